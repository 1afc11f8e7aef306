package app.ads.interstitial;

import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdapterInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapters = initializationStatus.getAdapterStatusMap();
        for (String str : adapters.keySet()) {
            AdapterStatus adapter = adapters.get(str);
        }
        // Marks the AdMob side ready, then lets notifyReady decide whether every network the
        // current mode needs is ready.
        InterstitialHelper.admobReady = true;
        InterstitialHelper.notifyReady();
    }
}
