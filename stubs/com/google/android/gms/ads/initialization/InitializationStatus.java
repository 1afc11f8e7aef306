// Stand-in for Google Mobile Ads SDK InitializationStatus: the adapters reported at initialization.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Supplies the adapters reported at initialization, keyed by name.
 */
public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
