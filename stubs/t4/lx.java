// Stand-in for Google Mobile Ads SDK's native-ad-loaded listener wrapper: holds the app's listener.
package t4;

import com.google.android.gms.ads.nativead.NativeAd;

public final class lx {
    public final NativeAd.OnNativeAdLoadedListener a;

    public lx(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
