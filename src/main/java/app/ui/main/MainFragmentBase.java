package app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import com.valvaro.inrange.presentation.features.main.MainFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import g2.ViewBinding;

import yd.BaseFragment;

/**
 * Used only by MainFragment: both onAttach overloads cast this to it.
 */
public abstract class MainFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements na.b_2 {

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile field and the lock build the manager once under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void initContext() {
        // Created on first use only, so later attaches reuse the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = ja.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a retained fragment reattached to another activity; the wrapper is never
        // rebuilt.
        m7.e_2.j(
                contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) b()).injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned =
                super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call, so views inflated here get this fragment's context.
        return cloned.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(cloned, this));
    }

    @Override
    public final Context getContext() {
        // Null before attach, matching the platform getContext() contract.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The platform also routes through onAttach(Activity); the flag prevents a second
        // injection.
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) b()).injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
