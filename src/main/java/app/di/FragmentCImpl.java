/*
 * Fragment component whose injection hooks have empty bodies. It hands view-model factory lookup
 * to the activity component it was built from.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Fragment component. No fragment has injected fields, so the injectors do nothing. */
public final class FragmentCImpl extends BaseScreenTarget {
  public final ActivityCImpl activityComponent;

  public FragmentCImpl(ActivityCImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject() {
  }

  @Override
  public void onReady() {
  }

  @Override
  public void injectHiltBaseFragment() {
  }

  @Override
  public void injectPagerItem() {
  }

  @Override
  public void injectCancelledTrips() {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because of this delegation, fragments use the same view model names as the activity, and a
    // new factory input is built on each call.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
