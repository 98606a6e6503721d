/*
 * Builds an activity-retained component from the app component it holds, creating a new
 * ActivityRetainedCImpl on each build call.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builder of the activity-retained component; the app component hands it out per activity. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent appComponent;

  public ActivityRetainedCBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ActivityRetainedCImpl build() {
    return new ActivityRetainedCImpl(appComponent);
  }
}
