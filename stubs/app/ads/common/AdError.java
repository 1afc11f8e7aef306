// Stand-in for Google Mobile Ads SDK AdError: a code and a message.
package app.ads.common;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
