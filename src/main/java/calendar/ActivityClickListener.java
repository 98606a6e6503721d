/*
 * Routes clicks from a SearchDestinationActivity view to one of its date dialogs, chosen by the
 * type code fixed at construction. Types 0 and 1 both open the "from" dialog and any other value
 * opens the "to" dialog, so one class can serve several buttons.
 */
package calendar;

import android.view.View;

import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final SearchDestinationActivity activity;

    public ActivityClickListener(SearchDestinationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch null-checks the activity before calling it; type 2, or any negative value,
        // falls through to the default branch.
        switch (type) {
            case 0: {
                SearchDestinationActivity target = activity;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.showFromDialog();
                break;
            }
            case 1: {
                SearchDestinationActivity target = activity;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.showFromDialog();
                break;
            }
            default: {
                SearchDestinationActivity target = activity;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.showToDialog();
                break;
            }
        }
    }
}
