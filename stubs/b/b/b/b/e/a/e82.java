// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import com.google.android.gms.ads.AdListener;

/** Wraps the listener that is told of a failed request. */
public class e82 {
    public final AdListener a;

    public e82(AdListener listener) {
        a = listener;
    }
}
