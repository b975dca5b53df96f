/*
 * Builds a DelegatingViewModelFactory for an activity or a fragment. Each method pulls
 * FactoryDependencies, holding the set of Hilt view model class names and the component builder,
 * from the host's Hilt component through an entry point. It then pairs them with the delegate
 * factory supplied by the caller, which handles every class that is not in the set.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.base.ViewModelCBuilder;

/** Creates view model factories that resolve @HiltViewModel classes through the Hilt component. */
public final class ViewModelFactories {

  /**
   * Resolved against the fragment's component by EntryPoints.get in createFromFragment.
   */
  public interface FragmentEntryPoint {
    FactoryDependencies getFactoryHolder();
  }

  /**
   * Resolved against the activity's component by EntryPoints.get in createFromActivity.
   */
  public interface ActivityEntryPoint {
    FactoryDependencies getFactoryHolder();
  }

  public static final class FactoryDependencies {
    public final ViewModelComponentBuilder component;
    public final Set<String> viewModelNames;

    /**
     * Taking a ViewModelCBuilder here ensures the stored component passes the cast in
     * HiltViewModelFactory.create.
     */
    public FactoryDependencies(Set<String> viewModelNames, ViewModelCBuilder component) {
      this.viewModelNames = viewModelNames;
      this.component = component;
    }
  }

  public static DelegatingViewModelFactory createFromActivity(
    ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    FactoryDependencies factoryDependencies =
            ((ActivityEntryPoint) EntryPoints.get(activity, ActivityEntryPoint.class))
                    .getFactoryHolder();
    // The extras are read but not passed on.
    if (activity.getIntent() != null) {
      activity.getIntent().getExtras();
    }
    // A null delegate factory throws NullPointerException, after the entry point lookup.
    Objects.requireNonNull(delegateFactory);
    return new DelegatingViewModelFactory(
      factoryDependencies.viewModelNames,
      delegateFactory,
      factoryDependencies.component);
  }

  public static DelegatingViewModelFactory createFromFragment(
    Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    FactoryDependencies factoryDependencies =
            ((FragmentEntryPoint) EntryPoints.get(fragment, FragmentEntryPoint.class))
                    .getFactoryHolder();
    // The arguments are read but not passed on.
    fragment.getArguments();
    // A null delegate factory throws NullPointerException, after the entry point lookup.
    Objects.requireNonNull(delegateFactory);
    return new DelegatingViewModelFactory(
      factoryDependencies.viewModelNames,
      delegateFactory,
      factoryDependencies.component);
  }
}
