/*
 * Declares an abstract view-binding holder for a flight-request layout. It keeps final references
 * to six text views and two mutable, Object-typed fields, item and destinationIcon. The two
 * constructors differ only in whether an image view is supplied for destinationIcon. Both hand the
 * root view to ViewDataBinding with a local field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RequestFlightBinding extends ViewDataBinding {
    /**
     * Neither field is final and both are typed as Object, so any value can be assigned after
     * construction; neither constructor sets item.
     */
    public Object item;
    public Object destinationIcon;
    public final TextView fromLabel;
    public final TextView toLabel;
    public final TextView departureLabel;
    public final TextView returnLabel;
    public final TextView passengersLabel;
    public final TextView requestLabel;

    /**
     * Leaves destinationIcon null, because no image view is passed in.
     */
    public RequestFlightBinding(Object bindingComponent, View root, TextView fromLabel,
                                TextView toLabel, TextView departureLabel, TextView returnLabel,
                                TextView passengersLabel, TextView requestLabel) {
        super(bindingComponent, root, 0);
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
        this.departureLabel = departureLabel;
        this.returnLabel = returnLabel;
        this.passengersLabel = passengersLabel;
        this.requestLabel = requestLabel;
    }

    /**
     * Matches the first constructor but also stores the given image view in destinationIcon.
     */
    public RequestFlightBinding(Object bindingComponent, View root, ImageView destinationIcon,
                                TextView fromLabel, TextView toLabel, TextView departureLabel,
                                TextView returnLabel, TextView passengersLabel,
                                TextView requestLabel) {
        super(bindingComponent, root, 0);
        this.destinationIcon = destinationIcon;
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
        this.departureLabel = departureLabel;
        this.returnLabel = returnLabel;
        this.passengersLabel = passengersLabel;
        this.requestLabel = requestLabel;
    }

}
