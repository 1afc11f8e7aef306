// Stand-in for Google Mobile Ads SDK's AdLoader.Builder setup call: asks the client for a loader builder.
package t3;

import android.content.Context;

import t4.ou;

public final class j_2 {
    private final n_2 client;
    private final String adUnitId;

    public j_2(n_2 client, Context c, String adUnitId, ou adapters) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public Object d(Context c, boolean b) {
        return client.a(adUnitId);
    }
}
