/*
 * Tab listener that switches the trip type when a tab is chosen and animates the return-flight
 * field in or out. Selecting tab 0 sets trip type 2 on the fragment's view model, and tab 1 sets
 * trip type 1. Then a 200 ms value animator runs between the return field's cached width and a
 * small start value. Frame updates go to TabAnimationUpdateListener, and visibility changes go to
 * TabAnimationListener. The cached width lives in the fragment's tabPosition field.
 */
package requestscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.tabs.TabLayout;
import com.mm.montyjets.presentation.request.RequestFragment;

import app.databinding.RequestFlightBindingBase;

/**
 * Анимация при смене типа перелета.
 */
public final class TripTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final RequestFragment fragment;
    public final RequestFlightBindingBase binding;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        /** Смена типа перелета по вкладке */
        Integer position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        // A null tab, or any position other than 0 or 1, leaves the trip type unchanged; position
        // 0 maps to 2 and position 1 maps to 1.
        if (position == null || position.intValue() != 0) {
            if (position != null && position.intValue() == 1) {
                fragment.getViewModel().getTripType().setValue(1);
            }
        } else {
            fragment.getViewModel().getTripType().setValue(2);
        }

        /** Анимация при смене вкладки */
        if (fragment.tabPosition == 0) {
            // The width is read once and cached on the fragment. If the measured width is still 0,
            // it is read again on the next selection.
            fragment.tabPosition = binding.viewReturn.getMeasuredWidth();
        }
        ValueAnimator animator;
        if (tab != null && tab.getPosition() == 1) {
            // Tab 1 animates downward, so a 300 px width runs from 300 to 0. Any other tab,
            // including null, runs from 1 to 300.
            animator = ValueAnimator.ofInt(fragment.tabPosition, 0);
        } else {
            animator = ValueAnimator.ofInt(1, fragment.tabPosition);
        }
        animator.addUpdateListener(new TabAnimationUpdateListener(binding));
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new TabAnimationListener(tab, binding));
        animator.start();
    }

    public TripTypeTabListener(RequestFragment fragment, RequestFlightBindingBase binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    /** Скрывает или показывает поле обратного рейса вокруг анимации. */
    public static final class TabAnimationListener extends AnimatorListenerAdapter {
        public final TabLayout.Tab tab;
        public final RequestFlightBindingBase binding;

        @Override
        public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The field is hidden only after the collapse finishes, so it stays visible while it
            // shrinks.
            if (tab != null && tab.getPosition() == 1) {
                View view = binding.viewReturn;
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // The field is shown at the start so the expansion can be seen. Only tab 0 does this,
            // so a null or other tab leaves visibility as it was.
            if (tab != null && tab.getPosition() == 0) {
                View view = binding.viewReturn;
                view.setVisibility(View.VISIBLE);
            }
        }

        public TabAnimationListener(TabLayout.Tab tab, RequestFlightBindingBase binding) {
            this.tab = tab;
            this.binding = binding;
        }
    }
}
