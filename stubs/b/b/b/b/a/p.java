// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a;

/** Video options of a request. */
public class p {
    public p(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a;
    }
}
