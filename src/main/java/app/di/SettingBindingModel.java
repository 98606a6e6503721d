/*
 * Holds one settings row for an Epoxy list: a SettingCell, an ActionHandler for clicks and an
 * Integer index, all pushed into the cell_setting data binding as variables. Chained setters fill
 * the fields while the model is built, and addTo registers it with a controller. On bind, either
 * every variable is written, or, when Epoxy passes the previous model for the same row, only the
 * fields that differ. equals and hashCode cover the same three fields, so Epoxy's diffing can tell
 * changed rows from unchanged ones and its debug checks can notice a model changed after it was
 * added.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

import handler.ActionHandler;

import settings.SettingCell;

/**
 * Row model for R.layout.cell_setting with three binding variables: settingsData (BR.settingsData),
 * onClickListener (BR.onClickListener) and index (BR.index). The ids must match in both setDataBindingVariables overloads.
 */
public final class SettingBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
    /**
     * Click handler handed to the layout as onClickListener. It is compared with equals, so a
     * handler that does not override equals counts as changed unless it is the same instance.
     */
    public ActionHandler onClickListener;
    public SettingCell settingsData;
    /**
     * Boxed so the row can carry no index; equals treats null as its own value and hashCode counts
     * it as 0.
     */
    public Integer index;

    /**
     * Each setter calls onMutation() before writing its field and returns this so calls can chain. Any of
     * the three fields may be null.
     */
    public final SettingBindingModel settingsData(SettingCell settingsData) {
        onMutation();
        this.settingsData = settingsData;
        return this;
    }

    public final SettingBindingModel onClickListener(ActionHandler onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public final SettingBindingModel index(Integer index) {
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Variables are set in the order BR.settingsData, BR.onClickListener, BR.index. The first one the binding refuses throws, and
        // the ones after it are left unset.
        if (!viewDataBinding.setVariable(BR.settingsData, settingsData)) {
            throw new IllegalStateException("The attribute settingsData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.onClickListener, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.index, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model, or one of another type, fails instanceof, so the row gets the
        // full bind, including its check that each variable exists.
        if (!(previousModel instanceof SettingBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Only variables whose field differs from the previous model are written. The result of
        // setVariable is not checked on this path, so it never throws.
        SettingBindingModel settingBindingModel = (SettingBindingModel) previousModel;
        SettingCell settingCell = this.settingsData;
        if (settingCell == null ? settingBindingModel.settingsData != null : !settingCell.equals(settingBindingModel.settingsData)) {
            viewDataBinding.setVariable(BR.settingsData, this.settingsData);
        }
        ActionHandler actionHandler = this.onClickListener;
        if (actionHandler == null ? settingBindingModel.onClickListener != null : !actionHandler.equals(settingBindingModel.onClickListener)) {
            viewDataBinding.setVariable(BR.onClickListener, this.onClickListener);
        }
        Integer num = this.index;
        Integer num2 = settingBindingModel.index;
        // Integer.equals compares values, so an index of 3 against a previous 3 writes nothing
        // even when the two boxes are different objects.
        if (num == null ? num2 != null : !num.equals(num2)) {
            viewDataBinding.setVariable(BR.index, this.index);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // With debug validation on, Epoxy compares the model's current hashCode with the one
        // recorded when addTo ran. A setter called after adding therefore shows up here, and the
        // message names the window in which the change happened.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records this model with the controller for the debug checks in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SettingBindingModel)) {
            return false;
        }
        // Fields are compared only after the superclass agrees, with the same null rules as setDataBindingVariables(binding, previousModel).
        // Models equal here therefore set nothing there.
        if (!super.equals(other)) {
            return false;
        }
        SettingBindingModel settingBindingModel = (SettingBindingModel) other;
        settingBindingModel.getClass();
        SettingCell settingCell = this.settingsData;
        if (settingCell == null ? settingBindingModel.settingsData != null : !settingCell.equals(settingBindingModel.settingsData)) {
            return false;
        }
        ActionHandler actionHandler = this.onClickListener;
        if (actionHandler == null ? settingBindingModel.onClickListener != null : !actionHandler.equals(settingBindingModel.onClickListener)) {
            return false;
        }
        Integer num = this.index;
        Integer num2 = settingBindingModel.index;
        if (num == null ? num2 != null : !num.equals(num2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the superclass hash and the three fields as base·31^7 + settings·31^2 +
        // listener·31 + index in wrapping int arithmetic, with null fields adding 0. With base 0,
        // a settings hash of 1, no listener and index 2, the result is 31·31 + 2 = 963.
        int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        SettingCell settingCell = this.settingsData;
        int settingsHash = settingCell != null ? settingCell.hashCode() : 0;
        int result = (baseHash + settingsHash) * 31;
        ActionHandler actionHandler = this.onClickListener;
        int listenerHash = actionHandler != null ? actionHandler.hashCode() : 0;
        result = (result + listenerHash) * 31;
        Integer num = this.index;
        int indexHash = num != null ? num.hashCode() : 0;
        return result + indexHash;
    }

    @Override
    public final String toString() {
        // Field values come first, and the superclass text is appended after the closing brace.
        StringBuilder builder = new StringBuilder("SettingBindingModel_{settingsData=");
        builder.append(this.settingsData);
        builder.append(", onClickListener=");
        builder.append(this.onClickListener);
        builder.append(", index=");
        builder.append(this.index);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare settingsData, onClickListener and index, or the full bind
        // throws.
        return R.layout.cell_setting;
    }

    @Override
    public final SettingBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public final SettingBindingModel withDefaultId() {
        // Every model given this id gets the same one, so two settings rows in one controller need
        // distinct ids from id(long) or id(Number...).
        id("setting");
        return this;
    }

    @Override
    public final SettingBindingModel id(Number... ids) {
        // The superclass turns the numbers into one id; this override only narrows the return type
        // so chains keep SettingBindingModel.
        super.id(ids);
        return this;
    }
}
