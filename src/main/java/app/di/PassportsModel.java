package app.di;

import text.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Passport;

/**
 * Binding model for the cell_passports layout. The passport and passportNumber fields are bound,
 * compared in equals and hashed.
 */
public final class PassportsModel extends com.airbnb.epoxy.h_2 implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {
    public Passport passport;
    public String passportNumber;

    /**
     * o() runs before the field changes; the setter returns this for chaining.
     */
    public final PassportsModel setPassport(final Passport passport) {
        this.o();
        this.passport = passport;
        return this;
    }

    public final PassportsModel setPassportNumber(final String passportNumber) {
        this.o();
        this.passportNumber = passportNumber;
        return this;
    }

    @Override
    public final void a(final Object o, final int n) {
        // Throws ClassCastException when o is not an h_2.a_2 holder.
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        this.s(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(final int n, final Object o) {
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        this.s(n, "The model was changed during the bind call.");
    }

    @Override
    public final void c(final com.airbnb.epoxy.n_2 controller) {
        // The model is handed to addInternal first, then passed on to d(controller).
        controller.addInternal(this);
        this.d(controller);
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
        // passport is compared with Passport.equals. Two nulls match, and a single null does not.
        if (passport != null) {
            if (!passport.equals(passportsModel.passport)) {
                return false;
            }
        }
        else if (passportsModel.passport != null) {
            return false;
        }
        final String passportNumber = this.passportNumber;
        if (passportNumber != null) {
            final String passportNumber2 = passportsModel.passportNumber;
            if (!passportNumber.equals(passportNumber2)) {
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
        // the hash equals n.
        final int n = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final Passport passport = this.passport;
        int hashCode;
        if (passport != null) {
            hashCode = passport.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String passportNumber = this.passportNumber;
        int hashCode2 = 0;
        if (passportNumber != null) {
            hashCode2 = passportNumber.hashCode();
        }
        return (n + hashCode) * 31 + hashCode2;
    }

    @Override
    public final void r(final Object o) {
        this.A((com.airbnb.epoxy.h_2.a_2)o);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = BracketFormatter.newBuilder("PassportsBindingModel_{passport=");
        builder.append(this.passport);
        builder.append(", passportNumber=");
        builder.append(this.passportNumber);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void r(final com.airbnb.epoxy.q_2 holder) {
        this.A((com.airbnb.epoxy.h_2.a_2)holder);
    }

    @Override
    public final void y(final ViewDataBinding viewDataBinding) {
        // Binds ids 26 and 27 in that order. The first one the layout lacks raises
        // IllegalStateException. z() must use the same ids.
        if (viewDataBinding.setVariable(26, this.passport)) {
            if (viewDataBinding.setVariable(27, this.passportNumber)) {
                return;
            }
            throw new IllegalStateException("The attribute passportNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        else {
            throw new IllegalStateException("The attribute passport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void z(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.s_2 previousModel) {
        // No usable previous model of this type, so a full bind through y() is done.
        if (!(previousModel instanceof PassportsModel)) {
            this.y(viewDataBinding);
            return;
        }
        final PassportsModel passportsModel = (PassportsModel)previousModel;
        final Passport passport = this.passport;
        // only rebind variables that differ from the previously bound model
        bindPassport: {
            if (passport != null) {
                if (passport.equals(passportsModel.passport)) {
                    break bindPassport;
                }
            }
            else if (passportsModel.passport == null) {
                break bindPassport;
            }
            viewDataBinding.setVariable(26, this.passport);
        }
        final String passportNumber = this.passportNumber;
        if (passportNumber != null) {
            if (passportNumber.equals(passportsModel.passportNumber)) {
                return;
            }
        }
        else if (passportsModel.passportNumber == null) {
            return;
        }
        // Only runs when passportNumber differs from the previously bound value.
        viewDataBinding.setVariable(27, this.passportNumber);
    }

    @Override
    public final int i() {
        return R.layout.cell_passports;
    }

    /**
     * Keeps the PassportsModel type for callers by returning this after super.k(n).
     */
    @Override
    public final com.airbnb.epoxy.s_2 k(final long n) {
        super.k(n);
        return this;
    }
}
