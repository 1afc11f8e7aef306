package app.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import n3.NativeAd;

import t4.lx;

import info.syviren.chat.master.MainActivity;

/**
 * Shows a loaded native ad's headline in the banner's container.
 */
public final class NativeBannerLoadListener implements lx.Listener {
    public final NativeBanner banner;
    public final MainActivity activity;

    public NativeBannerLoadListener(NativeBanner banner, MainActivity activity) {
        this.banner = banner;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        View container = banner.container;
        if (container == null) {
            return;
        }
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            TextView headline = group.getChildCount() > 0 && group.getChildAt(0) instanceof TextView
                    ? (TextView) group.getChildAt(0) : null;
            // The first ad adds the TextView; a later one reuses it.
            if (headline == null) {
                headline = new TextView(activity);
                group.addView(headline, 0);
            }
            headline.setText(ad.headline);
        }
        container.setVisibility(View.VISIBLE);
    }
}
