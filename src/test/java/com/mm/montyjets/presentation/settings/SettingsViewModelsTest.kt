/*
 * Builds the settings view models by hand, with the arguments the app passes, and drives them
 * against a fresh StubServer per test. Their dependencies are a plain Application, a
 * PrefsStoreImpl, a LanguageManager and an AppApi from appApi(). setUp runs in a fixed order: the
 * server address is set first, Lingver and App.applicationContext next, then the stores and
 * client, and finally startAsNewUser(). Each view model gets the test's prefs through ready()
 * before use. awaitTrue() turns the main looper until a condition holds, and the results are
 * checked both on the server and in the stored session.
 */
package com.mm.montyjets.presentation.settings

import android.app.Application
import android.os.Looper
import app.injection.IdlingResourceCounter
import com.mm.montyjets.App
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.repository.GeneralRepository
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.ChangePasswordUseCase
import com.mm.montyjets.domain.use_case.DeleteAccountUseCase
import com.mm.montyjets.domain.use_case.EditUserInfoUseCase
import com.mm.montyjets.domain.use_case.FetchFaqsUseCase
import com.mm.montyjets.domain.use_case.LogoutUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase
import com.mm.montyjets.presentation.core.BaseViewModel
import com.mm.montyjets.presentation.language.LanguageViewModel
import com.mm.montyjets.presentation.settings.faq.FaqViewModel
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel
import com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.mm.montyjets.presentation.activities.appApi
import com.mm.montyjets.presentation.activities.startAsNewUser
import server.StubServer

