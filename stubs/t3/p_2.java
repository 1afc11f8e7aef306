// Stand-in for Google Mobile Ads SDK's client holder: the one shared ad client.
package t3;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();

    private p_2() {
    }
}
