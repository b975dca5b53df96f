package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import inrange.features.uihistory.details.HistoryDetailsFragment;

import app.range.ui.e_2;

/**
 * Generic base for the history details fragment. It creates its component on first use and injects
 * HistoryDetailsFragment once per instance.
 */
public abstract class HistoryDetailsFragmentBase<T extends g2.a_2> extends BaseFragment<T> implements na.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean componentAttachedFromContext;
    public volatile f_2 componentManager;

    @Override
    public final Object b() {
        // componentManager is volatile and built under componentLock, so concurrent callers end up
        // with a single instance. The lock field is initialised before any method can run.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * The first context seen is kept for the life of the fragment, and later calls do not replace
     * it.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.componentAttachedFromContext = ja.a_2.a(super.getContext());
        }
    }

    @Override
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The fragment must not be retained across activities: a second attach to a different
        // activity fails here rather than keeping a stale wrapper.
        e_2.j(viewComponentManager$FragmentContextWrapper == null || f_2.c(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is shared by both onAttach overloads, so a double attach callback still injects
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((HistoryDetailsInjector) b()).injectHistoryDetailsFragment((HistoryDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HistoryDetailsInjector) b()).injectHistoryDetailsFragment((HistoryDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a context wrapper bound to this fragment instead of the raw inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no attached context and none recorded, this returns null, matching an unattached
        // Fragment.
        if (super.getContext() == null && !this.componentAttachedFromContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
