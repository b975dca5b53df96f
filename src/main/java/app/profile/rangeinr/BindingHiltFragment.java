/*
 * Hilt base for a view-binding fragment. On attach it wraps the host context, checks that the
 * fragment was not reattached to a different activity, and injects once through the component.
 * `getContext` and `onGetLayoutInflater` hand out the wrapped context, so inflated views and
 * lookups see it. The component manager is created lazily with double-checked locking.
 */
package app.profile.rangeinr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract
class BindingHiltFragment<BINDING extends ViewBinding>
		extends BaseFragment<BINDING>
		implements GeneratedComponentManager {

	/**
	 * Component manager used for injection.
	 */
	public volatile FragmentComponentManager componentManager;

	/**
	 * Lock used to protect the creation of the component manager.
	 */
	public final Object componentManagerLock = new Object();

	/**
	 * Set before the injector call, so the two `onAttach` overloads together inject only once.
	 */
	public boolean injected = false;

	/**
	 * Wrapper around the original {@link Context}; used to verify the container activity in onAttach.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Flag read by {@link #getContext()}, set from {@link FragmentGetContextFix}.
	 */
	public boolean disableGetContextFix;

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * Builds the wrapper and reads the fix flag once. Both come from `super.getContext()`, so this
	 * must run while attached.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper =
					(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// On a repeat attach the wrapper already exists, so its activity must be the new one. A
		// fragment moved to another activity fails here with `IllegalStateException`.
		Preconditions.checkState(
				contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);

		// The wrapper must exist before injection, since `getContext` returns it.
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((RangeInrChangeFragmentInjector) generatedComponent()).injectFragment(((RangeInrChangeFragment) this));
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// `cloneInContext` makes views inflated for this fragment carry the wrapper context.
		return inflater.cloneInContext(
				(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this)
		);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Repeats the context-only attach path: build the wrapper, then inject if not yet done.
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((RangeInrChangeFragmentInjector) generatedComponent()).injectFragment(((RangeInrChangeFragment) this));
		}
	}

	@Override
	public final Context getContext() {
		// Return null while there is no base context yet, unless the fix flag is set.
		if (super.getContext() == null && !disableGetContextFix) {
			// With the fix flag set, a wrapper built during an earlier attach is still returned
			// after detach instead of null.
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory
	getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory wraps the default factory the base fragment supplies.
		return
				DefaultViewModelFactories.getFragmentFactory(
						this, super.getDefaultViewModelProviderFactory()
				);
	}
}
