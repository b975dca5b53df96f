/*
 * Shows the warfarin count entry screen: a custom number keyboard drives an edit field, and every
 * change to the field is written into the view model's saved state. The view model comes from the
 * fragment's own store, extras and factory through providers set up in the constructor. It is
 * built on the first getViewModel call. onViewCreated then wires the back handler, the keyboard,
 * data binding and the observers, all tied to the view lifecycle.
 */
package com.valvaro.inrange.presentation.features.warfarin_count;

import app.fragment.BaseHiltFragment;
import app.databinding.WarfarinCountBindingBase;
import app.ui.addresult.BindingFocusListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;
import presentation.observers.ObserverDispatcher;

import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.LazyThreadSafetyMode;

public final class WarfarinCountFragment extends BaseHiltFragment {
    public static final int DEFAULT_COUNT = 0;

    /**
     * Lazy holder for the view model: the first read creates it in the owner's store, and later
     * reads return that same instance.
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the container to the fragment; the result is
        // cast to the binding type of this layout.
        WarfarinCountBindingBase dao = (WarfarinCountBindingBase) DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_warfarin_count, container,
                false);
        Intrinsics.checkNotNullExpressionValue(dao, "inflate(inflater, container, false)");
        return dao;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        ViewBinding b = binding;
        // With a null binding the whole setup block is skipped, but the events observer after it
        // is still registered.
        if (b != null) {
            WarfarinCountBindingBase warfarinBinding = (WarfarinCountBindingBase) b;

            // Handle hardware back button
            ComponentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    // The view lifecycle owner is passed as owner, so the back callback is tied to
                    // this fragment's view lifecycle rather than the activity's.
                    OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new OnBackPressedHandler(warfarinBinding, this));
                }
            }

            // Set up the keyboard.
            NumberKeyboard.KeyboardType type = NumberKeyboard.KeyboardType.WARFARIN_TYPE;
            warfarinBinding.keyboard.setType(type);
            NumberKeyboard keyboard = warfarinBinding.keyboard;
            Intrinsics.checkNotNullExpressionValue(keyboard, "keyboard");
            NumberEditText editVal = warfarinBinding.editVal;
            Intrinsics.checkNotNullExpressionValue(editVal, "editVal");
            keyboard.register(editVal, true);
            warfarinBinding.editVal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int defaultCount = WarfarinCountFragment.DEFAULT_COUNT;
                    // On each text change the keyboard's current value for the field is stored
                    // under "SAVED_PILLS", so the count is kept in the saved state handle and
                    // survives process recreation.
                    getViewModel().savedStateHandle.set("SAVED_PILLS", warfarinBinding.keyboard.getValue(warfarinBinding.editVal));
                }
            });
            warfarinBinding.editVal.setOnFocusChangeListener(new BindingFocusListener(warfarinBinding, this, 1));

            // Configure binding to share ViewModel state with properties in the UI.
            warfarinBinding.setLifecycleOwner(getViewLifecycleOwner());
            // The binding gets the view model so layout expressions can read it, and with the
            // lifecycle owner set above, LiveData values in them update only while the view is
            // alive.
            warfarinBinding.setViewModel(getViewModel());

            // Observe the view model state.
            getViewModel().state.observe(getViewLifecycleOwner(), new ObserverDispatcher(warfarinBinding, 16));
        }

        // Observe the view model events with the view lifecycle.
        getViewModel().events.observe(getViewLifecycleOwner(), new NavigationObserver(this, 19));
    }

    public WarfarinCountFragment() {
        // The fragment serves as its own owner, and the one lazy built from it is shared by the
        // store, extras and factory providers, so the owner is resolved once.
        FragmentOwnerProvider owner = new FragmentOwnerProvider(this);
        // NONE mode does no locking, so the lazy must only be read from one thread, here the main
        // thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(owner));
        // Nothing runs yet; the providers are only called when the view model is first read.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WarfarinCountViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    public final WarfarinCountViewModel getViewModel() {
        return (WarfarinCountViewModel)viewModelLazy.getValue();
    }
}
