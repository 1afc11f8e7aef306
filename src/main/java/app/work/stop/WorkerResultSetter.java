package app.work.stop;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.ResultFuture;

public final class WorkerResultSetter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public WorkerResultSetter(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // The check of worker.j and the call on worker.k run under the lock of worker.i, so no
        // other holder of that lock can act between them.
        synchronized (worker.i) {
            if (worker.j) {
                worker.k.i(new ListenableWorker.Result.Retry());
            } else {
                worker.k.k(completer);
            }
        }
    }
}
