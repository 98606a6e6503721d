package app.di;

import checks.ContextChecks;
import components.ComponentMarker;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Declares no members; subclasses must implement every interface listed here.
 */
public abstract class ActivityRetainedHolderBase
        implements
        ComponentInjector,
        ContextChecks.Listener,
        ActivityRetainedComponentManager.a_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ComponentMarker {
}
