/*
 * Binds the terms-and-conditions layout: inflate or bind looks up the back arrow, the progress bar
 * and the web view under a root ConstraintLayout and keeps them in final fields. If any of them
 * can't be found, it fails with an exception naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.montyjets.R;

/** View binding of layout fragment_terms_and_conditions (generated form). */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrowBack;

    public final ProgressBar progressBar;

    public final WebView termsWebview;

    private FragmentTermsAndConditionsBinding(ConstraintLayout rootView, ImageView ivArrowBack,
            ProgressBar progressBar, WebView termsWebview) {
        this.rootView = rootView;
        this.ivArrowBack = ivArrowBack;
        this.progressBar = progressBar;
        this.termsWebview = termsWebview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed and nothing is attached, so the caller adds getRoot() to its own
     * container.
     */
    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_terms_and_conditions, null, false));
    }

    /**
     * The lookups run in order, and each success moves id on to the next view. On the first null,
     * control falls out of the nested ifs with id still naming that view. For example, a layout
     * that has iv_arrow_back but lacks progress_bar fails with a message naming progress_bar.
     */
    public static FragmentTermsAndConditionsBinding bind(View rootView) {
        int id = R.id.iv_arrow_back;
        ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowBack != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.terms_webview;
                WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
                if (termsWebview != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type fails here
                    // with a ClassCastException instead.
                    return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, ivArrowBack, progressBar, termsWebview);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
