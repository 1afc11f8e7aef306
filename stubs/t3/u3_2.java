// Stand-in for Google Mobile Ads SDK's AdListener wrapper: holds the app's AdListener.
package t3;

import com.google.android.gms.ads.AdListener;

public final class u3_2 {
    public final AdListener a;

    public u3_2(AdListener a) {
        this.a = a;
    }
}
