/*
 * Connects a fragment that uses a ViewBinding to Hilt. The component manager is built lazily by
 * generatedComponent, and the component's context wrapper is built once by initContext; getContext
 * and the layout inflater both hand out that wrapper instead of the raw context. On the first
 * attach, the fragment injects itself through ReportSendInjector. Because of that step,
 * initContext must have run before injection, and the concrete subclass must be a
 * ReportSendFragment.
 */
package feature.reportsend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import inrange.feature.report.send.ReportSendFragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  // Creates the Hilt context wrapper once, on first use.
  public final void initContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context and cached together with the wrapper, so it is
      // set only once.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A fragment that has never been attached returns null, because disableGetContext is still
    // false. When the flag is set, the cached wrapper is returned even while the fragment is
    // detached.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels this fragment requests can be built from its
    // Hilt component.
    return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a manager published by one thread visible
    // to others, and componentLock ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
  public boolean disableGetContext;
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the activity the existing wrapper already points at. Any
    // other activity fails the state check with the message shown.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager
        .findActivity(componentContextWrapper) == activity, "onAttach called multiple " +
        "times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Both onAttach overloads may run for one attach. The injected flag keeps injection to a
    // single time.
    if (!injected) {
      injected = true;
      ReportSendInjector injector = (ReportSendInjector) generatedComponent();
      ReportSendFragment reportForm = ((ReportSendFragment) this);

      injector.injectReportSendFragment(reportForm);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ReportSendInjector injector = (ReportSendInjector) generatedComponent();
      ReportSendFragment reportForm = ((ReportSendFragment) this);
      injector.injectReportSendFragment(reportForm);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so inflated views see the Hilt context.
    return superLayoutInflater
            .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
