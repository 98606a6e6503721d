/*
 * Abstract binding base holding an image-like view, a title text view and two untyped variable
 * slots that subclasses fill and read. The second constructor takes a Guideline in the image
 * position and stores an extra TextView in the titleValue slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final View imageView;
    public final TextView titleText;
    public Object imageUrl;
    public Object titleValue;

    public ImageTextBindingBase(Object bindingComponent, View root
        , SimpleDraweeView imageView
        , TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public ImageTextBindingBase(Object bindingComponent, View root
        , Guideline imageView
        , TextView titleText
        , TextView titleValue
    ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.titleValue = titleValue;
    }

}
