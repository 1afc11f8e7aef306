/*
 * Fills a native banner slot when its ad loads: a new TextView with the ad's headline replaces the
 * container's content, and the container is made visible, undoing the GONE that
 * NativeBannerAdListener sets on failure.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import info.syviren.chat.master.MainActivity;

/**
 * Shows a loaded native ad's headline in the banner's container.
 */
public final class NativeBannerLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeBanner banner;
    public final MainActivity activity;

    public NativeBannerLoadListener(NativeBanner banner, MainActivity activity) {
        this.banner = banner;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The cast requires the View given to NativeBanner to be a ViewGroup; any other View
        // throws ClassCastException here.
        ViewGroup container = (ViewGroup) banner.container;
        TextView headline = new TextView(activity);
        headline.setText(ad.headline);
        // Clearing first means a repeat load replaces the old headline instead of stacking a
        // second one.
        container.removeAllViews();
        container.addView(headline);
        container.setVisibility(View.VISIBLE);
    }
}
