/*
 * Carries the flight to edit as the argument of the My Trips to request-screen navigation action.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.Flight
import java.io.Serializable

/**
 * Safe Args directions from My Trips to the request screen, which edits the flight passed as
 * "flightData" (read back by requestscreen.RequestFragmentArgs).
 */
data class EditRequestDirections(val flightData: Flight? = null) : NavDirections {
    override val actionId: Int = R.id.action_fragment_my_trips_to_fragment_request

    /**
     * A fresh Bundle is built on each read of arguments.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle type follows Flight's declared type, checking Parcelable first and then
            // Serializable. If Flight is neither, the bundle stays empty and no flightData is
            // passed. A null flightData is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Flight::class.java)) {
                result.putParcelable("flightData", this.flightData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Flight::class.java)) {
                result.putSerializable("flightData", this.flightData as Serializable?)
            }
            return result
        }
}
