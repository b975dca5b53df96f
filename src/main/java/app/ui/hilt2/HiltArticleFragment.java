/*
 * Base article fragment that supplies its own Hilt component, injects itself once on attach, and
 * replaces the fragment context with a Hilt context wrapper. The wrapper is created lazily by
 * ensureContextWrapper and reused by getContext, while onGetLayoutInflater clones the inflater
 * around a wrapper so views inflated here also see the fragment component. Both onAttach overloads
 * share the injected flag, so whichever runs first injects.
 */
package app.ui.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltArticleFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {


    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();

    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Records whether Hilt's getContext fix is disabled for this context; getContext reads
            // this flag when the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity.
        Context contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper for the old one,
        // so this check throws instead of letting the stale wrapper be used.
        Preconditions.checkState(contextWrapper == null ||
                dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // Injection happens after the wrapper exists, because members injected here may need the
        // fragment context.
        if (!injected) {
            injected = true;
            ((ArticleFragmentInjector) generatedComponent())
                    .inject((ArticleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the freshly obtained inflater, so the cloned inflater is not cached
        // here.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag keeps this overload and the Activity overload from injecting twice.
        if (!injected) {
            injected = true;
            ((ArticleFragmentInjector) generatedComponent())
                    .inject((ArticleFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (contextReady false), a detached fragment reports no context,
        // matching the default fragment behavior; with it disabled, the cached wrapper is still
        // returned after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited one so the default factory stays the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
