/*
 * Adds Hilt injection to the registration schedule success fragment. Attaching builds a context
 * wrapper and injects the fragment a single time from the lazily built component. getContext and
 * the layout inflater return Hilt context wrappers, and the default view-model factory is Hilt's,
 * so views and view models can get injected dependencies.
 */
package schedulesuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class ScheduleSuccessBaseFragment<T extends androidx.viewbinding.ViewBinding>
        extends BaseFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile, and built at most once under componentLock by generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the context-fix flag was disabled at wrapper creation; getContext then returns the
     * wrapper even with no host context.
     */
    public boolean hasInjectedContext;

    public final Object componentLock = new Object();

    /**
     * Guards injection: once set, neither onAttach overload injects again, so the framework
     * calling both during one attach still yields a single injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component is built on first use, whichever method asks first.
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only once: later calls keep the first wrapper even if the host context changes,
            // which is why onAttach(Activity) checks the activity first.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if a wrapper exists whose activity is not this one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ScheduleSuccessFragmentInjector injector = (ScheduleSuccessFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this is a RegScheduleSuccessFragment and the
            // component implements ScheduleSuccessFragmentInjector.
            RegScheduleSuccessFragment fragment = (RegScheduleSuccessFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ScheduleSuccessFragmentInjector injector = (ScheduleSuccessFragmentInjector) generatedComponent();
            RegScheduleSuccessFragment fragment = (RegScheduleSuccessFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached if the flag is false or the wrapper was never made.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
