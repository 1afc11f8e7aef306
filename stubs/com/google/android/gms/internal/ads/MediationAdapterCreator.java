// Stand-in for Google Mobile Ads SDK's mediation adapter creator: there are no adapters, so it holds nothing.
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {

    public MediationAdapterCreator() {
    }
}
