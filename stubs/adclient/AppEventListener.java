// Stand-in for Play services ads IAppEventListener: the binder interface of an app-event listener.
package adclient;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
