package events;

/**
 * Holds the Listener type a native banner keeps as its callback.
 */
public interface EventSource {

    interface Listener {
    }
}
