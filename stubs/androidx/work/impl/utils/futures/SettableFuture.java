// Stand-in for AndroidX Work SettableFuture: a result set once, directly or by following another future.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;

public final class SettableFuture {
    private boolean done;
    private Object value;
    private final ArrayList<SettableFuture> followers = new ArrayList<>();

    /** Sets the result; false if it was already set. Futures following this one get it too. */
    public boolean set(Object result) {
        ArrayList<SettableFuture> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            waiting = new ArrayList<>(followers);
            followers.clear();
        }
        for (SettableFuture follower : waiting) {
            follower.set(result);
        }
        return true;
    }

    /** Takes other's result, now or when it is set; false if this one is set already. */
    public boolean setFuture(SettableFuture other) {
        synchronized (this) {
            if (done) {
                return false;
            }
        }
        Object result;
        synchronized (other) {
            if (!other.done) {
                other.followers.add(this);
                return true;
            }
            result = other.value;
        }
        set(result);
        return true;
    }

    /** The result, null until set. */
    public synchronized Object get() {
        return value;
    }
}
