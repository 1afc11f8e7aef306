// Stand-in for Google Mobile Ads SDK's native-ad-loaded listener wrapper: holds the app's listener.
package t4;

import n3.NativeAd;

public final class lx {
    public final Listener a;

    public lx(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
