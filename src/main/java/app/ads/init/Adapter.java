package app.ads.init;

/**
 * One adapter reported at initialization: the value type of AdapterSource's map.
 */
public interface Adapter {
}
