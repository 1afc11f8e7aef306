package app.ads.interstitial;

import java.util.Map;

import app.ads.init.Adapter;
import app.ads.init.AdapterSource;
import app.ads.init.InitListener;

public final class AdapterInitListener implements InitListener {
    @Override
    public final void onInitComplete(AdapterSource adapterSource) {
        Map<String, Adapter> adapters = adapterSource.getAdapters();
        for (String str : adapters.keySet()) {
            Adapter adapter = adapters.get(str);
        }
        // Marks the AdMob side ready, then lets notifyReady decide whether every network the
        // current mode needs is ready.
        InterstitialHelper.admobReady = true;
        InterstitialHelper.notifyReady();
    }
}
