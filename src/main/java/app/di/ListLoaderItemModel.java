package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Loading-indicator list item whose only variable is an optional height.
 */
public final class ListLoaderItemModel extends com.airbnb.epoxy.h_2
        implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {

    public Integer height;

    @Override
    public final int i() {
        return R.layout.cell_list_loader;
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
        // The layout must declare height or binding throws; a null height is still passed through.
        if (!dataBinding.p(11, this.height)) throw new java.lang.IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void z(ViewDataBinding dataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // Full bind unless the previous model is also a loader item.
        if (!(previousModel instanceof ListLoaderItemModel)) {
            this.y(dataBinding);
        } else {
            ListLoaderItemModel dataBindingModel_cast = (ListLoaderItemModel) previousModel;
            // Rebinds only on a changed height; null and null count as equal.
            if ((height != null ? !height.equals(dataBindingModel_cast.height) : dataBindingModel_cast.height != null)) {
                dataBinding.p(11, this.height);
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
        if (!(object instanceof ListLoaderItemModel)) return false;
        if (!super.equals(object)) return false;
        ListLoaderItemModel that = (ListLoaderItemModel) object;
        // Equality is the superclass state plus height, with two nulls equal.
        if (this.height != null ? !this.height.equals(that.height) : that.height != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // A null height hashes as zero, matching equals.
        result = result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BracketFormatter.newBuilder("ListLoaderBindingModel_{height=").append(height).append("}")
                .append(super.toString()).toString();
    }

}
