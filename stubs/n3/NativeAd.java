// Stand-in for Google Mobile Ads SDK NativeAd: a loaded native ad, just its headline.
package n3;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }
}
