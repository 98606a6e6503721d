/*
 * Builds fragment components. It keeps only the activity component and passes it to each new
 * FragmentCImpl; the app and activity-retained arguments are accepted and then dropped.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Created by the activity component; keeps a reference to it. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final ActivityCImpl activityCImpl;

  /**
   * Only the third argument is kept. It is the component that created this holder.
   */
  public FragmentCBuilder(
      AppComponent appComponent,
      ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
    this.activityCImpl = activityCImpl;
  }

  /** The fragment component needs no fragment binding, so it is not kept. */
  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // The fragment is ignored and the same builder is returned so that calls can be chained.
    return this;
  }

  @Override
  public FragmentCImpl build() {
    return new FragmentCImpl(activityCImpl);
  }
}
