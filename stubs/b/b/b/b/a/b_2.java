// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a;

/** Listens for ad events; a(int) is told the error code of a request that got no ad. */
public class b_2 {
    public void a(int errorCode) {
    }
}
