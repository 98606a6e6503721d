/*
 * Receives the result of an activity launched from the search-destination screen. It opens the
 * enquiry dialog, tagged CurrentDialog, only when that activity finished with RESULT_OK and the
 * user is logged in.
 */
package com.mm.montyjets.presentation.searchdestination;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mm.montyjets.presentation.core.contracts.DialogExtensionsKt;

public final class EmptyLegResultListener implements ActivityResultCallback<ActivityResult> {
    public final SearchDestinationActivity activity;

    public EmptyLegResultListener(SearchDestinationActivity searchDestinationActivity) {
        this.activity = searchDestinationActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // Any other result code, such as RESULT_CANCELED, or a logged-out user leaves the screen
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && this.activity.getViewModel().isLoggedIn()) {
            DialogExtensionsKt.showCustomDialog(this.activity,
                    new EnquireDialogBuilder(this.activity), false, true, "CurrentDialog",
                    new ClearAllFieldsAction(this.activity));
        }
    }
}
