/*
 * Shows the registration user-details form and binds it to RegUserViewModel. The constructor
 * builds the view model lazy from small providers that all resolve to this fragment, so the view
 * model lives in the fragment's own ViewModelStore. onViewCreated installs a back handler and
 * enables data binding. It attaches name and surname listeners that clear errors in the view
 * model's state LiveData, and wires the next button. It also observes uiState, navigation and a
 * date handed back from another screen. Observers are registered with the view lifecycle owner, so
 * they detach when the view is destroyed.
 */
package com.valvaro.inrange.presentation.features.authorization.user;

import app.databinding.RegUserBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;

import com.google.android.material.button.MaterialButton;

import extensions.ViewExtensions;

import app.register.state.RegUserState;

import app.ui.listeners.ClickListener;
import app.ui.listeners.FocusListener;
import app.ui.listeners.HiltFragment;
import app.ui.listeners.MultiObserver;

import presentation.observer.NavigationObserver;

import presentation.observers.FocusChangeListener;
import presentation.observers.ObserverDispatcher;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A fragment for displaying and handling user information.
 */
public final class RegUserFragment extends HiltFragment {
    public static final int $stable;
    /**
     * Created in the constructor but not resolved there; the view model is obtained on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModel$delegate;
    public boolean isReady;

    static {
        $stable = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the container only supplies layout parameters and the
        // fragment machinery adds the view.
        RegUserBinding binding = (RegUserBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_reg_user, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolves the view model before the back handler is built, so the handler captures the
        // same instance later calls return.
        RegUserViewModel model = getViewModel();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // The handler posts RegisterEvent.Reset to model.events. Passing true enables it at
            // once. If there is no activity or dispatcher, no handler is installed and back keeps
            // its default behaviour.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Pressing back posts RegisterEvent.Back to the view model instead of running the
                // default back behaviour. The callback is registered with the view lifecycle
                // owner.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressCallback(model));
            }
        }
        ViewBinding binding = this.binding;
        if (binding != null) {
            RegUserBinding userBinding = (RegUserBinding) binding;
            // Without a lifecycle owner, LiveData expressions in the layout would not observe
            // changes and the bound views would not refresh.
            userBinding.setLifecycleOwner(getViewLifecycleOwner());
            userBinding.setViewModel(getViewModel());
            FocusChangeListener nameFocusListener = new FocusChangeListener(this, 1);
            EditText nameInput = userBinding.nameInput;
            nameInput.setOnFocusChangeListener(nameFocusListener);
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    MutableLiveData<RegUserState> state = RegUserFragment.this.getViewModel().state;
                    RegUserState current = state.getValue();
                    int showsError;
                    // showsError becomes 1 only when a state exists and its nameError flag is set;
                    // a null state counts as no error.
                    if (current != null) {
                        boolean nameError = current.nameError;
                        showsError = 1;
                        if (!nameError) {
                            showsError = 0;
                        }
                    } else {
                        showsError = 0;
                    }
                    // Posting only when the flag is set avoids emitting a new state on every
                    // keystroke.
                    if (showsError != 0) {
                        RegUserState latest = state.getValue();
                        // editing the field clears its error
                        state.setValue(latest != null
                                ? RegUserState.copy$default(latest, null, null, true, false, false, null, null, false, false, null, false,
                                2035) : null);
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            // The surname field gets a separate focus listener and the hyphen-cleaning watcher,
            // which also clears the surname error.
            FocusListener surnameFocusListener = new FocusListener(this, 0);
            EditText surnameInput = userBinding.surnameInput;
            surnameInput.setOnFocusChangeListener(surnameFocusListener);
            surnameInput.addTextChangedListener(new DashInputWatcher(surnameInput, this));
            MaterialButton nextBtn = userBinding.nextBtn;
            Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
            // The click handler receives both this fragment and the binding.
            ViewExtensions.setClickAction(nextBtn, new ClickListener(0, this, userBinding));
            // Registered only inside the binding check, so uiState is not observed when no binding
            // exists.
            getViewModel().uiState.observe(getViewLifecycleOwner(), new MultiObserver(0, this, userBinding));
        }
        // Outside the binding check, so navigation is observed even when the binding is null.
        getViewModel().navigation.observe(getViewLifecycleOwner(), new NavigationObserver(this, 3));
        // While this screen is the current destination, this is its own back stack entry. Another
        // screen can write a result into that entry's saved state.
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                // date picked on another screen is handed back through the saved state
                LiveData data = handle.getLiveData("SELECTED_DATE_KEY");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                RegUserViewModel dateModel = getViewModel();
                // A SavedStateHandle LiveData that already holds a value delivers it on observe. A
                // date set before returning here therefore still reaches the view model.
                data.observe(viewLifecycleOwner, new ObserverDispatcher(dateModel, 4));
            }
        }
    }

    public RegUserFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // NONE skips locking, so the owner is computed without synchronization on whichever thread
        // first reads the lazy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The store, extras and factory providers share ownerLazy, so all of them resolve this
        // same fragment as the owner.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegUserViewModel.class),
                new StoreProvider(ownerLazy), new ExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        isReady = true;
    }

    /**
     * The first call creates or fetches the view model from the fragment's store. Calling it
     * before the fragment is attached fails, because the store is not yet available.
     */
    public final RegUserViewModel getViewModel() {
        return (RegUserViewModel) viewModel$delegate.getValue();
    }
}
