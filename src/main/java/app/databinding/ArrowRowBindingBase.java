/*
 * Holds the four row views that a subclass passes in, plus three public bound values: a display
 * mode, an action handler and the SettingCell row. The views are final and set once in the
 * constructor, while the bound values stay mutable and start null. Zero observed fields are passed
 * up, so no field-change tracking happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import handler.ActionHandler;
import settings.SettingCell;

/** Base of cell_setting: one settings row (icon, subtitle, divider, arrow); index, handler and row are bound. */
public abstract class ArrowRowBindingBase extends ViewDataBinding {
    public final ImageView arrowView;
    public final View divider;
    public final ImageView iconView;
    public final TextView subtitleView;
    public Integer mDisplayMode;
    public ActionHandler mActionHandler;
    public SettingCell mItem;

    protected ArrowRowBindingBase(Object bindingComponent, View root, ImageView arrowView, View divider,
            ImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.arrowView = arrowView;
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
