// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initializes the SDK; the stand-in has nothing to set up. */
public class lb2 {
    public static final lb2 INSTANCE = new lb2();

    public static lb2 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, OnInitializationCompleteListener listener) {
    }
}
