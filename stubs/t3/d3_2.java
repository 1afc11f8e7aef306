// Stand-in for Google Mobile Ads SDK's native loader target: the unit and listeners a load reports to; empty when building failed.
package t3;

import t4.lx;

public final class d3_2 {
    public final String adUnitId;
    public final lx loaded;
    public final u3_2 listener;

    public d3_2() {
        this(null, null, null);
    }

    public d3_2(String adUnitId, lx loaded, u3_2 listener) {
        this.adUnitId = adUnitId;
        this.loaded = loaded;
        this.listener = listener;
    }
}
