package app.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import g2.a_2;

import base.provider.b_2;

public abstract class DiagnosisFragmentBase<T extends a_2> extends BaseFragment<T> implements b_2 {
    public volatile f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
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
     * Runs only while contextWrapper is null, so the first base context seen is kept for the
     * fragment's lifetime.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            this.disableGetContext = ja.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper existingWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and f_2.c of it differs from this activity, since
        // the wrapper is never replaced.
        m7.e_2.j(existingWrapper == null || f_2.c(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach; the flag limits injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((DiagnosisFragmentInjector) b()).inject((DiagnosisFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a wrapper tied to this fragment instead of the
        // original inflater context.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DiagnosisFragmentInjector) b()).inject((DiagnosisFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless disableGetContext is true. The wrapper is then
        // created even with a null base context.
        if (super.getContext() != null || this.disableGetContext) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
