// Stand-in for Play services ads IAppEventListener stub: a local listener binder under the IAppEventListener descriptor.
package adclient;

import app.ads.binder.BinderStub;

public abstract class AppEventListenerStub extends BinderStub implements AppEventListener {
    public static int marker;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }
}
