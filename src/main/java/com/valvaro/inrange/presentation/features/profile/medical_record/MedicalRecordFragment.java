/*
 * Shows the medical record screen. It inflates a data-bound layout and gives the binding the view
 * lifecycle and the screen's view model. It sends the view model's events to a NavigationObserver.
 * The view model is created lazily through store, extras and factory providers that share one
 * lazily resolved store owner: this fragment itself. So the view model lives in the fragment's own
 * store.
 */
package com.valvaro.inrange.presentation.features.profile.medical_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.MedicalRecordBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import medicalrecord2.HiltViewBindingFragment;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class MedicalRecordFragment extends HiltViewBindingFragment {
    public static final int STABILITY = 0;
    /**
     * Set in the constructor; getValue() fetches or creates the MedicalRecordViewModel and caches
     * it.
     */
    public final kotlin.Lazy viewModel;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        MedicalRecordBinding inflate = (MedicalRecordBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_medical_record,
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MedicalRecordBinding binding = (MedicalRecordBinding) this.binding;
        // When the inherited binding is null, the layout gets no lifecycle owner or view model,
        // but the event observer below is still registered.
        if (binding != null) {
            // Using the view lifecycle rather than the fragment's lets layout bindings stop
            // observing when the view is destroyed while the fragment stays.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel((MedicalRecordViewModel) viewModel.getValue());
        }

        ((MedicalRecordViewModel) viewModel.getValue()).events.observe(getViewLifecycleOwner(),
                new NavigationObserver(this, 12));
    }

    public MedicalRecordFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model store owner is resolved lazily from the fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // All three providers read the same Lazy owner, so the store owner is resolved once. NONE
        // mode skips locking, which assumes access from a single thread.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(
                        MedicalRecordViewModel.class),
                new StoreProvider(owner),
                new ExtrasProvider(owner),
                new FactoryProvider(this, owner)
        );
    }
}
