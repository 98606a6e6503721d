/*
 * An Epoxy data-binding row for the cell_passports layout that shows a Passport and a passport
 * number string. The chained setters call onMutation and then store the value, and addTo places
 * the model in a controller with debug validation. On a fresh view Epoxy binds it through
 * setDataBindingVariables(binding), which sets both variables and throws for one the layout lacks.
 * With a previous model it uses the two-argument form, which rewrites only values that differ.
 * equals and hashCode use passport and then passportNumber, so a change to either makes Epoxy see
 * a different model.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Passport;

public final class PassportsModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * passport and passportNumber are public, so direct writes skip onMutation.
     */
    public Passport passport;
    public String passportNumber;

    /**
     * onMutation() runs before the field changes; the setter returns this for chaining.
     */
    public final PassportsModel setPassport(final Passport passport) {
        this.onMutation();
        this.passport = passport;
        return this;
    }

    /**
     * Independent of setPassport; nothing here checks that the number matches the Passport object.
     */
    public final PassportsModel setPassportNumber(final String passportNumber) {
        this.onMutation();
        this.passportNumber = passportNumber;
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Epoxy compares the model's state, which here includes passport and passportNumber, with
        // its state when added, and throws on a difference.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Repeats the check once binding is done, which catches changes made during the bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // The model is handed to super.addTo first, then passed on to addWithDebugValidation(controller).
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PassportsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PassportsModel passportsModel = (PassportsModel)o;
        passportsModel.getClass();
        final Passport passport = this.passport;
        // The comparison is null-safe: passport uses Passport.equals when set, and a null matches
        // only a null.
        if (passport != null) {
            if (!passport.equals(passportsModel.passport)) {
                return false;
            }
        }
        else if (passportsModel.passport != null) {
            return false;
        }
        final String passportNumber = this.passportNumber;
        // A differing passportNumber alone is enough to make two models unequal.
        if (passportNumber != null) {
            if (!passportNumber.equals(passportsModel.passportNumber)) {
                return false;
            }
        }
        else if (passportsModel.passportNumber != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order is passport, then passportNumber, with null as 0. For example, if both are null
        // the hash equals baseHash.
        final int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        final Passport passport = this.passport;
        int passportHash;
        if (passport != null) {
            passportHash = passport.hashCode();
        }
        else {
            passportHash = 0;
        }
        final String passportNumber = this.passportNumber;
        int passportNumberHash = 0;
        if (passportNumber != null) {
            passportNumberHash = passportNumber.hashCode();
        }
        // For passport null and passportNumber "a" (hash 97), the result is baseHash * 31 + 97.
        // The multiplications use int and wrap on overflow without error.
        return (baseHash + passportHash) * 31 + passportNumberHash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("PassportsBindingModel_{passport=");
        builder.append(this.passport);
        builder.append(", passportNumber=");
        builder.append(this.passportNumber);
        builder.append("}");
        builder.append(super.toString());
        // The output begins passport=..., passportNumber=...} and ends with the superclass text.
        return builder.toString();
    }

    @Override
    public final void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
        // Binds BR.passport and BR.passportNumber in that order. The first one the layout lacks raises
        // IllegalStateException. setDataBindingVariables(binding, previousModel) must use the same ids.
        if (viewDataBinding.setVariable(BR.passport, this.passport)) {
            if (viewDataBinding.setVariable(BR.passportNumber, this.passportNumber)) {
                return;
            }
            throw new IllegalStateException("The attribute passportNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        else {
            throw new IllegalStateException("The attribute passport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        // No usable previous model of this type, so a full bind through setDataBindingVariables(binding) is done.
        if (!(previousModel instanceof PassportsModel)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        final PassportsModel passportsModel = (PassportsModel)previousModel;
        final Passport passport = this.passport;
        // only rebind variables that differ from the previously bound model
        bindPassport: {
            // Equal or both-null values break out and leave the bound passport untouched.
            if (passport != null) {
                if (passport.equals(passportsModel.passport)) {
                    break bindPassport;
                }
            }
            else if (passportsModel.passport == null) {
                break bindPassport;
            }
            viewDataBinding.setVariable(BR.passport, this.passport);
        }
        final String passportNumber = this.passportNumber;
        // This is the last check, so an unchanged number ends the method with return.
        if (passportNumber != null) {
            if (passportNumber.equals(passportsModel.passportNumber)) {
                return;
            }
        }
        else if (passportsModel.passportNumber == null) {
            return;
        }
        // Reached only when the number differs from the previous model's, including a null against
        // a non-null.
        viewDataBinding.setVariable(BR.passportNumber, this.passportNumber);
    }

    @Override
    public final int getDefaultLayout() {
        // The layout must declare both the passport and passportNumber variables.
        return R.layout.cell_passports;
    }

    /**
     * Keeps the PassportsModel type for callers by returning this after super.id(id).
     */
    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        super.id(id);
        return this;
    }
}
