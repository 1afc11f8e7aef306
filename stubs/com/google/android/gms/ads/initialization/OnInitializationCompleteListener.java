// Stand-in for Google Mobile Ads SDK OnInitializationCompleteListener: told once the SDK has started.
package com.google.android.gms.ads.initialization;

/**
 * Told once the ad SDK has started, with the adapters it reported.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
