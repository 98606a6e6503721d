/*
 * Base binding with one image slot: the two-argument constructor leaves imageView null, and the
 * three-argument one stores the SimpleDraweeView it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public Object imageView;

    public AbstractImageBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public AbstractImageBinding(Object bindingComponent, View root, SimpleDraweeView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
