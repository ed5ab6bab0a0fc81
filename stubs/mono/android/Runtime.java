// Stand-in for the Mono for Android runtime, which can't be had here: register is native, as in the
// real runtime, and runtime.c binds each method line to the handler that its connector names.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("runtime");
	}

	public static native void register (String managedType, Class nativeClass, String methods);
}
