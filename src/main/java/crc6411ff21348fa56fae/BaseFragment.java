/*
 * Java peer of a managed fragment type: loading the class registers it with the runtime under its
 * managed name, each constructor activates the managed peer for exact instances, and refList keeps
 * objects handed over by the GC bridge reachable until cleared.
 */
package crc6411ff21348fa56fae;

public class BaseFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Empty, so registration binds no overridden methods.
		__md_methods = 
			"";
		mono.android.Runtime.register ("RangerSST.LotManager.Droid.UI.BaseFragment, LotManager.Android", BaseFragment.class, __md_methods);
	}


	public BaseFragment ()
	{
		super ();
		// Subclass instances skip activation here; only an exact BaseFragment is activated as this
		// managed type.
		if (getClass () == BaseFragment.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.BaseFragment, LotManager.Android", "", this, new java.lang.Object[] {  });
	}


	public BaseFragment (int p0)
	{
		super (p0);
		if (getClass () == BaseFragment.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.BaseFragment, LotManager.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily on the first added reference.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
