/*
 * Builds the screen where a common schedule time is chosen, using a lazily created
 * RegScheduleCommonViewModel held in this fragment's own ViewModelStore. The view model is created
 * through a chain of producers. FragmentProducer yields the fragment, and OwnerProducer treats it
 * as the store owner. One Lazy caches that owner for StoreProducer, ExtrasProducer and
 * FactoryProducer. onViewCreated attaches the view model to the data-bound layout and tints the
 * divider. It then subscribes to two sources: the view model's schedule events, handled by an
 * ObserverDispatcher bound to this fragment, and the SELECTED_TIME_KEY entry of the current
 * back-stack entry's saved state, handled by a NavigationObserver bound to the view model.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_common;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import app.databinding.RegScheduleCommonBinding;
import kotlin.jvm.functions.Function0;
import presentation.observer.NavigationObserver;
import presentation.observers.ObserverDispatcher;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.schedule.BaseScheduleFragment;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;

public final class RegScheduleCommonFragment extends BaseScheduleFragment {
    public static final int FLAGS;
    /**
     * Resolved on its first getValue, which happens in onViewCreated; every later read returns the
     * same instance from this fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    static {
        FLAGS = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflater is checked first, so a null inflater fails with a message naming the
        // parameter before any layout work starts.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int initMarker = RegScheduleCommonBinding.INIT_MARKER;
        // Inflating without attaching to the container uses the container only for layout
        // parameters; the non-null check turns an unexpected null result into an immediate
        // exception.
        RegScheduleCommonBinding bindingInflate = (RegScheduleCommonBinding) DataBindingUtil.inflate(layoutInflater,
                com.medlinks.lantedex.R.layout.fragment_reg_schedule_common, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(inflater, container, false)");
        return bindingInflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        ViewModelLazy viewModel = this.viewModel;
        // binding is a base-class field; when it is null, the view-model attachment and the
        // divider tint are skipped, but both observers below are still registered.
        if (viewBinding != null) {
            RegScheduleCommonBinding regScheduleCommonBinding = (RegScheduleCommonBinding) viewBinding;
            // Giving the binding the view's lifecycle owner lets LiveData expressions in the
            // layout refresh while the view is alive and stop when it is destroyed.
            regScheduleCommonBinding.setLifecycleOwner(getViewLifecycleOwner());
            regScheduleCommonBinding.setViewModel((RegScheduleCommonViewModel) viewModel.getValue());
            // The tint is resolved through the view's context, so it follows that context's theme
            // and configuration.
            ColorStateList colorStateListB = AppCompatResources.getColorStateList(view.getContext(),
                    com.medlinks.lantedex.R.color.tertiary_color_20);
            regScheduleCommonBinding.divider.setBackgroundTintList(colorStateListB);
        }
        ((RegScheduleCommonViewModel) viewModel.getValue()).schedule.observe(getViewLifecycleOwner(),
                new ObserverDispatcher(this, 2));
        // A SavedStateHandle on the back-stack entry outlives this view, so a value stored under
        // SELECTED_TIME_KEY is delivered again to the observer of each new view; either null check
        // simply skips this wiring.
        NavBackStackEntry backStackEntry = getNavController().getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandleB = backStackEntry.getSavedStateHandle();
            if (savedStateHandleB != null) {
                LiveData liveDataD = savedStateHandleB.getLiveData("SELECTED_TIME_KEY");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                RegScheduleCommonViewModel regScheduleCommonViewModel = (RegScheduleCommonViewModel) viewModel.getValue();
                liveDataD.observe(viewLifecycleOwner, new NavigationObserver(regScheduleCommonViewModel, 2));
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the owner Lazy must be read from one thread
     * only; sharing it means the store, the extras and the factory all come from the same owner.
     */
    public RegScheduleCommonFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RegScheduleCommonViewModel.class),
                new StoreProducer(ownerLazy), new ExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
    }

    /**
     * Returns the fragment itself, which makes this fragment the store owner of the view model.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * The cast to ViewModelStoreOwner holds because the wrapped producer returns a Fragment, which
     * implements that interface; any other object would cause a ClassCastException here.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public OwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * The view model is kept in this store, so it survives configuration changes and is cleared
     * when the fragment is destroyed for good.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Falls back to CreationExtras.Empty when the owner offers no default extras or returns null,
     * so the factory never receives a null extras object.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory and otherwise uses the fragment's own; since the owner
     * here is this fragment, both paths reach the same factory.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (defaultsOwner == null
                    || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Fails with a NullPointerException carrying the shortened expression text if neither
            // source produced a factory.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
