package app.di;

/**
 * Declares no members; only gathers the fragment injector interfaces and the listed framework
 * interfaces into one abstract type.
 */
public abstract class BaseScreenTarget implements trips.TripsFragmentInjector, home.HomeFragmentInjector,
        search.SearchFragmentInjector, airports.AirportsFragmentInjector, jets.JetsFragmentInjector,
        emptylegs.EmptyLegsFragmentInjector, quotes.QuotesFragmentInjector, flights.FlightsFragmentInjector,
        profile.ProfileFragmentInjector, settings.SettingsFragmentInjector, login.LoginFragmentInjector,
        signup.SignupFragmentInjector, requests.RequestsFragmentInjector, requests.RequestDetailsFragmentInjector,
        payment.PaymentFragmentInjector, contact.ContactFragmentInjector, about.AboutFragmentInjector,
        gallery.GalleryFragmentInjector, notifications.NotificationsFragmentInjector,
        onboarding.OnboardingFragmentInjector, jb.a_2.b_2, mb.a_2 {
}
