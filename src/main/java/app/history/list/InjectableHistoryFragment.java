package app.history.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g2.ViewBinding;

import inrange.features.uihistory.list.HistoryListFragment;

import app.ui.BaseFragment;

public abstract class InjectableHistoryFragment<T extends ViewBinding> extends BaseFragment<T> implements na.b_2 {
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public final Object componentLock = new Object();
	public ViewComponentManager$FragmentContextWrapper componentContext;
	public boolean contextInjected;
	public boolean injected = false;

	@Override
	public final Object b() {
		// This is double-checked locking. Because componentManager is volatile, only one manager
		// is ever built, and other threads never see a half-built one.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return this.componentManager.b();
	}

	public final void initComponentContext() {
		if (this.componentContext == null) {
			Context context = super.getContext();
			this.componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
			this.contextInjected = ja.a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
		// A fragment reattached to a different activity would keep a wrapper around the old one.
		// This check fails instead.
		m7.e_2.j(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentContext();
		// Both onAttach overloads may run, and this flag makes injection happen only once.
		if (!this.injected) {
			this.injected = true;
			// The cast only holds when this is a HistoryListFragment. Any other subclass fails
			// here with ClassCastException.
			HistoryListFragmentInjector injector = (HistoryListFragmentInjector) this.b();
			injector.inject((HistoryListFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapper bound to this fragment rather than only to the
		// activity.
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initComponentContext();
		if (!this.injected) {
			this.injected = true;
			HistoryListFragmentInjector injector = (HistoryListFragmentInjector) this.b();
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
	public final f1_2.b_2 getDefaultViewModelProviderFactory() {
		return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}
}
