package app.doctorcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.doctor_contact.DoctorContactFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import g2.a_2;

import base.provider.b_2;

public abstract class DoctorContactFragmentBase<T extends a_2> extends BaseFragment<T> implements b_2 {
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
     * Builds the wrapper at most once. Later calls keep the first base context even if the
     * fragment's context changes.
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
        // Fails when a wrapper already exists and f_2.c of it is not this activity, because the
        // cached wrapper is never rebuilt for a new host.
        m7.e_2.j(existingWrapper == null || f_2.c(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Either onAttach overload may run. The flag ensures inject is called only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((DoctorContactFragmentInjector) b()).inject((DoctorContactFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper tied to this fragment, not the bare inflater context.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DoctorContactFragmentInjector) b()).inject((DoctorContactFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless disableGetContext is set. In that case the wrapper is
        // returned, and if it did not exist yet it is built around a null base context.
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
