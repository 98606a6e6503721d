package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

import text.BracketFormatter;

/**
 * Row model for R.layout.cell_top_spacer with no data variables, so binding sets nothing.
 */
public final class TopSpacerBindingModel
    extends com.airbnb.epoxy.h_2
    implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{

    @Override
    public final void y(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void z(ViewDataBinding viewDataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // With no fields, there is nothing to compare against a previous TopSpacerBindingModel.
        if (previousModel instanceof TopSpacerBindingModel) {
            TopSpacerBindingModel topSpacerBindingModel = (TopSpacerBindingModel) previousModel;
            return;
        }
    }

    @Override
    public final void a(Object holder, int position) {
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object holder) {
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void r(com.airbnb.epoxy.q_2 holder) {
        super.A((com.airbnb.epoxy.h_2.a_2) holder);
    }

    @Override
    public final void r(Object holder) {
        super.A((com.airbnb.epoxy.h_2.a_2) holder);
    }

    @Override
    public final boolean equals(Object other) {
        // With no fields of its own, two instances differ only if the superclass says so.
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopSpacerBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopSpacerBindingModel topSpacerBindingModel = (TopSpacerBindingModel) other;
        topSpacerBindingModel.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The four zero terms only multiply the superclass hash by 31^4 = 923521, wrapping on int
        // overflow. A superclass hash of 2 gives 1847042.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BracketFormatter.newBuilder("TopSpacerBindingModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int i() {
        return R.layout.cell_top_spacer;
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long id) {
        super.k(id);
        return this;
    }

    public final TopSpacerBindingModel withDefaultId() {
        // Every instance built this way passes the same fixed string.
        l("top Spacer");
        return this;
    }
}
