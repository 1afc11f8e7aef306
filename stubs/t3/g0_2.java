// Stand-in for Google Mobile Ads SDK's native loader builder: collects the listeners, then builds the loader.
package t3;

import android.os.RemoteException;

import t4.lx;

public final class g0_2 {
    private final String adUnitId;
    private lx loaded;
    private u3_2 listener;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void h1(lx l) throws RemoteException {
        this.loaded = l;
    }

    public void D3(u3_2 l) throws RemoteException {
        this.listener = l;
    }

    public c3_2 i() throws RemoteException {
        return new c3_2(new d3_2(adUnitId, loaded, listener));
    }
}
