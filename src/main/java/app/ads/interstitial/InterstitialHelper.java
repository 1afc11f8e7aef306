/*
 * Loads and shows one interstitial through AdMob, AppLovin MAX or both, as chosen by the static
 * mediationMode string. Static readiness flags and notifyReady tell the shared listener when every
 * network the mode needs is up. mediationMode must be set before a helper is constructed, because
 * the constructor decides which ad objects exist, and initAdmob must run before loadAd because it
 * builds the shared request. In the two-network modes a failed load on one network can start a
 * load on the other, and show tries the networks in an order fixed by the mode.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.AppLovinInitListener;
import info.syviren.chat.master.LoadingActivity;

public final class InterstitialHelper {
    public static boolean admobReady;
    public static AdRequest adRequest;
    public static boolean applovinReady;
    /**
     * Single callback shared by all helpers. notifyReady does nothing while it is null, so if it
     * is assigned only after the SDKs report ready, the signal is missed unless notifyReady is
     * called again.
     */
    public static InterstitialListener listener;
    /**
     * Read only in alternate mode. True makes show try AdMob first, false makes it try AppLovin
     * first.
     */
    public static Boolean preferAdmob;
    public InterstitialAd admobAd;
    /**
     * True from a successful AdMob load until the ad is shown, fails to show or is dismissed;
     * while it is true, loadAd does not start another load.
     */
    public boolean admobLoaded = false;
    /**
     * The AdMob unit id. It stays null in only_applovin mode, where no AdMob load is expected.
     */
    public String adUnitId;
    public MaxInterstitialAd applovinAd;
    /**
     * The recognized values are only_admob, only_applovin, admob_applovin, applovin_admob and
     * alternate. With any other value the constructor creates nothing, notifyReady never fires and
     * show does nothing.
     */
    public static String mediationMode = "only_admob";

    /**
     * applovinUnitId is the AppLovin ad unit and admobUnitId the AdMob ad unit. Only the
     * two-network modes attach the listener that falls back to AdMob when AppLovin fails.
     */
    public InterstitialHelper(LoadingActivity loadingActivity, String applovinUnitId, String admobUnitId) {
        if (mediationMode.equals("only_applovin")) {
            this.applovinAd = new MaxInterstitialAd(applovinUnitId, loadingActivity);
        } else if (mediationMode.equals("only_admob")) {
            this.adUnitId = admobUnitId;
        } else if (mediationMode.equals("admob_applovin") || mediationMode.equals("applovin_admob") || mediationMode.equals("alternate")) {
            this.applovinAd = new MaxInterstitialAd(applovinUnitId, loadingActivity);
            this.applovinAd.setListener(new AdLoadListener(this, loadingActivity));
            this.adUnitId = admobUnitId;
        }
    }

    /**
     * Called after an SDK finishes initializing. In a two-network mode both flags must be true, so
     * only the later of the two calls reaches the listener. A single-network mode needs only its
     * own flag.
     */
    public static void notifyReady() {
        if ((mediationMode.equals("admob_applovin") || mediationMode.equals("applovin_admob") || mediationMode.equals("alternate")) && admobReady && applovinReady) {
            if (listener != null) {
                listener.onReady();
                return;
            }
            return;
        }
        if (mediationMode.equals("only_admob") && admobReady) {
            if (listener != null) {
                listener.onReady();
                return;
            }
            return;
        }
        if (mediationMode.equals("only_applovin") && applovinReady) {
            if (listener != null) {
                listener.onReady();
            }
        }
    }

    /**
     * The consent flag is handed to AppLovin before the SDK is initialized.
     */
    public static void initAppLovin(Context context, String sdkKey, boolean consent) {
        AppLovinPrivacySettings.setHasUserConsent(consent, context);
        AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder(sdkKey, context).setMediationProvider("max").build();
        AppLovinSdk.getInstance(context).initialize(configuration, new AppLovinInitListener(7));
    }

    public static void initAdmob(Context context, boolean consent) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!consent) {
            // Non-personalized ads when consent is not given
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            builder.addNetworkExtras(bundle);
        }
        // Stored statically so that every helper's loadAd reuses this one request, including the
        // non-personalized extra when consent was refused.
        adRequest = builder.build();
        MobileAds.initialize(context, new AdapterInitListener());
    }

    public final void loadAd(Context context) {
        // Skips loading while an unshown AdMob ad is already held.
        if (this.admobLoaded) {
            return;
        }
        try {
            InterstitialAd.load(context, this.adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadError) {
                    InterstitialHelper.this.admobAd = null;
                    InterstitialHelper.this.admobLoaded = false;
                    // AdMob failure falls back to AppLovin only in admob_applovin and alternate,
                    // not in applovin_admob. Because an AppLovin failure calls back into loadAd,
                    // in these two modes the networks can keep starting loads on each other until
                    // one succeeds.
                    if (InterstitialHelper.mediationMode.equals("admob_applovin") || InterstitialHelper.mediationMode.equals("alternate")) {
                        if (InterstitialHelper.this.applovinAd != null) {
                            InterstitialHelper.this.applovinAd.loadAd();
                        }
                    }
                }

                @Override
                public final void onAdLoaded(Object interstitialAd) {
                    InterstitialHelper.this.admobLoaded = true;
                    InterstitialHelper.this.admobAd = (InterstitialAd) interstitialAd;
                    // The callback resets admobLoaded and admobAd after display, so the next
                    // loadAd call can fetch a new ad.
                    InterstitialHelper.this.admobAd.setFullScreenContentCallback(new ContentCallback(InterstitialHelper.this));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows at most one ad per call, or nothing if no candidate network is ready. For example, in
     * applovin_admob with AppLovin not ready and admobLoaded true, the first check fails and the
     * AdMob ad is shown.
     */
    public final void show(Activity activity) {
        if (mediationMode.equals("only_applovin")) {
            if (this.applovinAd == null || !this.applovinAd.isReady()) {
                return;
            }
            this.applovinAd.showAd(activity);
            return;
        }
        if (mediationMode.equals("only_admob")) {
            // Only the reference is checked here, not admobLoaded, and any exception from show is
            // ignored.
            if (this.admobAd != null) {
                try {
                    this.admobAd.show(activity);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            return;
        }
        if (mediationMode.equals("admob_applovin")) {
            if (this.admobAd != null && this.admobLoaded) {
                this.admobAd.show(activity);
                return;
            }
            if (this.applovinAd == null || !this.applovinAd.isReady()) {
                return;
            }
            this.applovinAd.showAd(activity);
            return;
        }
        if (mediationMode.equals("applovin_admob")) {
            if (this.applovinAd != null && this.applovinAd.isReady()) {
                this.applovinAd.showAd(activity);
                return;
            }
            if (this.admobAd == null || !this.admobLoaded) {
                return;
            }
            this.admobAd.show(activity);
            return;
        }
        if (mediationMode.equals("alternate")) {
            // The Boolean is unboxed here, so it must be assigned before show runs in alternate
            // mode.
            if (preferAdmob) {
                if (this.admobAd != null && this.admobLoaded) {
                    this.admobAd.show(activity);
                    return;
                }
                if (this.applovinAd == null || !this.applovinAd.isReady()) {
                    return;
                }
                this.applovinAd.showAd(activity);
                return;
            }
            if (this.applovinAd != null && this.applovinAd.isReady()) {
                this.applovinAd.showAd(activity);
                return;
            }
            if (this.admobAd == null || !this.admobLoaded) {
                return;
            }
            this.admobAd.show(activity);
        }
    }

    public interface InterstitialListener {
        void onReady();
    }
}
