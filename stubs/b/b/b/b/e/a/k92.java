// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import android.os.RemoteException;

/** Builds an ad loader: holds the listeners that its requests answer. */
public class k92 {
    public v3 loadedListener;
    public e82 adListener;

    public void a(v3 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(e1 options) throws RemoteException {
    }

    public void b(e82 listener) throws RemoteException {
        adListener = listener;
    }

    public k92 t1() throws RemoteException {
        return this;
    }
}
