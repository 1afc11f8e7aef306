// Stand-in for AndroidX Work ConstraintTrackingWorker: its lock, constraints-unmet flag and result future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** Guards areConstraintsUnmet and the result set on future. */
    public final Object lock = new Object();
    /** The constraints are no longer met. */
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
}
