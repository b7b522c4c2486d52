// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a;

/** The video controller of an ad; the stand-in's ads have no video. */
public class o {
    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public void a(Object videoController) {
    }

    public void a(a_2 callbacks) {
    }

    public static abstract class a_2 {
        public void a() {
        }
    }
}
