package loaders;

/**
 * Handed to the loading thread; it carries no methods.
 */
public interface LoadCallback {
}
