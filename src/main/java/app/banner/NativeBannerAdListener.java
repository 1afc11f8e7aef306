package app.banner;

import android.view.View;

import app.ads.common.LoadError;

import n3.AdListener;

/**
 * Hides the banner's container when its native ad fails to load.
 */
public final class NativeBannerAdListener extends AdListener {
    public final NativeBanner banner;

    public NativeBannerAdListener(NativeBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        banner.container.setVisibility(View.GONE);
    }
}
