/*
 * View binding for the thank-you layout. inflate creates the layout with no parent, then requires
 * four children by id: the close and plan-flight buttons, the question text and the title text.
 * Only the two buttons are kept, next to the ConstraintLayout root. If any child is absent, it
 * throws a NullPointerException naming the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.R;

public final class ThankYouViewBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final MaterialButton planFlightButton;

    public ThankYouViewBinding(ConstraintLayout rootView,
                               MaterialButton closeButton, MaterialButton planFlightButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.planFlightButton = planFlightButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ThankYouViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout parameters are not applied here, and the
        // caller must attach the root itself.
        View rootView = inflater.inflate(R.layout.thank_you_view, null, false);
        int id;
        // A failed lookup breaks out of the labeled block with id holding that view's id. The
        // checks run in the order written, so the first missing view is the one reported.
        missingId:
        {
            id = R.id.btn_close;
            MaterialButton closeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_plan_flight;
            MaterialButton planFlightButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (planFlightButton == null) {
                break missingId;
            }

            // The two text views are only checked for presence and are not stored, yet a layout
            // without them still fails to bind.
            id = R.id.tv_question;
            TextView tvQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new ThankYouViewBinding((ConstraintLayout) rootView, closeButton, planFlightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
