// Stand-in for AndroidX Work ListenableWorker: only its Result types (Retry).
package androidx.work;

public abstract class ListenableWorker {

    public abstract static class Result {

        /** The work should run again later. */
        public static final class Retry extends Result {
            public Retry() {
            }
        }
    }
}
