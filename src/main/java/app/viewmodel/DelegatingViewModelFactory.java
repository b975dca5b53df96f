/*
 * Routes view model creation by class name. A class whose fully qualified name is in the names set
 * is built by a HiltViewModelFactory over the given component builder, and any other class by the
 * fallback factory. Both create overloads make the same choice; the second also passes the
 * CreationExtras along.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

  /**
   * The map is keyed by view model class name; HiltViewModelFactory looks up its provider there.
   */
  public interface HiltViewModelMapEntryPoint {
    Map<String, Provider<ViewModel>> getViewModelProviders();
  }
  /**
   * Entries are compared with Class.getName(), so a nested class must be listed in binary form,
   * for example a.B$C.
   */
  public final Set<String> names;
  public final ViewModelProvider.Factory fallbackFactory;
  public final HiltViewModelFactory hiltFactory;

  public DelegatingViewModelFactory(
    Set<String> names,
    ViewModelProvider.Factory fallbackFactory,
    ViewModelComponentBuilder componentHolder) {
    this.names = names;
    this.fallbackFactory = fallbackFactory;
    this.hiltFactory = new HiltViewModelFactory(componentHolder);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    String className = modelClass.getName();
    if (names.contains(className)) {
      return hiltFactory.create(modelClass);
    } else {
      return fallbackFactory.create(modelClass);
    }
  }

  @Override
  public final <T extends ViewModel> T create(
    Class<T> modelClass, CreationExtras creationExtras) {
    String className = modelClass.getName();
    if (names.contains(className)) {
      // The extras reach HiltViewModelFactory, whose superclass derives the SavedStateHandle
      // passed to its keyed create.
      return hiltFactory.create(modelClass, creationExtras);
    } else {
      return fallbackFactory.create(modelClass, creationExtras);
    }
  }
}
