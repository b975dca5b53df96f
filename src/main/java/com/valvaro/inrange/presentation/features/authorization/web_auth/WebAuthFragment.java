/*
 * Hosts the web sign-in screen. Its constructor sets up a lazily created WebAuthViewModel whose
 * store, creation extras and factory all come from one lazy owner, which is the fragment itself.
 * createBinding inflates WebAuthBinding. onViewCreated ties the binding to the view's lifecycle
 * and to the view model, then starts observing the view model's events. On the first creation it
 * sends StartAuth. Nothing here builds the view model until getViewModel or the delegate's
 * getValue is first called.
 */
package com.valvaro.inrange.presentation.features.authorization.web_auth;

import app.databinding.WebAuthBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.webauth.HiltBaseFragment;

import app.navigation.destinations.NavDestination;

import inrange.libraries.auth.AuthorizationHelper;

import presentation.observers.ObserverDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class WebAuthFragment extends HiltBaseFragment {
    public static final int $stable = 0;
    public AuthorizationHelper authorizationHelper;
    public Job statusJob;
    public final ViewModelLazy viewModel$delegate;

    public WebAuthFragment() {
        WebAuthFragment$ownerProvider ownerProvider = new WebAuthFragment$ownerProvider(this);
        // The view model store owner is resolved lazily from the provider above.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebAuthFragment$storeOwner(ownerProvider));
        // The store, extras and factory providers all receive the same owner instance, so they
        // agree on which owner builds the view model. That owner's lazy uses
        // LazyThreadSafetyMode.NONE, so it is meant to be read from one thread only.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebAuthViewModel.class), new WebAuthFragment$viewModelStore(owner), new WebAuthFragment$creationExtras(owner), new WebAuthFragment$factoryProvider(this, owner));
    }

    /**
     * The first call creates the view model or fetches the one already in the store. Reading it
     * while the fragment is detached fails, because the fragment's view model store is not
     * available then.
     */
    public final WebAuthViewModel getViewModel() {
        return (WebAuthViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the caller decides when the view is added to the container.
        WebAuthBinding inflate = WebAuthBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        if (viewBinding != null) {
            WebAuthBinding webAuthBinding = (WebAuthBinding) viewBinding;
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views only while the view lifecycle is active.
            webAuthBinding.setLifecycleOwner(getViewLifecycleOwner());
            webAuthBinding.setViewModel((WebAuthViewModel) viewModelLazy.getValue());
        }
        ((WebAuthViewModel) viewModelLazy.getValue()).events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
        // The sign-in starts when the screen first opens, not again after a configuration change.
        if (savedInstanceState == null) {
            getViewModel().event(NavDestination.StartAuth.INSTANCE);
        }
    }
}
