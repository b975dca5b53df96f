/*
 * Hilt base fragment for the medical record screen. It lazily builds a FragmentComponentManager,
 * injects the fragment once on attach, and replaces the fragment context and layout inflater with
 * a Hilt context wrapper. Both onAttach overloads run initContext and then the one-time injection.
 * The Activity overload first checks that any wrapper already built belongs to that same activity.
 */
package medicalrecord2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.fragmentfix.FragmentContextFixFlag;
import app.viewmodel.ViewModelFactories;

import base.provider.Provider2;

import com.valvaro.inrange.presentation.features.profile.medical_record.MedicalRecordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltViewBindingFragment<T extends ViewBinding> extends BaseFragment<T> implements Provider2, app.di.ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The body runs only on the first call, so the wrapper and the flag stay fixed afterwards;
     * none of the code shown resets them.
     */
    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentContextFixFlag.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        boolean sameActivity = true;
        if (contextWrapper != null) {
            sameActivity = true;
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            }
        }
        // A fragment reattached to a new activity would keep a wrapper tied to the old one, so
        // this throws when the activities differ; before the first attach the wrapper is null and
        // the check passes.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((MedicalRecordFragmentInjector) get()).injectFragment((MedicalRecordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around its own context, so views inflated here see
        // the Hilt fragment context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((MedicalRecordFragmentInjector) get()).injectFragment((MedicalRecordFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, this returns null only if the fix is off; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory and this fragment to ViewModelFactories.createFromFragment.
        return ViewModelFactories.createFromFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
