/*
 * Base class for the settings screen binding: holds the SettingsViewModel variable and the account
 * button, list, version text and account layout views that the subclass supplies, plus an inflate
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.mm.montyjets.presentation.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public SettingsViewModel viewModel;
   public final AppCompatButton accountButton;
   public final EpoxyRecyclerView recyclerView;
   public final MaterialTextView versionText;
   public final RelativeLayout myAccountLayout;

   static {
      DEFAULT_VALUE = 0;
   }

   public SettingsBinding(Object bindingComponent, View root, AppCompatButton accountButton, EpoxyRecyclerView recyclerView, MaterialTextView versionText, RelativeLayout myAccountLayout) {
      // The 1 tells ViewDataBinding that the subclass uses one observed-field slot.
      super(bindingComponent, root, 1);
      this.accountButton = accountButton;
      this.recyclerView = recyclerView;
      this.versionText = versionText;
      this.myAccountLayout = myAccountLayout;
   }

   public abstract void setViewModel(SettingsViewModel viewModel);

    /**
     * Passing a null parent and false leaves the root unattached; the caller adds getRoot() to a
     * container.
     */
    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_settings, null, false);
    }
}
