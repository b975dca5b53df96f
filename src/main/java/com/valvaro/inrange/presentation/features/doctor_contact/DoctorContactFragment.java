/*
 * Shows the doctor contact screen by inflating a data-bound layout, binding it to a
 * DoctorContactViewModel and passing the view model's actions to a NavigationObserver. The
 * constructor wires the view model lazily through four providers in this package, with this
 * fragment as owner. The view model is therefore created on the first getValue in onViewCreated.
 */
package com.valvaro.inrange.presentation.features.doctor_contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.databinding.DoctorContactBinding;

import app.doctorcontact.DoctorContactFragmentBase;

import presentation.observer.NavigationObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DoctorContactFragment extends DoctorContactFragmentBase {
    public static final int NONE_VALUE = 0;
    /**
     * Resolves DoctorContactViewModel from this fragment's ViewModelStore on the first getValue
     * and returns the same instance afterwards while that store lives.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int sdkInt = DoctorContactBinding.SDK_INT;
        // The container is passed only for layout parameters and the view is not attached to it;
        // checkNotNullExpressionValue throws if inflation yields null.
        DoctorContactBinding doctorContactBinding = (DoctorContactBinding) DataBindingUtil.inflate(layoutInflater,
                com.medlinks.lantedex.R.layout.fragment_doctor_contact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(doctorContactBinding, "inflate(inflater, container, false)");
        return doctorContactBinding;
    }

    public DoctorContactFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner Lazy is shared by the store, extras and factory providers so all three see the
        // same owner; NONE mode does no locking, so it is meant to be read on one thread.
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DoctorContactViewModel.class), new ViewModelStoreProvider(owner$delegate), new CreationExtrasProvider(owner$delegate), new ViewModelFactoryProvider(this, owner$delegate));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding t = this.binding;
        ViewModelLazy lazy = this.viewModel;
        // Without a binding the layout setup is skipped, but the actions are still observed below.
        if (t != null) {
            DoctorContactBinding doctorContactBinding = (DoctorContactBinding) t;
            // With the view lifecycle owner set, LiveData expressions in the layout update while
            // the view exists and stop when it is destroyed.
            doctorContactBinding.setLifecycleOwner(getViewLifecycleOwner());
            doctorContactBinding.setViewModel((DoctorContactViewModel) lazy.getValue());
        }
        ((DoctorContactViewModel) lazy.getValue()).actions.observe(getViewLifecycleOwner(), new NavigationObserver(this, 4));
    }
}
