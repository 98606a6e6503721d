/*
 * Base binding that exposes a ViewPager2 and a TabLayout, which subclasses pass in after mapping
 * their layout; the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabsPagerBinding(Object bindingComponent, View view, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, view, 0);
        this.pager = viewPager;
        this.tabLayout = tabLayout;
    }
}
