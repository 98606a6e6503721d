package app.di;

/** Created by the activity component; keeps a reference to it. */
public final class ViewModelComponentHolder {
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
}
