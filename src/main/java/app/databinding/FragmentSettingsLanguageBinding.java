/*
 * View binding that only stores a save button, a back arrow and the language list beside the given
 * root. Unlike an inflated binding, it performs no id lookups, so whatever views are passed, even
 * null, are kept as they are.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_settings_language (SettingsLanguageFragment looks the views up and builds it). */
public final class FragmentSettingsLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton btnSave;

    public final ImageView ivArrowBack;

    public final RecyclerView rvLanguageButtons;

    public FragmentSettingsLanguageBinding(ConstraintLayout rootView, AppCompatButton btnSave,
            ImageView ivArrowBack, RecyclerView rvLanguageButtons) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivArrowBack = ivArrowBack;
        this.rvLanguageButtons = rvLanguageButtons;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
