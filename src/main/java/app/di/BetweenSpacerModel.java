package app.di;

import text.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Binding model for the cell_between_spacer layout with no fields of its own. Equality and hash
 * depend only on the superclass.
 */
public final class BetweenSpacerModel extends com.airbnb.epoxy.h_2 implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {
    @Override
    public final void a(final Object o, final int n) {
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        // The cast fails with ClassCastException for a holder of another type.
        this.s(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(final int n, final Object o) {
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        this.s(n, "The model was changed during the bind call.");
    }

    @Override
    public final void c(final com.airbnb.epoxy.n_2 controller) {
        // addInternal comes before d(controller).
        controller.addInternal(this);
        this.d(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BetweenSpacerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ((BetweenSpacerModel)o).getClass();
        return true;
    }

    @Override
    public final void r(final Object o) {
        this.A((com.airbnb.epoxy.h_2.a_2)o);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = BracketFormatter.newBuilder("BetweenSpacerBindingModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void r(final com.airbnb.epoxy.q_2 holder) {
        this.A((com.airbnb.epoxy.h_2.a_2)holder);
    }

    // the spacer layout has no data variables
    @Override
    public final void y(final ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void z(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.s_2 previousModel) {
        // y() binds nothing, so neither branch has anything to rebind.
        if (!(previousModel instanceof BetweenSpacerModel)) {
            return;
        }
        final BetweenSpacerModel betweenSpacerModel = (BetweenSpacerModel)previousModel;
    }

    @Override
    public final int hashCode() {
        // Multiplies the superclass hash by 31 four times, with int overflow wrapping. For
        // example, a super hash of 1 gives 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final int i() {
        return R.layout.cell_between_spacer;
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(final long n) {
        super.k(n);
        return this;
    }
}
