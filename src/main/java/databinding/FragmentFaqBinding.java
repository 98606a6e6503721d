/*
 * Binds fragment_faq: bind looks up the list and the back arrow by ID under the root and fails
 * with a NullPointerException naming the first one missing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mm.montyjets.R;

/** View binding of layout fragment_faq (generated form). */
public final class FragmentFaqBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EpoxyRecyclerView epoxyFaq;

    public final ImageView ivArrowBack;

    /**
     * The constructor is private, so bind is the only way in and no instance exists with a missing
     * view.
     */
    private FragmentFaqBinding(ConstraintLayout rootView, EpoxyRecyclerView epoxyFaq, ImageView ivArrowBack) {
        this.rootView = rootView;
        this.epoxyFaq = epoxyFaq;
        this.ivArrowBack = ivArrowBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFaqBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the ID that was not found.
        int id = R.id.epoxy_faq;
        EpoxyRecyclerView epoxyFaq = ViewBindings.findChildViewById(rootView, id);
        if (epoxyFaq != null) {
            id = R.id.iv_arrow_back;
            ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentFaqBinding((ConstraintLayout) rootView, epoxyFaq, ivArrowBack);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
