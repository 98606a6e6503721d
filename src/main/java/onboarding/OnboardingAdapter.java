/*
 * Turns the items list into RecyclerView rows, each a RelativeLayout holding one background
 * ImageView. Rows are inflated and bound by hand, then repositioned and given their drawable on
 * each bind; getItemCount reads the same list.
 */
package onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mm.montyjets.R;

import java.util.List;

import kotlin.collections.EmptyList;

import app.databinding.ItemOnboardingBinding;

public final class OnboardingAdapter extends RecyclerView.Adapter {

    /**
     * Starts as Kotlin's shared empty list, so the adapter reports zero rows until this field is
     * reassigned; reassigning it does not notify the RecyclerView.
     */
    public List<OnboardingItem> items = EmptyList.INSTANCE;

    /**
     * The context argument is neither stored nor used.
     */
    public OnboardingAdapter(Context context) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
        // The binding is built by hand, so a layout lacking iv_bg_onboarding fails at once with a
        // NullPointerException naming that resource.
        ImageView ivBgOnboarding = ViewBindings.findChildViewById(view, R.id.iv_bg_onboarding);
        if (ivBgOnboarding == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_bg_onboarding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a RelativeLayout, or this cast throws.
        RelativeLayout root = (RelativeLayout) view;
        return new OnBoardingViewHolder(new ItemOnboardingBinding(root, ivBgOnboarding, root));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnBoardingViewHolder viewHolder = (OnBoardingViewHolder) holder;
        OnboardingItem onBoardingItem = items.get(position);
        ItemOnboardingBinding binding = viewHolder.binding;
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Bottom margins are converted from dp with the system density; at density 2.0, position 1
        // sits 240 px and position 2 sits 300 px above the bottom, and every other position keeps
        // a zero margin.
        switch (position) {
            case 1:
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, (int) (120 * Resources.getSystem().getDisplayMetrics().density));
                break;
            case 2:
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, (int) (150 * Resources.getSystem().getDisplayMetrics().density));
                break;
        }
        // Removing and re-adding the image applies the fresh params, so a recycled row never keeps
        // the margin from its previous position.
        binding.root.removeView(binding.ivBgOnboarding);
        binding.root.addView(binding.ivBgOnboarding, layoutParams);
        binding.ivBgOnboarding.setImageResource(onBoardingItem.imageRes);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
        public ItemOnboardingBinding binding;

        public OnBoardingViewHolder(ItemOnboardingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
