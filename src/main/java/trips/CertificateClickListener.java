/*
 * Opens an aircraft's certification specification file in an external viewer when clicked, or
 * shows a short toast when the trip has no such file. The flight and fragment are fixed at
 * construction. Each click reads the aircraft again, so the result follows the flight's current
 * data.
 */
package trips;



import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Aircraft;
import com.mm.montyjets.data.remote.model.FlightX;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateClickListener implements View.OnClickListener {
    public final MyTripsPagerItemFragment fragment;
    public final FlightX flight;

    public CertificateClickListener(FlightX flightX, MyTripsPagerItemFragment fragment) {
        this.flight = flightX;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FlightX flight = this.flight;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(flight, "$flight");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Aircraft aircraft = flight.getAircraft();
        String certificationSpecificationFile = aircraft != null ? aircraft.getCertificationSpecificationFile() : null;
        // A missing aircraft, a null path and an empty path all count as no file.
        if (certificationSpecificationFile == null || certificationSpecificationFile.length() == 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_does_not_exist), Toast.LENGTH_SHORT).show();
        } else {
            // The stored file path is appended to a fixed storage base, and the whole URL then
            // becomes a query parameter of a document viewer address.
            StringBuilder sb = new StringBuilder("https://storage.example");
            Aircraft aircraft2 = flight.getAircraft();
            sb.append(aircraft2 != null ? aircraft2.getCertificationSpecificationFile() : null);
            String string = sb.toString();
            // The VIEW intent is started from the fragment, so the system picks an app able to
            // show the web address.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://drive.google.com/viewerng/viewer?url=" + string));
            fragment.startActivity(intent);
        }
    }
}
