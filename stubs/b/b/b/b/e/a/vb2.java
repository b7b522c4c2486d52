// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import b.b.b.b.a.o;
import b.b.b.b.a.r.j;

/** The content of a native ad: the ad and its video controller. */
public class vb2 {
    public final j a;
    public final o b = new o();

    public vb2(j ad) {
        a = ad;
    }
}
