/*
 * Screen for entering an INR value. The constructor sets up a lazily created InrAddViewModel
 * through provider lambdas that share one owner lazy, and it registers the date-picker result
 * launcher. createBinding inflates the data-binding layout. onViewCreated wires the back-press
 * callback, number keyboard, INR field listeners and next button to that binding, then observes
 * the view model's eventFlow. getViewModel is the single access point, and the view model is
 * created on its first call.
 */
package com.valvaro.inrange.presentation.features.inr.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.databinding.InrAddBinding;

import app.callbacks.InrAddDateResultCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.addresult.BindingClickListener;
import app.ui.addresult.BindingFocusListener;
import app.ui.addresult.InjectableBindingFragment;

import app.ui.inradd.InrAddState;

import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.LazyThreadSafetyMode;

public final class InrAddFragment extends InjectableBindingFragment {
    /**
     * Nothing is created until the first getValue, which happens in getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Registered once in the constructor and exposed through getSelectDateLauncher.
     */
    public final ActivityResultLauncher resultLauncher;

    /** The launcher of the date picker screen (its result is the picked date). */
    public final ActivityResultLauncher getSelectDateLauncher() {
        return resultLauncher;
    }
    public static final int defaultMode = 0;

    public InrAddFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The single owner lazy is shared by the store, extras and factory providers, so the owner
        // is resolved only once; NONE mode means it has no locking and is expected to be read on
        // one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The view model class is resolved reflectively, and the store, creation extras and
        // factory come from the three providers, all reading the same owner.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InrAddViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // The Activity Result API requires registration before the fragment is created, so it
        // happens in the constructor; the chosen date is delivered to InrAddDateResultCallback.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new InrAddDateResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026onDateSelected)\n        }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int initMarker = InrAddBinding.initMarker;
        // attachToParent is false because the fragment container attaches the returned root
        // itself.
        InrAddBinding inrAddBinding = (InrAddBinding) DataBindingUtil.inflate(layoutInflater, com.medlinks.lantedex.R.layout.fragment_inr_add, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inrAddBinding, "inflate(inflater, container, false)");
        return inrAddBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        // With no binding, none of the view wiring happens, but the eventFlow observation after
        // this block still runs.
        if (viewBinding != null) {
            InrAddBinding inrAddBinding = (InrAddBinding) viewBinding;
            ComponentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    // Tying the callback to the view lifecycle removes it when the view is
                    // destroyed; it starts enabled, so back presses reach BackPressCallback.
                    OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressCallback(inrAddBinding, this));
                }
            }
            // Giving the binding the view lifecycle lets LiveData-bound layout expressions update
            // and stop observing with the view.
            inrAddBinding.setLifecycleOwner(getViewLifecycleOwner());
            inrAddBinding.setViewModel(getViewModel());
            inrAddBinding.keyboard.setType(NumberKeyboard.KeyboardType.INR_TYPE);
            // The keyboard is registered with the INR field only once the fragment is started, in
            // the fragment's own lifecycle scope rather than the view's.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShowKeyboardCoroutine(inrAddBinding, null));
            inrAddBinding.editInrVal.setOnFocusChangeListener(new BindingFocusListener(inrAddBinding, this, 0));
            // Only afterTextChanged acts; the other two callbacks are empty.
            inrAddBinding.editInrVal.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public final void afterTextChanged(Editable editable) {
                    int i = InrAddFragment.defaultMode;
                    InrAddViewModel viewModel = InrAddFragment.this.getViewModel();
                    LiveData liveData = viewModel.dateState;
                    InrAddState currentState = (InrAddState) liveData.getValue();
                    InrAddState inrAddState = null;
                    // Typing clears a shown INR error. For example, a state with inrError set,
                    // followed by one keystroke, becomes inrError null and inrSelected true and is
                    // re-posted. Later keystrokes find no error and post nothing.
                    if ((currentState != null ? currentState.inrError : null) != null) {
                        MutableLiveData mutableDateState = viewModel.mutableDateState;
                        InrAddState state = (InrAddState) liveData.getValue();
                        viewModel.navigationHelper.getClass();
                        if (state != null) {
                            // The existing state object is mutated in place, and setValue then
                            // re-emits it so observers see the change.
                            state.inrError = null;
                            state.inrSelected = true;
                            inrAddState = state;
                        }
                        mutableDateState.setValue(inrAddState);
                    }
                }

                @Override // android.text.TextWatcher
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override // android.text.TextWatcher
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            });
            inrAddBinding.mNextButton.setOnClickListener(new BindingClickListener(0, this, inrAddBinding));
        }
        // NavigationObserver handles events from the view model for this fragment, observed on the
        // view lifecycle.
        getViewModel().eventFlow.observe(getViewLifecycleOwner(), new NavigationObserver(this, 6));
    }

    /**
     * The first call creates the view model from the owner's store, so it needs the fragment to be
     * attached.
     */
    public final InrAddViewModel getViewModel() {
        return (InrAddViewModel) this.viewModelLazy.getValue();
    }
}
