// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import b.b.b.b.a.r.j;

/** Wraps the listener that gets a loaded native ad. */
public class v3 {
    public final j.a_2 a;

    public v3(j.a_2 listener) {
        a = listener;
    }
}
