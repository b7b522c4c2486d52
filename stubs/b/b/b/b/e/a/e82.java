// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import b.b.b.b.a.b_2;

/** Wraps the listener that is told of a failed request. */
public class e82 {
    public final b_2 a;

    public e82(b_2 listener) {
        a = listener;
    }
}
