package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builder of the activity-retained component; the app component hands it out per activity. */
public final class LoginSubcomponent implements ActivityRetainedComponentBuilder {
  public final AppComponent applicationContextModule;

  public LoginSubcomponent(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  @Override
  public ActivityModule build() {
    return new ActivityModule(applicationContextModule);
  }
}
