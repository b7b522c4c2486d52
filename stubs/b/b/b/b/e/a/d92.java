// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.e.a;

/** Holds the client API that requests go through. */
public class d92 {
    public static final d92 j = new d92();

    public final s82 b_4 = new s82();
}
