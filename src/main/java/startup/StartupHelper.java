package startup;

/**
 * Holds the callback told when the startup settings are read.
 */
public final class StartupHelper {

    public interface Callback {
        /** correct: the settings were read. */
        void startLoading(boolean correct);
    }
}