/**
 * The settings jobs through their view models, built with the arguments ViewModelCImpl passes,
 * over the app's client against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelsTest {
    private lateinit var server: StubServer
    private lateinit var prefs: PrefsStoreImpl
    private lateinit var repo: UserRepository
    private lateinit var api: AppApi
    private lateinit var languages: LanguageManager
    /**
     * A getter, so it reads the server assigned in setUp rather than one captured when the test
     * object was made.
     */
    private val email get() = server.demoEmail()

    @Before
    fun setUp() {
        server = StubServer.start(0)
        // Set before appApi() builds the client below, which takes its base URL from this
        // property.
        System.setProperty("api.baseUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Lingver.init(app)
        App.applicationContext = app
        prefs = PrefsStoreImpl(app)
        languages = LanguageManager(app)
        // The client shares the same prefs the repository and view models use, so tokens saved by
        // sign-in reach its calls.
        api = appApi(prefs, languages)
        repo = UserRepository(api, prefs)
        startAsNewUser()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.baseUrl")
    }

    /**
     * Returns the last Resource the sign-in flow emits, which the tests match as Success or
     * PassiveError.
     */
    private fun signIn(password: String = server.demoPassword()) =
        runBlocking { SignInUseCase(repo)(SignInRequest(email, password, "captcha")).toList().last() }

    /**
     * Hands the test's store to the view model and returns that view model, so construction and
     * setup chain in one expression.
     */
    private fun <T : BaseViewModel> T.ready() = apply { prefStore = prefs }

    /** Runs the main looper until [done] holds (the view models collect on IO and answer on Main). */
    private fun awaitTrue(done: () -> Boolean) {
        // A five-second wall-clock limit; check() then throws with "timed out" and fails the test.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO threads time to finish their work between turns of the
            // main looper.
            Thread.sleep(20)
        }
    }

    /**
     * Each call builds a new view model with its own IdlingResourceCounter.
     */
    private fun myAccount() = MyAccountViewModel(languages, ChangePasswordUseCase(repo),
        EditUserInfoUseCase(repo, IdlingResourceCounter()), repo).ready()

    @Test
    fun editedFullNameReachesServerAndAccountScreen() {
        signIn()
        val vm = myAccount()
        vm.name.value = "Sam Carter"
        vm.callEditUserName()
        // Waits on the view model's own state, which changes only after the server has answered.
        awaitTrue { vm.userStateFlow.value.fullName == "Sam Carter" }
        assertEquals("Sam Carter", server.user(email)["fullName"].asString)
        assertEquals("Sam Carter", runBlocking { repo.getUserData().fullName })
        // The number sent back with its country code's digits keeps them.
        assertEquals("447700900123", server.user(email)["phoneNumber"].asString)
    }

    @Test
    fun changedPasswordSignsIn() {
        signIn()
        val vm = myAccount()
        vm.currentPassword.value = server.demoPassword()
        vm.newPassword.value = "Fresh#Pass9"
        vm.confirmPassword.value = "Fresh#Pass9"
        // Validation runs asynchronously, so the test waits before calling change.
        awaitTrue { vm.validatePassword.value }
        vm.callChangePassword()
        // The new password field is emptied only after a successful change, which marks the change
        // as done.
        awaitTrue { vm.newPassword.value.isEmpty() }
        assertTrue(signIn("Fresh#Pass9") is Resource.Success)
        // The old password must now be refused.
        assertTrue(signIn(server.demoPassword()) is Resource.PassiveError)
    }

    @Test
    fun changePasswordFieldsMustMatchRuleAndEachOther() {
        // No sign-in is needed, because the fields are only validated here and never sent.
        val vm = myAccount()
        vm.currentPassword.value = "Old#Pass9"
        vm.newPassword.value = "Fresh#Pass9"
        vm.confirmPassword.value = "Fresh#Pass8"
        shadowOf(Looper.getMainLooper()).idle()
        // Fields that meet the rule but differ from each other are rejected.
        assertFalse(vm.validatePassword.value)
        vm.newPassword.value = "freshpass"
        vm.confirmPassword.value = "freshpass"
        shadowOf(Looper.getMainLooper()).idle()
        // Matching fields that break the password rule are rejected too.
        assertFalse(vm.validatePassword.value)
        vm.newPassword.value = "Fresh#Pass9"
        vm.confirmPassword.value = "Fresh#Pass9"
        awaitTrue { vm.validatePassword.value }
    }

    @Test
    fun faqListsServerQuestions() {
        // The FAQ list is fetched without signing in.
        val vm = FaqViewModel(languages, FetchFaqsUseCase(GeneralRepository(api))).ready()
        vm.callFetchFaq()
        awaitTrue { vm.faqList.value.isNotEmpty() }
        assertTrue(vm.faqList.value.all { !it.question.isNullOrEmpty() })
    }

    @Test
    fun languageCodeReachesServerDevice() {
        signIn()
        val vm = LanguageViewModel(repo, languages, UpdateUserDeviceUseCase(repo)).ready()
        vm.setLanguage("ar")
        // setLanguage() changes the local language; updateUserLanguage() sends the code to the
        // user's device on the server.
        vm.updateUserLanguage("ar")
        awaitTrue { server.userDevice(email)?.get("lang")?.asString == "ar" }
        assertEquals("ar", languages.getLanguage())
    }

    @Test
    fun logoutLeavesAGuest() {
        signIn()
        // callLogout() is used on a signed-in session, so there is a session to clear.
        val vm = SettingsViewModel(languages, repo, LogoutUseCase(repo), UpdateUserDeviceUseCase(repo)).ready()
        vm.callLogout()
        // The session is cleared in order: logged-in flag, guest flag, then the tokens.
        awaitTrue { runBlocking { prefs.token().first().isEmpty() } }
        assertFalse(runBlocking { prefs.isLoggedIn().first() })
        assertTrue(runBlocking { prefs.isLoginSkipped().first() })
    }

    @Test
    fun deletedAccountCanNoLongerSignIn() {
        signIn()
        var deleted = false
        // The callback runs only once deletion has finished; the flag it sets ends the wait.
        DeleteAccountViewModel(languages, DeleteAccountUseCase(repo)).ready().deleteAccount { deleted = true }
        awaitTrue { deleted }
        assertFalse(runBlocking { prefs.isLoggedIn().first() })
        // The same credentials are refused afterwards.
        assertTrue(signIn() is Resource.PassiveError)
    }

    @Test
    fun failedRefreshSignsOut() {
        signIn()
        // With the access token expired and the stored refresh token unknown to the server, the
        // refresh that follows the edit fails.
        server.expireAccessTokens()
        runBlocking { prefs.saveRefresh("no-such-refresh-token") }
        val vm = myAccount()
        vm.name.value = "Sam Carter"
        vm.callEditUserName()
        // The session is cleared in order: logged-in flag, then the tokens.
        awaitTrue { runBlocking { !prefs.isLoggedIn().first() && prefs.refreshToken().first().isEmpty() } }
        assertEquals("", runBlocking { prefs.token().first() })
        // The user stored locally still matches the server's, so the failed edit changed neither
        // side.
        assertEquals(server.user(email)["fullName"].asString, runBlocking { repo.getUserData().fullName })
    }
}
