/*
 * Registration step where the user enters an INR value into inrInput with the on-screen
 * NumberKeyboard. The constructor sets up a lazily created RegInrViewModel through
 * FragmentOwnerProvider, ViewModelOwnerProvider and the store, extras and factory providers. It
 * also registers a launcher whose results go to RegInrDateResultCallback. onViewCreated installs
 * back handling, binds the layout to the view model and starts ShowKeyboardContinuation. It also
 * pushes each text change into the view model's editCache.details and observes the view model's
 * events and state for as long as the view lives.
 */
package com.valvaro.inrange.presentation.features.authorization.inr;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.OnBackPressedDispatcherKt;
import app.databinding.RegInrBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ClickDispatcher;

import app.bluetooth2.ConnectionUtils;

import app.callbacks.RegInrDateResultCallback;

import app.compat.filter.DatePickState;
import app.compat.filter.RegInrState;

import kotlin.LazyKt;

import presentation.observers.FocusChangeListener;
import presentation.observers.HiltFragmentBase;
import presentation.observers.ObserverDispatcher;

import presentation.observer.NavigationObserver;

/**
 * Ввод значения INR. На этом экране обычно показана клавиатура (XML + логика).
 */
public final class RegInrFragment extends HiltFragmentBase {

    public static final int INITIAL_VALUE = 0;
    public final Lazy viewModel;
    public final ActivityResultLauncher<Intent> datePickerLauncher;
    /**
     * Starts true in the constructor and is read and written through getRestoreInr and
     * setRestoreInr.
     */
    public boolean shouldAutoFocus;

    public RegInrFragment() {
        // Эквивалент Kotlin: by viewModels()
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // Results from the launched activity go to RegInrDateResultCallback.
        ActivityResultCallback<ActivityResult> callback = new RegInrDateResultCallback(this);
        // The store owner is resolved once, lazily, and the same lazy feeds the store, extras and
        // factory providers below, so all three see one owner: this fragment.
        ViewModelOwnerProvider storeOwnerProducer = new ViewModelOwnerProvider(ownerProducer);
        // NONE skips locking; any resolution of this lazy yields the same fragment.
        Lazy createdViewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerProducer);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RegInrViewModel.class),
                new ViewModelStoreProvider(createdViewModel),
                new CreationExtrasProvider(createdViewModel),
                new ViewModelFactoryProvider(this, createdViewModel)
        );
        // registerForActivityResult has to be called before the fragment is created. Calling it in
        // the constructor meets that rule, whereas a call from onViewCreated would throw
        // IllegalStateException.
        datePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                callback
        );
        shouldAutoFocus = true;
    }

    /** Whether the stored INR is still to be written into the field (once, on the first state). */
    public final boolean getRestoreInr() {
        return this.shouldAutoFocus;
    }

    public final void setRestoreInr(boolean restoreInr) {
        this.shouldAutoFocus = restoreInr;
    }

    /** The date picker's launcher, by the name the navigation observer opens it with. */
    public final ActivityResultLauncher<Intent> getSelectDateLauncher() {
        return this.datePickerLauncher;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RegInrBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered enabled and tied to the view lifecycle, so it takes every back press
                // while the view exists and is dropped along with the view.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        OnBackPressedCallback pressedCallback = (OnBackPressedCallback) obj;
                        Intrinsics.checkNotNullParameter(pressedCallback, "$this$addCallback");
                        RegInrBinding localBinding = (RegInrBinding) RegInrFragment.this.binding;
                        // Stays false when the binding or the keyboard is null, so back then goes
                        // to the view model branch.
                        boolean isKeyboardVisible = false;
                        if (localBinding != null) {
                            NumberKeyboard numberKeyboard = localBinding.numberKeyboard;
                            if (numberKeyboard != null) {
                                isKeyboardVisible = numberKeyboard.isShowing;
                            }
                        }
                        // A visible keyboard is closed first; only a back press with no keyboard
                        // showing sets DatePickState.NoDatePick on the view model's eventsSource.
                        if (isKeyboardVisible) {
                            if (localBinding != null) {
                                NumberKeyboard numberKeyboard = localBinding.numberKeyboard;
                                if (numberKeyboard != null) {
                                    numberKeyboard.hide();
                                }
                            }
                        } else {
                            RegInrViewModel viewModel = RegInrFragment.this.getViewModel();
                            viewModel.eventsSource.setValue(DatePickState.NoDatePick.INSTANCE);
                        }

                        return Unit.INSTANCE;
                    }
                });
            }
        }
        RegInrBinding binding = (RegInrBinding) this.binding;
        if (binding != null) {
            // With the view lifecycle owner set, the layout's LiveData expressions update while
            // the view lives and stop when it is destroyed.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(getViewModel());
            binding.numberKeyboard.setType(NumberKeyboard.KeyboardType.INR_TYPE);
            // Uses the fragment's own lifecycle scope, not the view's, so ShowKeyboardContinuation
            // runs once the fragment reaches STARTED.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShowKeyboardContinuation(binding, null));
            NumberEditText numberEditText = binding.inrInput;
            FocusChangeListener observer = new FocusChangeListener(this, 0);
            numberEditText.setOnFocusChangeListener(observer);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // no-op
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // no-op
                }

                @Override
                public void afterTextChanged(Editable s) {
                    RegInrViewModel viewModel = RegInrFragment.this.getViewModel();
                    // Takes the number from the keyboard's reading of the input rather than from
                    // s, so each edit becomes a float before it reaches the view model.
                    float value = binding.numberKeyboard.getValue(numberEditText);
                    RegInrState current = (RegInrState) viewModel.state.getValue();
                    String inrError = current != null ? current.inrError : null;
                    // When an error is showing, the new value goes into a RegInrState.copy of the
                    // current state, so a new object is published. Without an error, the current
                    // object is changed and published again. If state holds null, nothing is
                    // published.
                    if (inrError != null) {
                        RegInrState value1 = (RegInrState) viewModel.state.getValue();
                        if (value1 != null) {
                            RegInrState state = RegInrState.copy(value1, value, null, true, null, false, 24);
                            viewModel.editCache.details.setValue(state);
                        }
                    } else {
                        RegInrState value2 = (RegInrState) viewModel.state.getValue();
                        if (value2 != null) {
                            // This changes the object that viewModel.state still holds, and that
                            // same reference is then set on editCache.details.
                            value2.value = value;
                            RegInrState state = value2;
                            viewModel.editCache.details.setValue(state);
                        }
                    }
                }
            };
            numberEditText.addTextChangedListener(textWatcher);
            MaterialButton nextBtn = binding.nextButton;
            Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
            ConnectionUtils.setDebouncedClickListener(nextBtn, new ClickDispatcher(this, 1));
        }

        // These observers are registered even when the binding is null. Because they use the view
        // lifecycle owner, they are registered again for each new view and removed when it is
        // destroyed.
        LiveData events = getViewModel().events;
        LifecycleOwner owner = getViewLifecycleOwner();
        NavigationObserver navObserver = new NavigationObserver(this, 1);
        events.observe(owner, navObserver);

        getViewModel().state.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));

    }

    /**
     * The first call builds the view model through the provider chain set up in the constructor,
     * and later calls return the same instance. A call made before the fragment is attached throws
     * IllegalStateException.
     */
    public final RegInrViewModel getViewModel() {
        return (RegInrViewModel) viewModel.getValue();
    }

    /** The view model, by the name the click dispatcher reads it with. */
    public final RegInrViewModel viewModel() {
        return getViewModel();
    }
}
