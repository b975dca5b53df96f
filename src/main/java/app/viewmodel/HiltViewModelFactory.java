/*
 * Builds a view model for a class. For each request it creates a ViewModelFactoryModule from the
 * component builder's singleton and activity-retained parts plus the SavedStateHandle supplied by
 * AbstractSavedStateViewModelFactory. It then fetches the provider map through
 * HiltViewModelMapEntryPoint and calls the provider registered under the class name.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

import app.base.ViewModelCBuilder;
import app.base.ViewModelFactoryModule;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
  public final ViewModelComponentBuilder component;

  public HiltViewModelFactory(
    ViewModelComponentBuilder component) {
    this.component = component;
  }

  @Override
  public final ViewModel create(String key,
    Class modelClass,
    SavedStateHandle handle) {
    // The component must be a ViewModelCBuilder, or this cast throws ClassCastException.
    ViewModelCBuilder builder = (ViewModelCBuilder) component;
    // A null handle throws NullPointerException before any component is built.
    Objects.requireNonNull(handle);
    // A new view model component is built around the saved state handle.
    Provider<ViewModel> provider =
      ((DelegatingViewModelFactory.HiltViewModelMapEntryPoint) EntryPoints.get(
          new ViewModelFactoryModule(builder.singletonCImpl, builder.activityRetainedCImpl, handle),
          DelegatingViewModelFactory.HiltViewModelMapEntryPoint.class))
        .getViewModelProviders().get(modelClass.getName());
    // A class listed in the names set of DelegatingViewModelFactory but missing from the provider
    // map ends here with IllegalStateException.
    if (provider == null) {
      throw new IllegalStateException(
        "Expected the @HiltViewModel-annotated class '"
          + modelClass.getName()
          + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    return provider.get();
  }
}
