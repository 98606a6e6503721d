/*
 * Builds the activity component from the app component and the activity-retained component it
 * carries, passing both to every ActivityCImpl it creates.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs two components in final fields set once by the constructor, which does not check for null.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** The activity component needs no activity binding, so it is not kept. */
    @Override
    public ActivityCBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityCImpl build() {
        // Each call returns a new component, so two build calls give two separate instances that
        // share the same parent components.
        return new ActivityCImpl(appComponent, activityRetainedCImpl);
    }
}
