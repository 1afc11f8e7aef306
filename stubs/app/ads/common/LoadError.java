// Stand-in for Google Mobile Ads SDK LoadAdError: the error a failed load reports.
package app.ads.common;

public final class LoadError extends AdError {

    public LoadError(int code, String message) {
        super(code, message);
    }
}
