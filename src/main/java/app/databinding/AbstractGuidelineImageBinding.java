/*
 * Holds the guideline and image views that a subclass passes in, plus a public imageUri value that
 * starts null. The zero passed to ViewDataBinding means no observable fields are tracked, so this
 * base never receives field-change callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** Base of cell_jet_image: the jet image and its guideline; imageUri is the bound image URL. */
public abstract class AbstractGuidelineImageBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final SimpleDraweeView image;
    public String imageUri;

    protected AbstractGuidelineImageBinding(Object bindingComponent, View root, Guideline guideline, SimpleDraweeView image) {
        super(bindingComponent, root, 0);
        this.guideline = guideline;
        this.image = image;
    }
}
