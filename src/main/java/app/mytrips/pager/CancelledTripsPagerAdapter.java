/*
 * Builds a two-page ViewPager2 adapter whose pages are both MyTripsPagerItemFragment instances,
 * one keyed "cancelled_requested" and one "cancelled_approved", chosen by page position.
 */
package app.mytrips.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

public final class CancelledTripsPagerAdapter extends FragmentStateAdapter {
	
	@Override
	public final int getItemCount() {
		return 2;
	}
	
	@Override
	public final Fragment createFragment(int position) {
		switch (position) {
			case 0:
				return MyTripsPagerItemFragment.Factory.newInstance("cancelled_requested");
			case 1:
				return MyTripsPagerItemFragment.Factory.newInstance("cancelled_approved");
			default:
				// Only positions outside 0..1 reach here; sneakyThrow returns RuntimeException in
				// its signature so the switch can end with throw and needs no value after it.
				throw sneakyThrow(new Exception("Invalid type Exception"));
		}
	}
	
	public CancelledTripsPagerAdapter(FragmentManager fragmentManger, Lifecycle lifecycleRegistry) {
		super(fragmentManger, lifecycleRegistry);
	}
	
	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
