// Stand-in for Google Mobile Ads SDK's ad client: makes native loader builders.
package t3;

public final class n_2 {

    public g0_2 a(String adUnitId) {
        return new g0_2(adUnitId);
    }
}
