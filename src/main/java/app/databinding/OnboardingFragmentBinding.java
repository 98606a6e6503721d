/*
 * Inflates or wraps the onboarding_fragment layout and exposes its seven child views and its
 * ConstraintLayout root. bind looks each child up by id in a fixed order and stops at the first
 * one that is missing, naming that id's resource in a NullPointerException. The binding is built
 * only when all seven are found, and inflate just inflates without a parent and hands the view to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mm.montyjets.R;

/** View binding of layout onboarding_fragment. */
public final class OnboardingFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstPage;

    public final ImageView logo;

    public final View pageIndicator;

    public final TextView secondPage;

    public final TextView skipButton;

    public final AppCompatButton thirdPage;

    public final ViewPager2 viewPager;

    private OnboardingFragmentBinding(ConstraintLayout rootView, TextView firstPage, ImageView logo,
            View pageIndicator, TextView secondPage, TextView skipButton, AppCompatButton thirdPage,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstPage = firstPage;
        this.logo = logo;
        this.pageIndicator = pageIndicator;
        this.secondPage = secondPage;
        this.skipButton = skipButton;
        this.thirdPage = thirdPage;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.onboarding_fragment, null, false));
    }

    public static OnboardingFragmentBinding bind(View rootView) {
        // id always holds the id being searched, so after a break it names the missing view.
        int id;
        missingId: {
            // Example: if first_page and logo exist but page_indicator does not, the block breaks
            // with id set to R.id.page_indicator, and the message ends with that id's full
            // resource name.
            id = R.id.first_page;
            TextView firstPage = ViewBindings.findChildViewById(rootView, id);
            if (firstPage == null) break missingId;
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;
            id = R.id.page_indicator;
            View pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) break missingId;
            id = R.id.second_page;
            TextView secondPage = ViewBindings.findChildViewById(rootView, id);
            if (secondPage == null) break missingId;
            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) break missingId;
            id = R.id.third_page;
            AppCompatButton thirdPage = ViewBindings.findChildViewById(rootView, id);
            if (thirdPage == null) break missingId;
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new OnboardingFragmentBinding((ConstraintLayout) rootView, firstPage, logo,
                    pageIndicator, secondPage, skipButton, thirdPage, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
