// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.b.a.r.j;
import b.b.b.b.e.a.k92;

/** Loads ads for the listeners of its builder. */
public class c {
    public static final int ERROR_CODE_NO_FILL = 3;
    // Set by a test alone: requests then get no fill instead of a blank ad.
    public static boolean noFill;

    public final k92 builder;

    public c(Context context, k92 builder) {
        this.builder = builder;
    }

    /** Sends the request; the answer comes later on the main thread. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    builder.adListener.a.a(ERROR_CODE_NO_FILL);
                } else {
                    builder.loadedListener.a.a(new j());
                }
            }
        });
    }
}
