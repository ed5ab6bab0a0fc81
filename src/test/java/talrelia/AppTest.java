/*
 * Runs the app's screens and fragments under Robolectric and checks which managed type and
 * constructor each Java instance was activated as, using the map that TypeManager.Activate fills.
 * Helpers start an activity through its lifecycle, add a fragment with a synchronous commit, and
 * build the expected triple that peer lookups are compared against. Other tests cover the launch
 * intent, the reference list of the GC peer interface, back navigation and result delivery to a
 * fragment.
 */
package talrelia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import zenbera.CategoryActivity;
import zenbera.CategoryFragment;

// All tests share one Robolectric configuration: the runtime stand-in's native library loads into
// one class loader only.
@RunWith (RobolectricTestRunner.class)
public class AppTest
{
	// Records the last result delivered to it; as a CategoryFragment subclass it is expected to
	// get no peer of its own.
	public static class AskingFragment extends CategoryFragment
	{
		Object[] result;

		@Override
		public void onActivityResult (int requestCode, int resultCode, Intent data)
		{
			// Each delivery replaces the array, so only the latest result is kept.
			result = new Object[] { requestCode, resultCode, data };
		}
	}

	static List<Object> peer (Object instance)
	{
		// Gives null when Activate never ran for this instance.
		return TypeManager.peers.get (instance);
	}

	static List<Object> managed (String type, String sig, Object... args)
	{
		// Matches the list shape Activate stores; for example, managed("Vehicle.CategoryFragment",
		// "System.Int32, mscorlib", layout) gives the full type name, the signature and a
		// one-element list holding layout, and list equality compares element by element.
		return Arrays.asList ("RangerSST.LotManager.Droid.UI." + type + ", LotManager.Android", sig, Arrays.asList (args));
	}

	static <T extends Activity> T start (Class<T> screen)
	{
		// setup drives the activity through create, start and resume, so its content view exists
		// before fragments are added.
		return Robolectric.buildActivity (screen).setup ().get ();
	}

	static <T extends Fragment> T add (FragmentActivity screen, T fragment)
	{
		// commitNow applies the transaction before returning, so the fragment is attached and its
		// view created when the caller inspects it.
		screen.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		return fragment;
	}

	@Test
	public void launcherStartsAdmitScreen () throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication ().getPackageManager ().getLaunchIntentForPackage ("talrelia.app");
		// Takes the launcher class from the package's launch intent instead of naming it here.
		Class<? extends Activity> screen = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
		assertEquals (managed ("Admit.AdmitActivity", ""), peer (Robolectric.buildActivity (screen, launch).setup ().get ()));
	}

	@Test
	public void eachScreenIsBoundToItsManagedType ()
	{
		assertEquals (managed ("Admit.AdmitActivity", ""), peer (start (AdmitActivity.class)));
		assertEquals (managed ("Admit.AddVehicleActivity", ""), peer (start (AddVehicleActivity.class)));
		assertEquals (managed ("Admit.PendingActivity", ""), peer (start (PendingActivity.class)));
		assertEquals (managed ("Vehicle.CategoryActivity", ""), peer (start (CategoryActivity.class)));
	}

	@Test
	public void eachFragmentIsBoundToItsManagedType ()
	{
		AdmitActivity screen = start (AdmitActivity.class);
		assertEquals (managed ("Admit.AdmitFragment", ""), peer (add (screen, new AdmitFragment ())));
		assertEquals (managed ("Admit.AddVehicleFragment", ""), peer (add (screen, new AddVehicleFragment ())));
		assertEquals (managed ("Admit.PendingFragment", ""), peer (add (screen, new PendingFragment ())));
		int layout = android.R.layout.simple_list_item_1;
		CategoryFragment withLayout = add (screen, new CategoryFragment (layout));
		// Finding text1 shows the layout id given to the constructor was inflated.
		assertNotNull (withLayout.getView ().findViewById (android.R.id.text1));
		assertEquals (managed ("Vehicle.CategoryFragment", "System.Int32, mscorlib", layout), peer (withLayout));
	}

	@Test
	public void subclassIsNotActivatedAsItsParent ()
	{
		assertNull (peer (add (start (CategoryActivity.class), new AskingFragment ())));
	}

	@Test
	public void referencesStayReachableUntilCleared () throws InterruptedException
	{
		PendingActivity screen = start (PendingActivity.class);
		Object held = new Object ();
		WeakReference<Object> ref = new WeakReference<> (held);
		screen.monodroidAddReference (held);
		// Dropping the local leaves the reference list as the only strong path, so the object must
		// survive this collection.
		held = null;
		System.gc ();
		assertNotNull (ref.get ());
		screen.monodroidClearReferences ();
		// System.gc is only a request, so it retries up to 50 times with 10 ms pauses before
		// asserting the object is gone.
		for (int i = 0; ref.get () != null && i < 50; i++) {
			System.gc ();
			Thread.sleep (10);
		}
		assertNull (ref.get ());
	}

	@Test
	public void backFinishesCategoryScreen ()
	{
		CategoryActivity screen = start (CategoryActivity.class);
		screen.onBackPressed ();
		assertTrue (screen.isFinishing ());
	}

	@Test
	public void resultReachesTheFragmentThatAsked ()
	{
		CategoryActivity screen = start (CategoryActivity.class);
		AskingFragment asker = add (screen, new AskingFragment ());
		Intent request = new Intent ("pick"), data = new Intent ("picked");
		asker.startActivityForResult (request, 7);
		shadowOf (screen).receiveResult (request, Activity.RESULT_OK, data);
		assertArrayEquals (new Object[] { 7, Activity.RESULT_OK, data }, asker.result);
		// A second request checks that a later cancelled result with null data replaces the first.
		Intent again = new Intent ("pick again");
		asker.startActivityForResult (again, 8);
		shadowOf (screen).receiveResult (again, Activity.RESULT_CANCELED, null);
		assertArrayEquals (new Object[] { 8, Activity.RESULT_CANCELED, null }, asker.result);
	}
}
