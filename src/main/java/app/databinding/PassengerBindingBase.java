/*
 * Holds the eight TextViews that show one passenger's details, plus a mutable passenger field for
 * the bound value. The constructor only stores the views a subclass passes in, and it tells
 * ViewDataBinding there are no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.remote.model.Passenger;

/** Base of cell_trip_passengers: one passenger's detail texts; passenger is the bound variable. */
public abstract class PassengerBindingBase extends ViewDataBinding {
    public final TextView dateOfBirthText;
    public final TextView emailText;
    public final TextView genderText;
    public final TextView mobileText;
    public final TextView nationalityText;
    public final TextView fullNameText;
    public final TextView pcrText;
    public final TextView vaccinationText;
    /**
     * This field is not final and is never set here. Nothing in this class triggers a rebind when
     * it is assigned.
     */
    public Passenger passenger;

    protected PassengerBindingBase(Object bindingComponent, View root, TextView dateOfBirthText,
            TextView emailText, TextView genderText, TextView mobileText, TextView nationalityText,
            TextView fullNameText, TextView pcrText, TextView vaccinationText) {
        super(bindingComponent, root, 0);
        this.dateOfBirthText = dateOfBirthText;
        this.emailText = emailText;
        this.genderText = genderText;
        this.mobileText = mobileText;
        this.nationalityText = nationalityText;
        this.fullNameText = fullNameText;
        this.pcrText = pcrText;
        this.vaccinationText = vaccinationText;
    }
}
