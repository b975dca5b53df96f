/*
 * Hilt glue for a view-binding fragment: attaching builds a context wrapper on the host context,
 * then injects the fragment once through the component that get() returns. getContext() and
 * onGetLayoutInflater() both hand out wrapped contexts instead of the raw host context. The
 * component manager is created lazily under componentLock, and the injected flag stops either
 * onAttach overload from injecting twice.
 */
package presentation.observer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;
import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import androidx.viewbinding.ViewBinding;

import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<T extends ViewBinding>
	extends BaseFragment<T> implements Provider2, app.di.ComponentHolder
{

  // Generated component for this Fragment, created once in get().
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  // Context wrapper that should stay tied to the Fragment.
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  // When set, getContext() returns the wrapper even while the Fragment has no context.
  public boolean disableGetContextFix;
  /**
   * Set before inject runs and never cleared here, so any later attach skips injection.
   */
  public boolean injected = false;

  // Returns the generated component, creating it if needed.
  @Override
  public final Object get()
  {
	if (componentManager == null)
	{
	  synchronized (componentLock)
	  {
		// Checked again inside the lock so threads that raced past the first check still share one
		// manager; volatile makes the finished manager visible to the unlocked check.
		if (componentManager == null)
		{
		  componentManager = new FragmentComponentManager(this);
		}
	  }
	}
	return componentManager.generatedComponent();
  }

  public final void initContextWrapper()
  {
	// Built only once; later calls keep the first wrapper and the flag read alongside it.
	if (fragmentContextWrapper == null)
	{
	  fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
	  disableGetContextFix = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
	}
  }

  @Override
  public final void onAttach(Activity activity)
  {
	super.onAttach(activity);
	// A null wrapper means this is the first attach and passes; otherwise the wrapper must belong
	// to this same activity or checkState throws.
	boolean sameContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
	Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
	// Runs after super.onAttach so the wrapper is built on the newly attached host context.
	initContextWrapper();
	if (!injected)
	{
	  injected = true;
	  ((FragmentInjector) get()).inject((RegDiagnosisFragment) this);
	}
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
	LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
	return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context)
  {
	super.onAttach(context);
	initContextWrapper();
	if (!injected)
	{
	  injected = true;
	  ((FragmentInjector) get()).inject((RegDiagnosisFragment) this);
	}
  }

  @Override
  public final Context getContext()
  {
	// Without a base context this returns null, unless the flag read in initContextWrapper is set,
	// in which case the stored wrapper is returned.
	boolean detached = super.getContext() == null && !disableGetContextFix;
	if (detached)
	{
	  return null;
	}
	initContextWrapper();
	return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
	return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
