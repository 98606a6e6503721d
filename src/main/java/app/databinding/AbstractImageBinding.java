package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The two-argument constructor leaves imageView null; the other stores the SimpleDraweeView, typed
 * as Object.
 */
public abstract class AbstractImageBinding extends ViewDataBinding {
    public Object imageView;

    public AbstractImageBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public AbstractImageBinding(Object obj, View view, SimpleDraweeView simpleDraweeView) {
        super(obj, view, 0);
        this.imageView = simpleDraweeView;
    }
}
