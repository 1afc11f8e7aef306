/*
 * Initializes the Google Mobile Ads SDK when the application process is created, passing it an
 * AdSdkInitListener; initAds builds the shared static AdSdkManager for a given application.
 */
package info.syviren.chat.master.appopenads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdSdkInitListener;
import app.ads.AdSdkManager;

public class MyApplication extends Application {
    public static AdSdkManager adSdkManager;

    /** Called when app is created. */
    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdSdkInitListener(this));
    }

    public static void initAds(MyApplication application) {
        adSdkManager = new AdSdkManager(application);
    }
}
