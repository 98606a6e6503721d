package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * List item that shows one jet image from imageUrl in cell_jet_image.
 */
public final class JetImageItemModel extends com.airbnb.epoxy.h_2
        implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {

    public String imageUrl;

    @Override
    public final int i() {
        return R.layout.cell_jet_image;
    }

    @Override
    public final void r(Object epoxyHolder) {
        super.A((com.airbnb.epoxy.h_2.a_2) epoxyHolder);
    }

    @Override
    public final void r(com.airbnb.epoxy.q_2 epoxyController) {
        super.A((com.airbnb.epoxy.h_2.a_2) epoxyController);
    }

    @Override
    public final void y(ViewDataBinding dataBinding) {
        // Throws when the layout reports no imageUrl variable, rather than leaving the image
        // unbound.
        if (!dataBinding.p(12, this.imageUrl)) throw new java.lang.IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void z(ViewDataBinding dataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // A model of another type cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof JetImageItemModel)) {
            this.y(dataBinding);
        } else {
            JetImageItemModel dataBindingModel_cast = (JetImageItemModel) previousModel;
            // Skips rebinding when the URL is unchanged, treating two nulls as equal.
            if ((imageUrl != null ? !imageUrl.equals(dataBindingModel_cast.imageUrl) : dataBindingModel_cast.imageUrl != null)) {
                dataBinding.p(12, this.imageUrl);
            }
        }
    }

    @Override
    public final void b(int i, Object o) {
        com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2) o;
        super.s(i, "The model was changed during the bind call.");
    }

    @Override
    public final void a(Object o, int i) {
        com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2) o;
        super.s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long j) {
        super.k(j);
        return this;
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof JetImageItemModel)) return false;
        // Equality also depends on super.equals.
        if (!super.equals(object)) return false;
        JetImageItemModel that = (JetImageItemModel) object;
        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // A null URL adds zero, in step with equals treating two nulls as equal.
        result = result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BracketFormatter.newBuilder("JetImageBindingModel_{imageUrl=").append(imageUrl).append("}")
                .append(super.toString()).toString();
    }

    /**
     * o() runs before the field changes; returning this lets setters chain.
     */
    public final JetImageItemModel setImageUrl(String imageUrl) {
        this.o();
        this.imageUrl = imageUrl;
        return this;
    }

}
