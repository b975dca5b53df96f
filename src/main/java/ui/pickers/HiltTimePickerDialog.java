package ui.pickers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseDialogFragment;
import inrange.libraries.commonui.pickers.BottomTimePickerDialog;
import dagger.hilt.internal.Preconditions;

/**
 * A class extending {@link BaseDialogFragment} with injection support. It injects
 * {@link BottomTimePickerDialog} the first time it is attached.
 */
public abstract class HiltTimePickerDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
  /** A context wrapper for the requested component. This caches the context for this fragment. */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set only together with contextWrapper, so it stays false until the wrapper first exists.
   */
  public boolean disableGetContext;
  /** The manager of the component used to inject this fragment. */
  public volatile FragmentComponentManager componentManager;
  /** Lock to ensure thread safety when instantiating the component manager. */
  public final Object componentLock = new Object();
  /**
   * Never reset, so a later attach does not inject a second time.
   */
  public boolean injected = false;

  /** Returns the component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check keeps two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context and kept; later attaches reuse it, which is why
      // onAttach(Activity) requires the same activity.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs after super.onAttach; a fragment reattached to a different activity than its cached
    // wrapper fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach; the flag makes injection happen once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component does not implement TimePickerDialogInjector.
      TimePickerDialogInjector injector = (TimePickerDialogInjector) generatedComponent();
      // Checks that this fragment is a BottomTimePickerDialog before injecting.
      BottomTimePickerDialog dialog = (BottomTimePickerDialog) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views it inflates get this fragment's component context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TimePickerDialogInjector injector = (TimePickerDialogInjector) generatedComponent();
      // Checks that this fragment is a BottomTimePickerDialog before injecting.
      BottomTimePickerDialog dialog = (BottomTimePickerDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Return null while the fragment has no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // With a null base context this is reached only when disableGetContext is true, which means
    // the wrapper already exists and is returned as is.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels for this fragment are created through Hilt's
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
