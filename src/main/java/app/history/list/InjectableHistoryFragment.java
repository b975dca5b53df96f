package app.history.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import androidx.viewbinding.ViewBinding;

import inrange.features.uihistory.list.HistoryListFragment;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableHistoryFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public ContextWrapper componentContext;
	public boolean contextInjected;
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// This is double-checked locking. Because componentManager is volatile, only one manager
		// is ever built, and other threads never see a half-built one.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final void initComponentContext() {
		if (this.componentContext == null) {
			Context context = super.getContext();
			this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.componentContext;
		// A fragment reattached to a different activity would keep a wrapper around the old one.
		// This check fails instead.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentContext();
		// Both onAttach overloads may run, and this flag makes injection happen only once.
		if (!this.injected) {
			this.injected = true;
			// The cast only holds when this is a HistoryListFragment. Any other subclass fails
			// here with ClassCastException.
			HistoryListFragmentInjector injector = (HistoryListFragmentInjector) this.generatedComponent();
			injector.inject((HistoryListFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapper bound to this fragment rather than only to the
		// activity.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initComponentContext();
		if (!this.injected) {
			this.injected = true;
			HistoryListFragmentInjector injector = (HistoryListFragmentInjector) this.generatedComponent();
			injector.inject((HistoryListFragment) this);
		}
	}

	@Override
	public final Context getContext() {
		// Before attachment, with no injected context, this returns null like a plain fragment.
		// Otherwise it always returns the wrapper.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		} else {
			this.initComponentContext();
			return this.componentContext;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
