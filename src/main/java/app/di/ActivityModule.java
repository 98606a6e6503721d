package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Activity-retained component; provides the retained lifecycle and the activity component builder. */
public final class ActivityModule extends BaseActivityEntry {
    public final ActivityModule self = this;
    public final AppComponent applicationContextModule;
    /**
     * getActivityRetainedLifecycle() returns whatever this provider yields.
     */
    public Provider<ActivityRetainedLifecycle> factoryProvider = DoubleCheck.provider(new NewInstanceProvider<ActivityRetainedLifecycle>());

    public ActivityModule(AppComponent applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public final ControllerBinding activityComponentBuilder() {
        return new ControllerBinding(applicationContextModule, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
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
