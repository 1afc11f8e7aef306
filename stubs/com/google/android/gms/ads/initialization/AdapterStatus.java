// Stand-in for Google Mobile Ads SDK AdapterStatus: one adapter's state at initialization.
package com.google.android.gms.ads.initialization;

/**
 * One adapter reported at initialization: the value type of InitializationStatus's map.
 */
public interface AdapterStatus {
}
