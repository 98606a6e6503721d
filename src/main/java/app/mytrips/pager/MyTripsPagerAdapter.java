/*
 * Builds the four-page trips ViewPager2 adapter: pages 0, 1 and 3 are MyTripsPagerItemFragment
 * instances created from a status string, and page 2 is a MyCancelledTripsFragment. Each page's id
 * equals its position.
 */
package app.mytrips.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.mytrips.pageritem.MyCancelledTripsFragment;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

public final class MyTripsPagerAdapter extends FragmentStateAdapter {
	
	@Override
	public final int getItemCount() {
		return 4;
	}
	
	@Override
	public final long getItemId(int position) {
		// Position-based ids stay unique and stable only while the four pages keep this fixed
		// order.
		return (long) position;
	}
	
	@Override
	public final Fragment createFragment(int position) {
		BaseFragment fragment = null;
		switch (position) {
			case 0:
				fragment = MyTripsPagerItemFragment.Factory.newInstance("upcoming");
				break;
			case 1:
				fragment = MyTripsPagerItemFragment.Factory.newInstance("requested");
				break;
			case 2:
				fragment = new MyCancelledTripsFragment();
				break;
			case 3:
				fragment = MyTripsPagerItemFragment.Factory.newInstance("past");
				break;
			default:
				// Only positions outside 0..3 reach here; T is inferred as RuntimeException, so
				// the checked Exception needs no throws clause on createFragment.
				throw sneakyThrow(new Exception("Invalid type Exception"));
		}
		return fragment;
	}
	
	public MyTripsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycleRegistry) {
		super(fragmentManager, lifecycleRegistry);
	}
	
	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at runtime, so the Exception passed in propagates
		// unchanged.
		throw (T) thrown;
	}
}
