/*
 * Shows the range change screen bound to a lazily created view model. Its view model lazy chains
 * FragmentProvider, StoreOwnerProvider and one shared Lazy owner into the store, extras and
 * factory providers. In onViewCreated it registers back handling, binds the view model into the
 * layout and observes navigation. All three are tied to the view lifecycle owner, so they stop
 * when the view is destroyed and are set up again for each new view.
 */
package com.valvaro.inrange.presentation.features.profile.reange_inr_change;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.RangeInrChangeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import app.profile.rangeinr.BindingHiltFragment;

import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RangeInrChangeFragment extends BindingHiltFragment {

    public static final int RANGE_DEFAULT = 0;

    /**
     * Holds the view model lazily. The first getValue creates the view model, or fetches it from
     * the store, and later calls return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public RangeInrChangeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from one
        // thread, which is normally the main thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Only the providers are built here, and nothing runs until the first getValue. That
        // matters because the fragment is not yet attached during construction.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RangeInrChangeViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new FactoryProvider(this, storeOwner));
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        RangeInrChangeBinding binding = (RangeInrChangeBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_range_inr_change, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        final ViewModelLazy runnable = viewModel$delegate;

        // The first read creates or fetches the view model, so this runs before anything that
        // passes it on.
        final RangeInrChangeViewModel viewModel = (RangeInrChangeViewModel) runnable.getValue();

        ComponentActivity activity = getActivity();
        // With no activity, or no dispatcher, back handling is skipped and the rest of the setup
        // still runs.
        if (activity != null) {
            // The callback is registered with the view lifecycle owner, so it is removed
            // when the fragment's view is destroyed.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The true argument registers the callback as enabled, so it takes back presses
                // from the default handling while the view is alive.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressCallback(viewModel));
            }
        }

        // The binding is read from the base class field. When it is null, the layout binding is
        // skipped but navigation is still observed.
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RangeInrChangeBinding binding = (RangeInrChangeBinding) currentBinding;
            binding.setLifecycleOwner(getViewLifecycleOwner());
            // Setting the lifecycle owner first lets LiveData bound in the layout update while the
            // view is active.
            binding.setViewModel((RangeInrChangeViewModel) runnable.getValue());
        }

        ((RangeInrChangeViewModel) runnable.getValue()).navigation.observe(getViewLifecycleOwner(), new
                NavigationObserver(this, 14));
    }
}
