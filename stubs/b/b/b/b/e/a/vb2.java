// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** The content of a native ad: the ad and its video controller. */
public class vb2 {
    public final UnifiedNativeAd a;
    public final VideoController b = new VideoController();

    public vb2(UnifiedNativeAd ad) {
        a = ad;
    }
}
