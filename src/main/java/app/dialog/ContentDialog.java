/*
 * Dialog whose body comes from a callback: the constructor inflates the skeleton layout, and on
 * creation the skeleton becomes the content view and the callback's View is added to its card.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.databinding.BottomSheetSkeletonBinding;

import kotlin.jvm.functions.Function1;

public final class ContentDialog extends BaseDialog {
    public final Function1<BaseDialog, View> contentBuilder;
    public final BottomSheetSkeletonBinding binding;
    public final String message;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.binding.getRoot());
        // The builder is handed this dialog and runs after setContentView, so the skeleton is
        // already attached when the returned view goes into card.
        this.binding.card.addView(this.contentBuilder.invoke(this));
    }

    public ContentDialog(Activity context, Function1 callback, boolean fullCornered,
                         boolean isCancelable, boolean allign) {
        super(context, fullCornered, isCancelable, allign);

        this.contentBuilder =callback;
        this.binding = BottomSheetSkeletonBinding.inflate(this.getLayoutInflater());
        this.message = "";
    }

    // Always throws
    public ContentDialog() {
        super(null, false, false, false);
        throw null;
    }
}
