package app.notifications.instructions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import inrange.features.uinotificationsettings.instructions.InstructionXiaomiFragment;

/**
 * This base wraps the fragment context, builds its Hilt component once, and injects the concrete
 * fragment on first attach.
 */
public abstract class BaseXiaomiInstructionFragment<T extends g2.a_2> extends BaseFragment<T> implements na.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking. componentManager is volatile so other threads see a fully built
        // object, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * Only the first call builds the wrapper. Later calls keep it, even if the base context has
     * changed.
     */
    public final void initContextOnce() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextReady = ja.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, always passes. Attaching again to a different
        // activity fails this check.
        m7.e_2.j(currentWrapper == null || dagger.hilt.android.internal.managers.f_2.c(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextOnce();
        // The injected flag stops a second injection when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            XiaomiInstructionInjector xiaomiInstructionInjector = (XiaomiInstructionInjector) b();
            // The concrete subclass must be InstructionXiaomiFragment, or this cast throws.
            InstructionXiaomiFragment instructionXiaomiFragment = (InstructionXiaomiFragment) this;
            xiaomiInstructionInjector.inject(instructionXiaomiFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to the fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        if (!this.injected) {
            this.injected = true;
            XiaomiInstructionInjector xiaomiInstructionInjector = (XiaomiInstructionInjector) b();
            InstructionXiaomiFragment instructionXiaomiFragment = (InstructionXiaomiFragment) this;
            xiaomiInstructionInjector.inject(instructionXiaomiFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once contextReady is true, the cached wrapper is returned even when the base context is
        // null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextOnce();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
