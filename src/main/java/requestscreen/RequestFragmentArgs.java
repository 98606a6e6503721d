/*
 * Navigation arguments for the request screen, carrying an optional Flight under the bundle key
 * flightData. fromBundle rebuilds the object from a bundle, and equality and hashing depend only
 * on that flight.
 */
package requestscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mm.montyjets.data.remote.model.Flight;

import java.io.Serializable;
import java.util.Objects;



public final class RequestFragmentArgs implements NavArgs {
    public final Flight flight;

    /**
     * The no-argument form leaves flight null, the same result fromBundle gives when the key is
     * absent.
     */
    public RequestFragmentArgs() {
        this(null);
    }

    public static final RequestFragmentArgs fromBundle(Bundle bundle) {
        // Setting this class's loader lets the bundle unmarshal the app's Flight type.
        bundle.setClassLoader(RequestFragmentArgs.class.getClassLoader());
        Flight flight;
        if (bundle.containsKey("flightData")) {
            // Flight must be Parcelable or Serializable to be read from a bundle; otherwise a
            // present key makes this throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(Flight.class) && !Serializable.class.isAssignableFrom(Flight.class)) {
                throw new UnsupportedOperationException(Flight.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null also gives a null flight.
            flight = (Flight) bundle.get("flightData");
        } else {
            flight = null;
        }
        return new RequestFragmentArgs(flight);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RequestFragmentArgs(flightData=").append(flight).append(')').toString();
    }

    public RequestFragmentArgs(Flight flight) {
        this.flight = flight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestFragmentArgs)) {
            return false;
        }
        RequestFragmentArgs other = (RequestFragmentArgs) o;
        if (!Objects.equals(flight, other.flight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Flight flight = this.flight;
        // A null flight hashes to 0, which matches equals, since equals treats two null flights as
        // equal.
        return flight == null ? 0 : flight.hashCode();
    }
}
