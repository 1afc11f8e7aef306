package app.ads.init;

/**
 * Told once the ad SDK has started, with the adapters it reported.
 */
public interface InitListener {

    void onInitComplete(AdapterSource adapterSource);
}
