package app.work.stop;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerResultSetter implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final SettableFuture completer;

    public WorkerResultSetter(ConstraintTrackingWorker worker, SettableFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // The check of worker.areConstraintsUnmet and the call on worker.future run under
        // worker.lock, so no other holder of that lock can act between them.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new ListenableWorker.Result.Retry());
            } else {
                worker.future.setFuture(completer);
            }
        }
    }
}
