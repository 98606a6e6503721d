/*
 * Abstract base for the Hilt activity component, gathering the activity injectors and the sign-in
 * flow interface with the entry points for view-model factories and for building fragment
 * components.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectable implements app.home.ActivityInjector, app.injection.Injectable,
        app.injection.SignInFlowComponent, calendar.ActivityEntryPoint, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
