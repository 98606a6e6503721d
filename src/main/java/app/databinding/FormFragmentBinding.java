/*
 * Holds the views of an enquiry form as final fields, plus an EnquireViewModel reference, and
 * leaves setting the view model to subclasses. The constructor only stores the views it receives,
 * in the order the caller gives them. inflate goes through DataBindingUtil with the
 * fragment_enquire layout, no parent and no attaching, and returns the resulting binding as this
 * type. Nothing here reads the views or the view model, so all binding logic lives in whatever
 * implements setViewModel and the ViewDataBinding callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.injection.EnquireViewModel;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final AppCompatButton enquireButton;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextInputLayout additionalInfoLayout;
    @NonNull
    public final EditText passengerCountInput;
    @NonNull
    public final ImageView decrementButton;
    @NonNull
    public final ImageView incrementButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Carousel carousel;
    @NonNull
    public final TextInputEditText additionalInfoInput;
    @NonNull
    public final TextView additionalInfoLabel;
    @NonNull
    public final TextView aircraftNameText;
    @NonNull
    public final TextView termsLabel;
    public final TextView departureTimeText;
    public final TextView departureLabel;
    public final TextView departureAirportText;
    public final TextView passengersLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView arrivalAirportText;
    /**
     * Public and not final; nothing in this class assigns it, so its value depends on how a
     * subclass implements setViewModel.
     */
    public EnquireViewModel viewModel;

    /**
     * Ten TextView parameters run in a row from additionalInfoLabel to arrivalAirportText, as do decrementButton and
     * incrementButton. Swapping two of them still compiles and silently binds the wrong view, so
     * callers must keep this exact order.
     */
    public FormFragmentBinding(final Object bindingComponent, final View root, @NonNull final ImageView closeButton,@NonNull final AppCompatButton enquireButton, @NonNull final MaterialCheckBox checkBox, @NonNull final TextInputLayout additionalInfoLayout, @NonNull final EditText passengerCountInput, @NonNull final ImageView decrementButton, @NonNull final ImageView incrementButton, @NonNull final MaterialToolbar toolbar, @NonNull final RadioGroup radioGroup, @NonNull final Carousel carousel, @NonNull final TextInputEditText additionalInfoInput, @NonNull final TextView additionalInfoLabel, @NonNull final TextView aircraftNameText, @NonNull final TextView termsLabel, @NonNull final TextView departureTimeText, @NonNull final TextView departureLabel, @NonNull final TextView departureAirportText, @NonNull final TextView passengersLabel, @NonNull final TextView priceText, @NonNull final TextView privacyPolicyText, @NonNull final TextView arrivalAirportText) {
        // The 4 goes to ViewDataBinding as the count of observable local fields, unlike the row
        // bindings, which pass 0.
        super(bindingComponent, root, 4);
        this.closeButton = closeButton;
        this.enquireButton = enquireButton;
        this.checkBox = checkBox;
        this.additionalInfoLayout = additionalInfoLayout;
        this.passengerCountInput = passengerCountInput;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.toolbar = toolbar;
        this.radioGroup = radioGroup;
        this.carousel = carousel;
        this.additionalInfoInput = additionalInfoInput;
        this.additionalInfoLabel = additionalInfoLabel;
        this.aircraftNameText = aircraftNameText;
        this.termsLabel = termsLabel;
        this.departureTimeText = departureTimeText;
        this.departureLabel = departureLabel;
        this.departureAirportText = departureAirportText;
        this.passengersLabel = passengersLabel;
        this.priceText = priceText;
        this.privacyPolicyText = privacyPolicyText;
        this.arrivalAirportText = arrivalAirportText;
    }

    /**
     * Accepts null, so implementations must handle clearing the model as well as setting it.
     */
    public abstract void setViewModel(@Nullable final EnquireViewModel viewModel);

    /**
     * With a null parent and attachToParent false, the root is not added to any hierarchy, so the
     * caller must attach getRoot() itself.
     */
    public static FormFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_enquire, null, false);
    }
}
