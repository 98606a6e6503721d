package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * List item showing an error text at a given height; height is an Integer and may be null.
 */
public final class ListErrorItemModel extends com.airbnb.epoxy.h_2
        implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {

    public String errorText;
    public Integer height;

    @Override
    public final int i() {
        return R.layout.cell_list_error;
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
        // Both variables must exist in cell_list_error, or binding throws at the first missing
        // one.
        if (!dataBinding.p(6, this.errorText)) throw new java.lang.IllegalStateException("The attribute errorText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!dataBinding.p(11, this.height)) throw new java.lang.IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void z(ViewDataBinding dataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // Full bind unless the previous model is also an error item.
        if (!(previousModel instanceof ListErrorItemModel)) {
            this.y(dataBinding);
        } else {
            ListErrorItemModel dataBindingModel_cast = (ListErrorItemModel) previousModel;
            // Each variable is compared and rebound on its own, so the text is not rebound when
            // only the height changes.
            if ((errorText != null ? !errorText.equals(dataBindingModel_cast.errorText) : dataBindingModel_cast.errorText != null)) {
                dataBinding.p(6, this.errorText);
            }
            // Integer.equals compares values, so equal boxed heights never trigger a rebind.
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
        if (!(object instanceof ListErrorItemModel)) return false;
        if (!super.equals(object)) return false;
        ListErrorItemModel that = (ListErrorItemModel) object;
        if (this.errorText != null ? !this.errorText.equals(that.errorText) : that.errorText != null) return false;
        if (this.height != null ? !this.height.equals(that.height) : that.height != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (errorText != null ? errorText.hashCode() : 0);
        // errorText is added directly and height after multiplying by 31, so both fields always
        // shape the hash.
        result = 31 * result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BracketFormatter.newBuilder("ListErrorBindingModel_{errorText=").append(errorText)
                .append(", height=").append(height).append("}")
                .append(super.toString()).toString();
    }

}
