// Stand-in for Google Mobile Ads SDK AdLoader: hands a request to the loader it was built with.
package n3;

import android.content.Context;

import app.ads.common.AdRequest;
import t3.c3_2;

public final class d_2 {
    private final c3_2 loader;

    public d_2(Context c, c3_2 loader) {
        this.loader = loader;
    }

    public void a(AdRequest r) {
        loader.a(r);
    }
}
