/*
 * Runs the app's sign-in, token refresh, logout, profile edit and paging code over an HTTP client
 * built like the app's, against a stub server started anew for each test. setUp has a required
 * order: it publishes the server's address in the api.baseUrl system property, resets the
 * process-wide store to a new user, and only then builds the client. Each test drives a use case
 * or paging source and checks two things: the Resource states it emitted, and what was persisted
 * in the preference store or recorded by the stub server.
 */
package com.mm.montyjets.data

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.AppPagingSource
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.pagingConfig
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.repository.ReservationRepository
import com.mm.montyjets.data.remote.repository.UserRepository
import app.injection.IdlingResourceCounter
import com.mm.montyjets.data.remote.model.EditUserInfoRequest
import com.mm.montyjets.domain.use_case.EditUserInfoUseCase
import com.mm.montyjets.domain.use_case.GetInfoUseCase
import com.mm.montyjets.domain.use_case.LogoutUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import com.mm.montyjets.presentation.mytrips.UpcomingFlightPagingSource
import com.mm.montyjets.presentation.activities.appApi
import com.mm.montyjets.presentation.activities.startAsNewUser
import com.mm.montyjets.presentation.request.RequestDataSource
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/**
 * The app's repositories and use cases over the real Retrofit/OkHttp client (wired as AppComponent
 * wires it) against the stub backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var prefs: PrefsStoreImpl
    private lateinit var api: AppApi

    @Before
    fun setUp() {
        // Port 0 is passed to start and the real address is read back through baseUrl, so no port
        // is fixed in the test.
        server = StubServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        Lingver.init(app)
        prefs = PrefsStoreImpl(app)
        // The store outlives each test, so this wipe must come before any sign-in or a session
        // saved by an earlier test would leak in.
        startAsNewUser()
        api = appApi(prefs, LanguageManager(app))
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps later tests from being pointed at this stopped server.
        System.clearProperty("api.baseUrl")
    }

    /**
     * Collects every emitted state, so callers can check the first (Loading) and the last. The
     * default is the stub's demo password; any other value takes the error path.
     */
    private fun signIn(password: String = server.demoPassword()) = runBlocking {
        SignInUseCase(UserRepository(api, prefs))(SignInRequest(server.demoEmail(), password, "captcha")).toList()
    }

    @Test
    fun signInSavesSessionThatSurvivesNewStore() {
        val states = signIn()
        assertTrue(states.first() is Resource.Loading)
        assertTrue(states.last() is Resource.Success)
        // A second store over the same application reads the persisted values, which shows the
        // session is not held only in the first instance's memory.
        val again = PrefsStoreImpl(app)
        runBlocking {
            assertTrue(again.isLoggedIn().first())
            assertFalse(again.isLoginSkipped().first())
            assertTrue(again.token().first().isNotEmpty())
            assertTrue(again.refreshToken().first().isNotEmpty())
            assertEquals(server.demoEmail(), again.getUserData().first().email)
            // The device's notification flag must match the one the server keeps for the demo
            // user.
            assertEquals(server.user(server.demoEmail())["requestNotif"].asBoolean, again.getUserDevice().first().requestNotif)
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndRequestRetried() {
        signIn()
        val oldToken = runBlocking { prefs.token().first() }
        // The server now rejects the stored access token, so getInfo gets a 401 and the client's
        // authenticator must fetch a new token and repeat the call for the last state to be
        // Success.
        server.expireAccessTokens()
        val states = runBlocking { GetInfoUseCase(UserRepository(api, prefs)).getInfo().toList() }
        assertTrue(states.last() is Resource.Success)
        // A changed stored token shows the refreshed token was saved, not only used for the
        // retried call.
        assertNotEquals(oldToken, runBlocking { prefs.token().first() })
    }

    @Test
    fun pagesAirportsAndUpcomingFlights() = runBlocking {
        // A Refresh with a null key loads the first page of 10. An Append with its nextKey loads
        // the following page, whose first id must differ.
        val airports = RequestDataSource(ReservationRepository(api)::getAirports, null)
        val first = airports.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(10, first.data.size)
        val second = airports.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        assertNotEquals(first.data.first().id, second.data.first().id)
        // A search term narrows the result, and 'Geneva' must match exactly one airport.
        val searched = RequestDataSource(ReservationRepository(api)::getAirports, "Geneva")
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals("GVA", searched.data.single().code)

        // Upcoming flights need a signed-in user, so sign-in comes only after the public airport
        // pages have been checked.
        signIn()
        val flights = UpcomingFlightPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page
        assertTrue(flights.data.isNotEmpty())
        assertEquals(null, flights.prevKey)
    }

    @Test
    fun appPagingSourceStartsAtPageZeroAndRefreshesTheAnchorsPage() = runBlocking {
        // AppPagingSource takes a plain function of the page number, so the suspend repository
        // call is wrapped in runBlocking.
        val source = AppPagingSource<Airport>({ page -> runBlocking { ReservationRepository(api).getAirports(page, null) } })
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(null, first.prevKey)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false)) as PagingSource.LoadResult.Page
        // Scrolled to row 11 (of 12 airports, in the second page): a refresh reloads that page.
        val key = source.getRefreshKey(PagingState(listOf(first, second), 11, pagingConfig, 0))
        val again = source.load(PagingSource.LoadParams.Refresh(key, 10, false)) as PagingSource.LoadResult.Page
        // Equal id lists confirm that the refresh key named the second page's number rather than
        // the first page's.
        assertEquals(second.data.map { it.id }, again.data.map { it.id })
    }

    @Test
    fun signOutClearsStore() {
        signIn()
        val states = runBlocking { LogoutUseCase(UserRepository(api, prefs)).logout().toList() }
        assertTrue(states.last() is Resource.Success)
        runBlocking {
            assertFalse(prefs.isLoggedIn().first())
            // After logout the store marks login as skipped, empties both tokens and resets the
            // user id to -1; these are the signed-out values this test relies on.
            assertTrue(prefs.isLoginSkipped().first())
            assertEquals("", prefs.token().first())
            assertEquals("", prefs.refreshToken().first())
            assertEquals(-1L, prefs.getUserData().first().id)
        }
    }

    @Test
    fun editUserInfoThroughJavaUseCaseBalancesIdlingCounter() {
        signIn()
        val counter = IdlingResourceCounter()
        val states = runBlocking {
            // The counter is handed to the use case so the test can check afterwards that every
            // increment it made was matched.
            EditUserInfoUseCase(UserRepository(api, prefs), counter)
                .editUserInfo(EditUserInfoRequest("Sam Carter", "7700900123")).toList()
        }
        // The casts to List<*> and Success<*> let the states from the Java-written use case be
        // checked without their generic types.
        assertTrue((states as List<*>).last() is Resource.Success<*>)
        assertEquals("Sam Carter", server.user(server.demoEmail())["fullName"].asString)
        // An idle resource means the counter went back to zero once the call finished.
        assertTrue(counter.idlingResources.peek().isIdleNow)
    }

    @Test
    fun serverMessageReachesError() {
        // A wrong password must end in PassiveError carrying the server's own message, and must
        // leave the store signed out.
        val error = signIn(password = "wrong-password").last() as Resource.PassiveError
        assertEquals("Incorrect email or password", error.message)
        assertFalse(runBlocking { prefs.isLoggedIn().first() })
    }

    /** The DataStore lives as long as the process (as in the app), so each test starts signed out. */
}
