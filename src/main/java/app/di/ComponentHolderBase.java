/*
 * Abstract type with no members that joins Hilt's view-model factories entry point with
 * ViewModelComponent and GeneratedComponent.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentHolderBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {}
