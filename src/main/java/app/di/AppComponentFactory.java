package app.di;

import component.ComponentFactory;

/**
 * Holds the app component and activity module; builds nothing itself.
 */
public final class AppComponentFactory implements ComponentFactory {
    public final AppComponent component;

    public final ActivityModule activityModule;

    public AppComponentFactory(AppComponent component, ActivityModule activityModule) {
      this.component = component;
      this.activityModule = activityModule;
    }
}
