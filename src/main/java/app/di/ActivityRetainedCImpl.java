/*
 * Activity-retained component that holds the app component. It hands out activity component
 * builders linked back to itself and returns a retained lifecycle from a memoizing provider, so
 * repeated calls on one component share one lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Activity-retained component; provides the retained lifecycle and the activity component builder. */
public final class ActivityRetainedCImpl extends BaseActivityEntry {
    public final ActivityRetainedCImpl self = this;
    public final AppComponent appComponent;
    /**
     * getActivityRetainedLifecycle() returns whatever this provider yields.
     */
    public Provider<ActivityRetainedLifecycle> factoryProvider = DoubleCheck.provider(new NewInstanceProvider<ActivityRetainedLifecycle>());

    public ActivityRetainedCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ActivityCBuilder activityComponentBuilder() {
        // self is this, so each activity builder refers back to this retained component.
        return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck runs the wrapped provider once and caches its result, so every call on this
        // component returns the first RetainedLifecycleImpl that was created.
        return factoryProvider.get();
    }

    public static final class NewInstanceProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Every call creates a new RetainedLifecycleImpl. The unchecked cast fails at the caller if T is not
            // a supertype of it.
            return (T) new RetainedLifecycleImpl();
        }
    }

}
