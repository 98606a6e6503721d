/*
 * Shows one Passenger's details as read-only text. No field is observed, so the views change only
 * when setVariable() supplies a passenger or invalidateAll() forces a pass. executeBindings()
 * reads every field when bit 0x1 or 0x2 is pending. From them it derives the gender label, yes/no
 * strings for the two documents, the first nationality's name and a joined full name, then writes
 * all eight text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Nationality;
import com.mm.montyjets.data.remote.model.Passenger;

import java.util.List;

/**
 * Binding for one passenger's details. Dirty bits: 0x1 passenger set, 0x2 first bind. Bits 0x4 to
 * 0x80 are added only inside executeBindings() to record which branch was taken.
 */
public final class PassengerDetailsBinding extends PassengerBindingBase {
    /**
     * Maps ids to slots 9 to 18. The constructor reads only slots 1 to 8, so none of these views
     * is kept in a field.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    public PassengerDetailsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 19 is the total number of view slots, indices 0 to 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIndices));
    }

    private PassengerDetailsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 to 8 go to the superclass's eight TextView fields in the order its constructor
        // declares them. Each index must hold a TextView.
        super(component, view, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[7]);
        dateOfBirthText.setTag(null);
        emailText.setTag(null);
        genderText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mobileText.setTag(null);
        nationalityText.setTag(null);
        fullNameText.setTag(null);
        pcrText.setTag(null);
        vaccinationText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Same full-pass request that invalidateAll() makes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The passenger is only stored, never registered. Changes made to the same Passenger
        // object later are not shown until it is set again or invalidateAll() is called.
        if (BR.passenger == variableId) {
            this.passenger = (Passenger) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.passenger);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered that could call back here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyBits = 0;
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }
        Passenger PassengerJavaLangObjectNullPassenger = this.passenger;
        // 0x1 or 0x2 is the single trigger; every view in this binding depends on the passenger as
        // a whole.
        long passengerDirtyBits = dirtyBits & 0x3L;

        boolean passengerHasNationalities = false;
        String genderLabel = null;
        String passENGERDateOfBirthJavaLangString = null;
        String passENGERMiddleNameJavaLangString = null;
        String passENGERPhoneNumberJavaLangString = null;
        String passENGERLastNameJavaLangString = null;
        String nationalityName = null;
        String passengerNationalitiesGetName = null;
        List<Nationality> passengerNationalities = null;
        Integer passengerGender = null;
        String passENGERVaccinationDocJavaLangString = null;
        int genderValue = 0;
        String passengerEmail = null;
        int vaccinationViewGetResourcesGetStringVaccinationCertNoYesVaccinationDocJavaLangObjectNull = 0;
        String passENGERFullNameJavaLangString = null;
        String passengerPcrDoc = null;

        if (passengerDirtyBits != 0) {


            // With no passenger every field stays null. Gender unboxes to 0 and shows female, both
            // documents show no, and nationality shows an empty string.
            if (PassengerJavaLangObjectNullPassenger != null) {
                // read passenger.dateOfBirth
                passENGERDateOfBirthJavaLangString = PassengerJavaLangObjectNullPassenger.getDateOfBirth();
                // read passenger.vaccinationDoc
                passENGERVaccinationDocJavaLangString = PassengerJavaLangObjectNullPassenger.getVaccinationDoc();
                // read passenger.gender
                passengerGender = PassengerJavaLangObjectNullPassenger.getGender();
                // read passenger.middleName
                passENGERMiddleNameJavaLangString = PassengerJavaLangObjectNullPassenger.getMiddleName();
                // read passenger.nationalities
                passengerNationalities = PassengerJavaLangObjectNullPassenger.getNationalities();
                // read passenger.phoneNumber
                passENGERPhoneNumberJavaLangString = PassengerJavaLangObjectNullPassenger.getPhoneNumber();
                // read passenger.fullName
                passENGERFullNameJavaLangString = PassengerJavaLangObjectNullPassenger.getFullName();
                // read passenger.lastName
                passENGERLastNameJavaLangString = PassengerJavaLangObjectNullPassenger.getLastName();
                // read passenger.email
                passengerEmail = PassengerJavaLangObjectNullPassenger.getEmail();
                // read passenger.pcrDoc
                passengerPcrDoc = PassengerJavaLangObjectNullPassenger.getPcrDoc();
            }


            // read passenger.vaccinationDoc != null
            boolean passengerHasVaccinationDoc = (passENGERVaccinationDocJavaLangString) != (null);
            // read ViewDataBinding.safeUnbox(passenger.gender)
            genderValue = ViewDataBinding.safeUnbox(passengerGender);
            if (passengerDirtyBits != 0) {
                if (passengerHasVaccinationDoc) {
                    // The branch bits go into the local copy only. dirtyFlags was already cleared,
                    // so they never carry into the next pass.
                    dirtyBits |= 0x80L;
                } else {
                    dirtyBits |= 0x40L;
                }
            }


            int passengerNationalitiesSize = 0;
            if (passengerNationalities != null) {
                // read passenger.nationalities.size()
                passengerNationalitiesSize = passengerNationalities.size();
            }


            // Stores a string resource id, not text; setText(int) at the end resolves it.
            vaccinationViewGetResourcesGetStringVaccinationCertNoYesVaccinationDocJavaLangObjectNull = passengerHasVaccinationDoc ? R.string.yes : R.string.no;
            // Only 1 counts as male. Any other value, including the 0 that a null gender unboxes
            // to, gives the female label; for example, gender 2 shows female.
            boolean passengerIsMale = genderValue == 1;
            passengerHasNationalities = (passengerNationalitiesSize) > (0);
            if ((dirtyBits & 0x3L) != 0) {
                if (passengerIsMale) {
                    dirtyBits |= 0x8L;
                } else {
                    dirtyBits |= 0x4L;
                }
            }
            if ((dirtyBits & 0x3L) != 0) {
                if (passengerHasNationalities) {
                    // 0x20 records a non-empty list and is tested below, so get(0) is reached only
                    // when the list has at least one element.
                    dirtyBits |= 0x20L;
                } else {
                    dirtyBits |= 0x10L;
                }
            }


            // read ViewDataBinding.safeUnbox(passenger.gender) == 1 ? male : female
            genderLabel = this.genderText.getResources().getString(passengerIsMale ? R.string.male : R.string.female);
        }
        if ((dirtyBits & 0x20L) != 0) {


            Nationality passengerFirstNationality = null;
            if (passengerNationalities != null) {
                // read passenger.nationalities.get(0)
                passengerFirstNationality = passengerNationalities.get(0);
            }
            // A null first element leaves the name null, so the nationality view shows nothing
            // rather than failing.
            if (passengerFirstNationality != null) {
                // read passenger.nationalities.get(0).getName()
                passengerNationalitiesGetName = passengerFirstNationality.getName();
            }
        }
        // Recomputed from the snapshot after the branch bits were added, but only the two trigger
        // bits are kept.
        long bindingDirtyBits = dirtyBits & 0x3L;
        // read (passenger.nationalities.size()) > (0) ? passenger.nationalities.get(0).getName() : ""
        nationalityName = bindingDirtyBits != 0
                ? (passengerHasNationalities ? passengerNationalitiesGetName : "")
                : null;
        // All eight text views are written together whenever the passenger changed or a full pass
        // was requested.
        if (bindingDirtyBits != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthText, passENGERDateOfBirthJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, passengerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, genderLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, passENGERPhoneNumberJavaLangString);
            // The value from the nationality step above, "" for an empty list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityText, nationalityName);
            // A missing middle name is written as "", giving "first  last" rather than "first null
            // last".
            this.fullNameText.setText(passENGERFullNameJavaLangString + " " + (passENGERMiddleNameJavaLangString != null ? passENGERMiddleNameJavaLangString : "") + " " + passENGERLastNameJavaLangString);
            // PCR shows yes/no for pcrDoc the same way vaccination does for vaccinationDoc.
            this.pcrText.setText(passengerPcrDoc != null ? R.string.yes : R.string.no);
            // Resolves the yes/no resource chosen earlier from whether vaccinationDoc is non-null.
            this.vaccinationText.setText(vaccinationViewGetResourcesGetStringVaccinationCertNoYesVaccinationDocJavaLangObjectNull);
        }
    }

    static {
        // Runs once when the class loads, before the first mapBindings() call reads the table.
        viewIndices.put(R.id.iv_passengers_tie, 9);
        viewIndices.put(R.id.tv_dob, 10);
        viewIndices.put(R.id.tv_gender, 11);
        viewIndices.put(R.id.tv_nationality, 12);
        viewIndices.put(R.id.passports_epoxy_controller, 13);
        viewIndices.put(R.id.tv_mob, 14);
        viewIndices.put(R.id.tv_email, 15);
        viewIndices.put(R.id.tv_vaccination_certificate, 16);
        viewIndices.put(R.id.tv_pcr_negative, 17);
        viewIndices.put(R.id.guideline, 18);
    }
}
