// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a.r;

import android.os.RemoteException;

import b.b.b.b.e.a.vb2;

/** A blank native ad. */
public class j {
    // Set by a(), which releases the ad.
    public boolean destroyed;

    public void a() {
        destroyed = true;
    }

    public Object f() {
        return new vb2(this);
    }

    /** The stand-in's ads have no video, so there is no controller. */
    public Object getVideoController() throws RemoteException {
        return null;
    }

    public interface a_2 {
        void a(j ad);
    }
}
