package app.banner;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the banner's container when its native ad fails to load.
 */
public final class NativeBannerAdListener extends AdListener {
    public final NativeBanner banner;

    public NativeBannerAdListener(NativeBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        banner.container.setVisibility(View.GONE);
    }
}
