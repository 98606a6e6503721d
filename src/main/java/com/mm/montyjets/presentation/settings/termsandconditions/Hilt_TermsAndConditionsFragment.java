/*
 * Base for an activity that attaches it to the app's dependency graph. componentManager lazily
 * creates one ActivityComponentManager for this activity, generatedComponent reads the component
 * from it, and the default view model factory is wrapped so view models receive injected
 * dependencies.
 */
package com.mm.montyjets.presentation.settings.termsandconditions;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.activities.HomeViewModel;
import com.mm.montyjets.presentation.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import databinding.FragmentTermsAndConditionsBinding;

/**
 * Hilt base of the terms screen, which is started as an activity. It has no injected fields, so it
 * only gives the activity the app graph's view model factory.
 */
public abstract class Hilt_TermsAndConditionsFragment extends BaseActivity<FragmentTermsAndConditionsBinding, HomeViewModel>
        implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock keeps two threads from making two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory stays the fallback inside the wrapped one.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
