/*
 * Links this activity to a managed peer and routes two Android callbacks, the back press and the
 * activity result, to managed handlers through native methods. The static registration binds those
 * native methods, so it must finish before either callback can run; the constructors then activate
 * the peer, and the reference list keeps objects reachable for it.
 */
package zenbera;

public class CategoryActivity
	extends crc6411ff21348fa56fae.BaseFragmentActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry holds the native method name, its JNI signature and the managed handler
		// getter; for example, (IILandroid/content/Intent;)V means two ints and an Intent,
		// returning void.
		__md_methods = 
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("RangerSST.LotManager.Droid.UI.Vehicle.CategoryActivity, LotManager.Android", CategoryActivity.class, __md_methods);
	}


	public CategoryActivity ()
	{
		super ();
		if (getClass () == CategoryActivity.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.Vehicle.CategoryActivity, LotManager.Android", "", this, new java.lang.Object[] {  });
	}


	public CategoryActivity (int p0)
	{
		super (p0);
		if (getClass () == CategoryActivity.class)
			mono.android.TypeManager.Activate ("RangerSST.LotManager.Droid.UI.Vehicle.CategoryActivity, LotManager.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
	}


	@Override
	public void onBackPressed ()
	{
		// The call goes straight to managed code without super.onBackPressed, so the managed
		// handler alone decides what a back press does.
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public void onActivityResult (int p0, int p1, android.content.Intent p2)
	{
		// Android passes the request code, then the result code, then the returned Intent, which
		// may be null.
		n_onActivityResult (p0, p1, p2);
	}

	private native void n_onActivityResult (int p0, int p1, android.content.Intent p2);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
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
