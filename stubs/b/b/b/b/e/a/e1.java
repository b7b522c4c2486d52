// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class e1 {
    public e1(NativeAdOptions options) {
    }
}
