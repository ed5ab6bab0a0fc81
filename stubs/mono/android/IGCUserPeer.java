// Stand-in for the Mono for Android runtime, which can't be had here: the interface through which
// the runtime's GC bridge hands a Java peer the objects it must keep reachable.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
