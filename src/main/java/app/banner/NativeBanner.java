package app.banner;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

import events.EventSource;

/**
 * One native banner slot: its ad unit, the view it shows in and the request that loads it.
 */
public final class NativeBanner {
    public final String unitId;
    public final View container;
    public EventSource.Listener callback;
    public final AdRequest request;

    public NativeBanner(String unitId, View container) {
        this.unitId = unitId;
        this.container = container;
        this.request = new AdRequest.Builder().build();
    }
}
