package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: holds the app component and activity module. The saved
 * state handle and the lifecycle are not kept, since no view model takes them.
 */
public final class AppComponentFactory implements ViewModelComponentBuilder {
    public final AppComponent component;

    public final ActivityModule activityModule;

    public AppComponentFactory(AppComponent component, ActivityModule activityModule) {
      this.component = component;
      this.activityModule = activityModule;
    }

    @Override
    public AppComponentFactory savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public AppComponentFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelProviders build() {
      return new ViewModelProviders(component, activityModule);
    }
}
