/*
 * Walks the account screens in SignInFlowActivity as a user would, typing into fields, clicking
 * buttons and tapping links. It then checks the destination fragment, the started activity,
 * toasts, field errors and the stored session. Each test starts a fresh stub server, resets the
 * session fields in the store and builds the activity. Backend calls answer off the main thread,
 * so every step calls settle or waitFor before reading a screen. OTP steps read the code the stub
 * logged for an address.
 */
package com.mm.montyjets.presentation.loginflow

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.text.style.ClickableSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.mm.montyjets.R
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.activities.waitFor
import com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountFragment
import com.mm.montyjets.presentation.loginflow.forgotpassword.ForgotPasswordFragment
import com.mm.montyjets.presentation.loginflow.otp.OtpFragment
import com.mm.montyjets.presentation.loginflow.resetpassword.ResetPasswordFragment
import com.mm.montyjets.presentation.loginflow.signin.SignInFragment
import com.mm.montyjets.presentation.settings.SettingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

/**
 * The account screens as a user drives them (texts typed into the fields, clicks on buttons and
 * links) in SignInFlowActivity, against the stub backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<SignInFlowActivity>
    private lateinit var activity: SignInFlowActivity
    private val prefs by lazy { PrefsStoreImpl(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        // The app's store is one per process and outlives a test: start each as a new user.
        runBlocking { prefs.setIsLoggedIn(false); prefs.saveToken(""); prefs.saveRefresh(""); prefs.setLoginAttempts(0) }
        controller = Robolectric.buildActivity(SignInFlowActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() = server.stop()

    /** Lets the main looper run until the screens' calls to the backend have answered. */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Settles first so a navigation started by the previous step has completed. The screen is the
     * nav host's primary navigation fragment, and the cast throws if another screen is on top.
     */
    private inline fun <reified F : Fragment> screen(): F {
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_login_flow) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /**
     * Expects exactly one ClickableSpan in the text and invokes it directly, as a tap on the link
     * would.
     */
    private fun TextView.clickLink() =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

    /**
     * Both fields are set and the looper settled before the click, so the form sees them filled.
     */
    private fun signIn(email: String, password: String) {
        val form = screen<SignInFragment>().binding
        form.emailLayout.editText!!.setText(email)
        form.passwordLayout.editText!!.setText(password)
        settle()
        form.signInButton.performClick()
        settle()
    }

    /** Fills the sign-up form and sends it; the OTP screen follows. */
    private fun register(email: String): OtpFragment {
        screen<SignInFragment>().binding.dontHaveAccountText.clickLink()
        val form = screen<CreateAccountFragment>().binding
        form.fullNameInput.setText("New Traveller")     // full name
        form.emailInput.setText(email)              // e-mail
        form.phoneInput.setText("7700900123")       // phone number
        form.passwordInput.setText("Secret123!")          // password
        form.confirmPasswordInput.setText("Secret123!")      // confirmation
        // The terms box is ticked before the form is sent.
        form.termsCheckBox.performClick()
        settle()
        form.submitButton.performClick()
        // The return type makes screen() expect the OTP screen here.
        return screen()
    }

    private fun loggedIn() = runBlocking { prefs.isLoggedIn().first() }

    @Test
    fun newUserCreatesAccountAndVerifiesWithTheLoggedCode() {
        val email = "new.traveller@example.com"
        // The code comes from the stub's record for that address.
        register(email).binding.otpInput.setOTP(server.lastOtp(email))
        settle()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(loggedIn())
    }

    @Test
    fun wrongCodeIsRefusedOnTheOtpScreen() {
        val email = "typo@example.com"
        val otp = register(email)
        // Picks a six-digit code that differs from the one the stub logged, whatever that one is.
        otp.binding.otpInput.setOTP(if (server.lastOtp(email) == "000000") "111111" else "000000")
        waitFor { otp.loader in ShadowDialog.getShownDialogs() && !otp.loader.isShowing }   // the server has answered
        assertFalse(otp.viewModel.isOtpCorrect.value)
        assertFalse(loggedIn())
    }

    @Test
    fun otpScreenWatchesTheCodeOnceAfterThePhoneTurns() {
        // subscriptionCount counts the collectors of isOtpCorrect. Recreating the activity must
        // leave the same number, not add a second collector.
        val watchers = register("turning@example.com").viewModel.isOtpCorrect.subscriptionCount
        val before = watchers.value
        activity = controller.recreate().get()
        screen<OtpFragment>()
        assertEquals(before, watchers.value)
    }

    @Test
    fun invalidPhoneNumberShowsTheFieldErrorOnLeavingIt() {
        screen<SignInFragment>().binding.dontHaveAccountText.clickLink()
        val form = screen<CreateAccountFragment>().binding
        // Validation runs when focus leaves the phone field, so focus is moved to the password
        // field after typing.
        form.phoneInput.requestFocus()
        form.phoneInput.setText("12")
        form.passwordInput.requestFocus()   // on to the password field
        assertEquals(activity.getString(R.string.please_use_a_valid_phone_number), form.phoneLayout.error)
    }

    @Test
    fun userSignsInAndTheFlowCloses() {
        signIn(server.demoEmail(), server.demoPassword())
        assertTrue(activity.isFinishing)
        // RESULT_OK tells whoever started the flow that sign-in succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(loggedIn())
    }

    @Test
    fun signingOutAndInAgainWorks() {
        signIn(server.demoEmail(), server.demoPassword())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Navigation.findNavController(home, R.id.nav_home_container).navigate(R.id.fragment_settings)
        settle()
        // Settings is the first child of the fragment manager of the primary navigation fragment,
        // which is the nav host.
        val settings = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as SettingsFragment
        settings.binding.accountButton.performClick()   // log out, asked first
        settle()
        // Confirms the logout question. Logout then runs asynchronously, so the test waits for the
        // stored flag to turn false.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        waitFor { !loggedIn() }
        // A new flow activity replaces the first, which finished after the earlier sign-in.
        activity = Robolectric.buildActivity(SignInFlowActivity::class.java).setup().get()
        signIn(server.demoEmail(), server.demoPassword())
        assertTrue(activity.isFinishing)
        assertTrue(loggedIn())
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        signIn(server.demoEmail(), "Wrong123!")
        // The screen's loader was up while the call ran and is gone with its answer.
        val loader = screen<SignInFragment>().loader
        assertTrue(loader in ShadowDialog.getShownDialogs())
        assertFalse(loader.isShowing)
        assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // Leaving now (back) must not tell the caller that sign-in succeeded.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun emptyOrInvalidEmailShowsTheFieldError() {
        val layout = screen<SignInFragment>().binding.emailLayout
        // Done on an empty field shows the required-field error, and Done on a malformed address
        // shows the invalid-email error.
        layout.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.field_required), layout.error)
        layout.editText!!.setText("not-an-email")
        layout.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.please_use_a_valid_email), layout.error)
    }

    @Test
    fun unverifiedAccountIsSentToOtp() {
        val email = "later@example.com"
        register(email)
        // A new flow activity starts on the sign-in screen while the account is still unverified.
        activity = Robolectric.buildActivity(SignInFlowActivity::class.java).setup().get()
        signIn(email, "Secret123!")
        val otp = screen<OtpFragment>()
        // The OTP screen receives the address that was used to sign in.
        assertEquals(email, otp.viewModel.email.value)
        otp.binding.otpInput.setOTP(server.lastOtp(email))
        settle()
        assertTrue(loggedIn())
    }

    @Test
    fun forgottenPasswordIsResetWithTheLoggedCode() {
        val email = server.demoEmail()
        screen<SignInFragment>().binding.forgotPasswordView.performClick()
        val forgot = screen<ForgotPasswordFragment>().binding
        forgot.emailLayout.editText!!.setText(email)
        settle()
        forgot.submitButton.performClick()
        // Entering the code logged for the reset request moves the flow on to the reset-password
        // screen.
        screen<OtpFragment>().binding.otpInput.setOTP(server.lastOtp(email))
        val reset = screen<ResetPasswordFragment>().binding
        reset.passwordLayout.editText!!.setText("Newpass123!")
        reset.confirmPasswordLayout.editText!!.setText("Newpass123!")   // confirmation
        settle()
        reset.resetButton.performClick()
        // Signing in with the new password shows the reset reached the server.
        signIn(email, "Newpass123!")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thirdWrongPasswordInARowClearsTheStoredSession() {
        // A seeded token makes it visible when the store gets cleared.
        runBlocking { prefs.saveToken("stale-token") }
        repeat(2) { signIn(server.demoEmail(), "Wrong123!") }
        // Two failures leave the token in place, and the third sets it to an empty string.
        assertEquals("stale-token", runBlocking { prefs.token().first() })
        signIn(server.demoEmail(), "Wrong123!")
        assertEquals("", runBlocking { prefs.token().first() })
    }
}
