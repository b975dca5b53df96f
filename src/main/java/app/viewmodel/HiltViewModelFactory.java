package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import builders.ComponentHolder;
import di.ViewModelCBuilder;
import di.ViewModelCImpl;
import hilt.EntryPointLookup;
import inject.Provider;

/**
 * Builds each view model from the provider map of a new component, created per request and keyed
 * by class name.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
  public final ComponentHolder component;

  public HiltViewModelFactory(
    ComponentHolder component) {
    this.component = component;
  }

  @Override
  public final ViewModel d(
    Class modelClass,
    SavedStateHandle handle) {
    // The holder must be a ViewModelCBuilder; any other holder fails here with ClassCastException.
    ViewModelCBuilder builder = (ViewModelCBuilder) component;
    Objects.requireNonNull(handle);
    // A new view model component is built around the saved state handle.
    Provider<ViewModel> provider =
      ((DelegatingViewModelFactory.HiltViewModelMapEntryPoint) EntryPointLookup.get(
          DelegatingViewModelFactory.HiltViewModelMapEntryPoint.class,
          new ViewModelCImpl(builder.singletonCImpl, builder.activityRetainedCImpl, handle)))
        .getViewModelProviders().get(modelClass.getName());
    // Reached when the requested class name has no entry in the provider map.
    if (provider == null) {
      throw new IllegalStateException(
        "Expected the @HiltViewModel-annotated class '"
          + modelClass.getName()
          + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    return provider.get();
  }
}
