// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import android.content.Context;

/** Makes the builder of an ad loader for one ad unit. */
public class z82 {
    public z82(s82 clientApi, Context context, String adUnitId, t9 adapterCreator) {
    }

    public Object a(Context context, boolean unused) {
        return new k92();
    }
}
