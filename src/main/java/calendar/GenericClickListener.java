/*
 * Maps a click to one action chosen by type: 0 closes the activity, 1 and 2 open its "from" and
 * "to" dialogs, 3 clears the view model and reloads data, and any other value dismisses a
 * BaseDialog. The untyped target is cast in each branch, so the caller must pass a
 * SearchDestinationActivity for types 0 to 3 and a BaseDialog otherwise.
 */
package calendar;

import android.view.View;

import app.dialog.BaseDialog;

import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GenericClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GenericClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SearchDestinationActivity activity = (SearchDestinationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                SearchDestinationActivity activity = (SearchDestinationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showFromDialog();
                break;
            }
            case 2: {
                SearchDestinationActivity activity = (SearchDestinationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showToDialog();
                break;
            }
            case 3: {
                SearchDestinationActivity activity = (SearchDestinationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().clearAll();
                activity.refreshEmptyLegsData();
                break;
            }
            // Types 4 and up, and negative values, land here.
            default: {
                BaseDialog bottomSheet = (BaseDialog) target;
                Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheet");
                bottomSheet.dismiss();
                break;
            }
        }
    }
}
