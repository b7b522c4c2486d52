// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a;

/** An ad request. */
public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
