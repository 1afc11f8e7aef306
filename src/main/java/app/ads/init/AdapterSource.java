package app.ads.init;

import java.util.Map;

/**
 * Supplies the adapters reported at initialization, keyed by name.
 */
public interface AdapterSource {

    Map<String, Adapter> getAdapters();
}
