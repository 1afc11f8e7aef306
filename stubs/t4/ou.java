// Stand-in for Google Mobile Ads SDK's mediation adapter creator: there are no adapters, so it holds nothing.
package t4;

public final class ou {

    public ou() {
    }
}
