package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import g2.ViewBinding;

import yd.BaseFragment;

/**
 * Used only by RegUserSuccessFragment: both onAttach overloads cast this to it, so any other
 * subclass fails there.
 */
public abstract class InjectableFragment<T extends ViewBinding> extends BaseFragment<T> implements na.b_2 {

    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field plus the lock build the manager once even
        // with concurrent callers.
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
        // Built once, so the wrapper stays tied to the first context this fragment was attached
        // to.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = ja.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stops a retained fragment from reattaching to a different activity, because the existing
        // wrapper is never rebuilt.
        m7.e_2.j(
                contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        // The platform onAttach(Context) also calls this overload, so the flag keeps injection to
        // one run.
        if (!injected) {
            injected = true;
            ((RegUserSuccessFragmentInjector) b()).injectRegUserSuccessFragment((RegUserSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned =
                super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a fresh wrapper, so inflated views see this fragment's
        // wrapper context.
        return cloned.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(cloned, this));
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((RegUserSuccessFragmentInjector) b()).injectRegUserSuccessFragment((RegUserSuccessFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, both checks fail and this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final f1_2.b_2 getDefaultViewModelProviderFactory() {
        return la.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
