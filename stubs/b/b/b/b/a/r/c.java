// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a.r;

import b.b.b.b.a.p;

/** Native ad options of a request. */
public class c {
    public static class a_2 {
        public p e;

        public c a() {
            return new c();
        }
    }
}
