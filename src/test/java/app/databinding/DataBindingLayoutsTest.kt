/*
 * Robolectric tests of the data-binding layouts. mapped pairs each layout name with the binding
 * class expected under app.databinding, and inflate builds each binding either from the layout
 * resource or, for layouts listed in hosts, by starting their activity. The first test checks the
 * class and the untagged root for every pair. The second drives the header row through numbered
 * binding variables. The third checks that the sign-in email field binds both ways with a
 * SignInViewModel built from the App's graph.
 */
package app.databinding

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.di.AppComponent
import com.facebook.drawee.backends.pipeline.Fresco
import com.mm.montyjets.App
import com.mm.montyjets.BR
import com.mm.montyjets.R
import com.mm.montyjets.domain.use_case.ResendRegisterOtpUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.loginflow.OnBoardingFlowActivity
import com.mm.montyjets.presentation.loginflow.signin.SignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every layout of the app's data-binding mapper inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    /**
     * The app theme is applied through a ContextThemeWrapper so theme attributes in the layouts
     * resolve. lazy delays creating it until the Robolectric application exists.
     */
    private val context by lazy { ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App) }
    /**
     * A getter, so each use takes a new inflater for the same themed context.
     */
    private val inflater get() = LayoutInflater.from(context)

    /**
     * Maps layout resource names to simple class names. The test prepends app.databinding., so a
     * binding in any other package fails the check.
     */
    private val mapped = listOf(
        "activity_onboarding_flow" to "OnboardingFlowBinding",
        "activity_search_destination" to "SearchDestinationBindingImpl",
        "activity_sign_in_flow" to "LoginFlowBinding",
        "cancel_approved_flight_bottom_sheet" to "CancelDialogFullBinding",
        "cancel_requested_flight_bottom_sheet" to "CancelRequestedDialogBinding",
        "cancel_upcoming_flight_bottom_sheet" to "CancelUpcomingDialogBinding",
        "cell_between_spacer" to "SpaceBinding",
        "cell_cancelled_trip" to "MyTripItemBinding",
        "cell_destination" to "ActionButtonBinding",
        "cell_empty_screen" to "EmptyStateBinding",
        "cell_faq_header" to "FaqItemBindingImpl",
        "cell_flight_description" to "EmptyLegSummaryBinding",
        "cell_flight_details_item" to "FlightRequestBinding",
        "cell_footer" to "SpacerBinding",
        "cell_header" to "TextWithActionBinding",
        "cell_item_airport" to "ItemAirportBindingImpl",
        "cell_jet_image" to "GuidelineImageBinding",
        "cell_list_error" to "ListErrorBinding",
        "cell_list_loader" to "SpacerHeightBinding",
        "cell_next_trip" to "EmptyLegDetailBinding",
        "cell_no_empty_leg" to "ImageTextBinding",
        "cell_passports" to "PassportBinding",
        "cell_prepare_trip" to "DraweeItemBinding",
        "cell_requested_trip" to "TripItemBinding",
        "cell_setting" to "ArrowRowBindingImpl",
        "cell_top_spacer" to "TopSpacerBinding",
        "cell_trip_passengers" to "PassengerDetailsBinding",
        "cell_upcoming_flight_details_item" to "CellUpcomingFlightDetailsItemBinding",
        "change_password_bottom_sheet" to "ChangePasswordBinding",
        "dialog_airports" to "AirportSearchDialogBinding",
        "dialog_requested_trips" to "TripRequestDetailBindingImpl",
        "dialog_upcoming_trips" to "FlightDetailsBinding",
        "do_not_hash_cell_trip" to "FlightItemBindingImpl",
        "edit_full_name_bottom_sheet" to "MyAccountNameBinding",
        "edit_payment_methods_bottom_sheet" to "TermsCheckboxBinding",
        "fragment_allow_notifications" to "BlinkingButtonBinding",
        "fragment_create_account" to "CreateAccountBindingImpl",
        "fragment_delete_account" to "DeleteAccountBindingImpl",
        "fragment_enquire" to "EnquireBinding",
        "fragment_forgot_password" to "ForgotPasswordBinding",
        "fragment_language" to "LanguageBinding",
        "fragment_my_account" to "AccountSettingsBindingImpl",
        "fragment_my_cancelled_trips" to "TripsTabsBindingImpl",
        "fragment_my_trips" to "MyTripsBinding",
        "fragment_my_trips_pager_item" to "TripsBinding",
        "fragment_notifications_sound" to "NotificationsSoundBinding",
        "fragment_otp" to "OtpBinding",
        "fragment_request" to "RequestFlightBindingImpl",
        "fragment_reset_password" to "ResetPasswordBindingImpl",
        "fragment_settings" to "SettingsBindingImpl",
        "fragment_sign_in" to "SignInBindingImpl",
        "trips_layout" to "TripCardBinding",
        "welcome_dialog" to "WelcomeDialogBindingImpl"
    )

    @Before
    fun setUp() {
        // Guarded so that repeated setUp calls in one process initialize Fresco just once, before
        // any layout using its views is inflated.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context)
    }

    /** Layouts that host a NavHostFragment are inflated by their own activity, which gives them a fragment manager. */
    private val hosts = mapOf<String, Class<out Activity>>(
        "activity_onboarding_flow" to OnBoardingFlowActivity::class.java,
        "activity_sign_in_flow" to SignInFlowActivity::class.java
    )

    /**
     * Host layouts are not inflated directly here. Their activity is set up instead, and the
     * binding is taken from the first child of android.R.id.content, which is the root added by
     * its content view.
     */
    private fun inflate(layout: String): ViewDataBinding {
        hosts[layout]?.let { host ->
            val content = Robolectric.buildActivity(host).setup().get().findViewById<ViewGroup>(android.R.id.content)
            // getBinding gives null for a view without a binding, and the !! turns that into a
            // NullPointerException that fails the test.
            return DataBindingUtil.getBinding(content.getChildAt(0))!!
        }
        // getIdentifier returns 0 for an unknown name, and inflating that id fails, so a
        // misspelled entry in mapped shows up here.
        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
        // With no parent and no attach, the root stands alone and the test reads it directly.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)!!
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        for ((layout, cls) in mapped) {
            val binding = inflate(layout)
            // The layout name is the assertion message, so a failure names the layout. The
            // comparison uses the full class name.
            assertEquals(layout, "app.databinding.$cls", binding.javaClass.name)
            // Data binding clears the tags it used to find views, so a null root tag shows the
            // root was bound and not merely inflated.
            assertTrue(layout, binding.root.tag == null)
        }
    }

    @Test
    fun headerRowShowsTextVisibilityAndClick() {
        val binding = inflate("cell_header")
        var clicks = 0
        // The three variables are set by numeric id, so renumbered ids would break this test. The
        // assertions below expect the text to appear, false to give a GONE action, and the
        // callback to count one click.
        binding.setVariable(10, SpannableString("Popular destinations"))
        binding.setVariable(14, false)
        binding.setVariable(24, { clicks++; Unit })
        // Applies the variables now instead of on the next frame, so the assertions see them.
        binding.executePendingBindings()
        val row = binding.root as ViewGroup
        // Child 0 is read as the title and child 1 as the action, following the row's child order.
        assertEquals("Popular destinations", (row.getChildAt(0) as TextView).text.toString())
        val action = row.getChildAt(1)
        assertEquals(View.GONE, action.visibility)
        action.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun signInEmailIsTwoWay() {
        // The view model is built by hand from the App's component. The repository from
        // AppComponent.createUserRepository is passed both to the use cases and directly.
        val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        val users = AppComponent.createUserRepository(graph)
        val model = SignInViewModel(graph.languageManager.get(), SignInUseCase(users), users, ResendRegisterOtpUseCase(users))
        // Setting the value before binding checks model-to-view; the setText further down then
        // checks view-to-model.
        model.email.value = "shown@example.com"
        val binding = inflate("fragment_sign_in") as SignInBindingImpl
        binding.setVariable(BR.viewModel, model)
        binding.executePendingBindings()
        assertEquals("shown@example.com", binding.emailEditText.text.toString())
        binding.emailEditText.setText("typed@example.com")
        // The typed text reaches the model without another executePendingBindings call.
        assertEquals("typed@example.com", model.email.value)
    }
}
