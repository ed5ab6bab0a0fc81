// Stand-in for the Mono for Android runtime, which can't be had here: no managed code runs, so
// Activate keeps, for each Java instance, the managed peer it was activated as.
package mono.android;

public class TypeManager
{
	// Instance -> [managed type name, constructor signature, arguments].
	public static final java.util.Map<Object, java.util.List<Object>> peers = new java.util.WeakHashMap<> ();

	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		peers.put (instance, java.util.Arrays.asList (typeName, sig, java.util.Arrays.asList (args)));
	}
}
