// Stand-in for AndroidX Work ConstraintTrackingWorker: its lock, constraints-unmet flag and result future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import futures.ResultFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** Guards j and the result set on k. */
    public final Object i = new Object();
    /** The constraints are no longer met. */
    public volatile boolean j;
    public final ResultFuture k = new ResultFuture();
}
