package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Created by the activity component; keeps a reference to it. */
public final class ViewModelComponentHolder implements FragmentComponentBuilder {
  public final ViewModelFactoryModule viewModelComponent;

  /**
   * Only the third argument is kept. It is the component that created this holder.
   */
  public ViewModelComponentHolder(
      AppComponent appComponent,
      ActivityModule singletonComponent,
      ViewModelFactoryModule viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  /** The fragment component needs no fragment binding, so it is not kept. */
  @Override
  public ViewModelComponentHolder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public FragmentCImpl build() {
    return new FragmentCImpl(viewModelComponent);
  }
}
