/*
 * Binds this activity class to a managed peer type in the Mono runtime. The static block registers
 * the pairing, each constructor activates the managed object, and the reference list keeps Java
 * objects reachable for that peer.
 */
package talrelia;

public class AddVehicleActivity
	extends crc6411ff21348fa56fae.BaseFragmentActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Empty, so none of this class's Java methods are routed to managed handlers.
		__md_methods = 
			"";
		mono.android.Runtime.register ("RangerSST.LotManager.Droid.UI.Admit.AddVehicleActivity, LotManager.Android", AddVehicleActivity.class, __md_methods);
	}


	public AddVehicleActivity ()
	{
		super ();
		// Skipped for subclasses, so only the most derived class activates its own managed type,
		// and it does so once.
		if (getClass () == AddVehicleActivity.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.Admit.AddVehicleActivity, LotManager.Android", "", this, new java.lang.Object[] {  });
	}


	public AddVehicleActivity (int p0)
	{
		super (p0);
		if (getClass () == AddVehicleActivity.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.Admit.AddVehicleActivity, LotManager.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so an activity that never gets one
		// holds no list.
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
