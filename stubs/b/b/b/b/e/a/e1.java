// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

import b.b.b.b.a.r.c;

public class e1 {
    public e1(c options) {
    }
}
