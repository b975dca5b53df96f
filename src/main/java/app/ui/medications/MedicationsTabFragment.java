/*
 * Shows the medications tab: it binds a MedicationsTabViewModel to the MedicationsTab layout,
 * tints the back button and observes the view model's events while the view exists. The view model
 * is created lazily through the owner, extras and factory callbacks built in the constructor.
 * Because the owner is the fragment itself, its factory is the Hilt-wrapped one from
 * HiltFragmentBase. Injection happens in the inherited onAttach before this class clears the
 * attached flag.
 */
package app.ui.medications;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.MedicationsTabBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.main.medications.MedicationsTabViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;


import presentation.observers.ObserverDispatcher;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

public final class MedicationsTabFragment extends HiltFragmentBase<MedicationsTabBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Lazy holder: the view model is created on the first getValue, which onViewCreated triggers,
     * and is kept in this fragment's ViewModelStore.
     */
    public final Lazy viewModel;

    public MedicationsTabFragment() {
        final MedicationsTabFragment medicationsTabFragment = this;
        final Function0 fragmentProducer = new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Fragment invoke() {
                return medicationsTabFragment;
            }
        };
        // NONE skips synchronization, so the owner must first be read from one thread only; here
        // the fragment is its own owner.
        final Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(medicationsTabFragment, Reflection.getOrCreateKotlinClass(MedicationsTabViewModel.class), new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // Using this fragment's store scopes the view model to the fragment rather than to
                // its activity or its view.
                ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(); Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore"); return store;
            }
        }, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras;
                ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) ownerLazy.getValue();
                // A Fragment implements HasDefaultViewModelProviderFactory, so this fragment's
                // default extras are used; Empty is only a fallback for other owners or a null
                // result.
                HasDefaultViewModelProviderFactory factoryOwner = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
                return (factoryOwner == null || (defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
                // The owner branch normally supplies the factory, and the fragment's own
                // getDefaultViewModelProviderFactory is the fallback. Both lead to the
                // HiltFragmentBase override.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = medicationsTabFragment.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    @Override // fragments.BaseFragment
    public final MedicationsTabBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the root is returned unattached instead of being added to
        // the container here.
        MedicationsTabBinding binding = MedicationsTabBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override // app.ui.medications.HiltFragmentBase, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach injects dependencies first, and only then is attached cleared for this
        // tab.
        super.onAttach(context);
        this.attached = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MedicationsTabBinding medicationsTabBinding = (MedicationsTabBinding) this.binding;
        if (medicationsTabBinding != null) {
            // Binding expressions observe LiveData through the view lifecycle, so they stop
            // updating when the view is destroyed even if the fragment lives on.
            medicationsTabBinding.setLifecycleOwner(getViewLifecycleOwner());
            medicationsTabBinding.setViewModel((MedicationsTabViewModel) this.viewModel.getValue());
            ColorStateList colorStateList = AppCompatResources.getColorStateList(view.getContext(), com.medlinks.lantedex.R.color.tertiary_color_20);
            medicationsTabBinding.backButton.setBackgroundTintList(colorStateList);
        }
        // Each following block re-reads binding and skips its step when the binding is null, so a
        // missing binding only leaves the view unbound and untinted.
        MedicationsTabBinding medicationsTabBinding2 = (MedicationsTabBinding) this.binding;
        if (medicationsTabBinding2 != null) {
            medicationsTabBinding2.setLifecycleOwner(getViewLifecycleOwner());
        }
        MedicationsTabBinding medicationsTabBinding3 = (MedicationsTabBinding) this.binding;
        if (medicationsTabBinding3 != null) {
            medicationsTabBinding3.setViewModel((MedicationsTabViewModel) this.viewModel.getValue());
        }
        // The back button is also null-checked before its tint is set. After these blocks the view
        // model's events are observed with the view lifecycle owner, so delivery ends with the
        // view.
        MedicationsTabBinding medicationsTabBinding4 = (MedicationsTabBinding) this.binding;
        if (medicationsTabBinding4 != null) {
            MaterialButton backButton2 = medicationsTabBinding4.backButton;
            if (backButton2 != null) {
                backButton2.setBackgroundTintList(AppCompatResources.getColorStateList(backButton2.getContext(), com.medlinks.lantedex.R.color.tertiary_color_20));
            }
        }
        ((MedicationsTabViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 11));
    }
}
