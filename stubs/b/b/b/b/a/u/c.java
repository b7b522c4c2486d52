// Stand-in for the ad SDK under its shrunk name: only the members the app calls, no ad service.
package b.b.b.b.a.u;

/** Listens for the end of initialization. */
public interface c {
}
