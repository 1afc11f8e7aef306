// Stand-in for AppLovin MAX SDK MaxAd: an ad, known by its unit id.
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
