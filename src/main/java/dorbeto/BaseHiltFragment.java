/*
 * Routes the context, inflater and view model factory of DorbeToFragment through Hilt's component
 * manager. initContextWrapper builds a FragmentContextWrapper once and caches it, and getContext
 * and both onAttach overloads call it. On first attach the generated component is cast to
 * SendFragmentInjector and injects the fragment, and the injected flag keeps this to one call.
 */
package dorbeto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.navigation.fragmentfix.FragmentContextFixFlag;

import inrange.features.evveria.send.DorbeToFragment;

import dagger.hilt.internal.GeneratedComponentManager;


import androidx.viewbinding.ViewBinding;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of DorbeToFragment: wraps its context and injects it once when attached.
 */
public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Set from FragmentContextFixFlag when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Double-checked locking creates the component manager once, even if generatedComponent() is called from
   * several threads at once.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the fix flag is off.
    if ((super.getContext() != null) || disableGetContext) {
      initContextWrapper();
      return contextWrapper;
    } else {
      return null;
    }
  }

  public final void initContextWrapper() {
    // The wrapper is built only on the first call, and later calls reuse it, including after a
    // reattach.
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
      disableGetContext = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context previousContext = contextWrapper;
    // Because the cached wrapper is reused, a fragment reattached to a different activity would
    // keep wrapping the old one, so that case fails this check.
    Preconditions.checkState(previousContext == null || FragmentComponentManager.findActivity(previousContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    // Fragment's onAttach(Context) also calls onAttach(Activity) when there is a host activity, so
    // both overloads can run; this flag limits injection to one. The cast throws unless this is a
    // DorbeToFragment.
    if (!injected) {
      injected = true;
      ((SendFragmentInjector) generatedComponent()).injectFragment((DorbeToFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SendFragmentInjector) generatedComponent()).injectFragment((DorbeToFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt context wrapper gives views inflated by this fragment
    // access to its component.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to ViewModelFactories.createFromFragment, whose result serves as
    // this fragment's view model factory.
    return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
