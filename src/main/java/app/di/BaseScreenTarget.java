/*
 * Abstract base for the Hilt fragment component, gathering the injector interfaces of several
 * screens with the fragment view-model factory entry point.
 */
package app.di;

public abstract class BaseScreenTarget implements trips.PagerItemInjector, trips.CancelledTripsInjector,
        app.settings.sound.FragmentInjector, app.fragments.DeleteAccountComponent,
        requestscreen.ReadyCallback, onboarding.HiltBaseFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
