/*
 * Builds view-model components from the app and activity-retained components it holds. Its two
 * setters return the same builder so calls can be chained, and build creates a new ViewModelCImpl
 * on each call.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the view-model component: holds the app component and activity-retained component. The saved
 * state handle and the lifecycle are not kept, since no view model takes them.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent component, ActivityRetainedCImpl activityRetainedCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      // Every build gives a new component with its own fresh set of 21 providers.
      return new ViewModelCImpl(component, activityRetainedCImpl);
    }
}
