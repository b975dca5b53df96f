/*
 * Runs the user profile screen. It binds the user view model into the layout, mirrors each edit of
 * the name, surname and patronymic fields into the view model's saved state, and clears validation
 * flags as the user types. Back presses and the debounced exit button are routed to the view model
 * or its listeners, not handled inline. The state, events and selected-date LiveData are observed
 * with the view lifecycle owner, so a recreated view registers everything again. The view model
 * comes from a lazy chain scoped to this fragment.
 */
package com.valvaro.inrange.presentation.features.profile.user;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;

import com.google.android.material.button.MaterialButton;

import app.databinding.UserProfileBinding;

import inrange.libraries.auth.LogoutHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.listeners.FocusListener;

import presentation.observer.NavigationObserver;
import presentation.observers.ObserverDispatcher;

import app.ui.profile.BaseUserFragment;
import app.ui.profile.FocusChangeListener;

import kotlinx.coroutines.Job;

import app.ui.ClickDispatcher;

import app.ui.hilt2.UiEventObserver;

import r9.UserState;

import views.ViewUtils;

import kotlin.Lazy;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserFragment extends BaseUserFragment {

    public static final int USER_DEFAULT = 0;

    public LogoutHelper logoutHelper;

    public Job navigationHelper;

    /** The collector of the running sign-out's status (ClickDispatcher kind 5), cancelled before the next. */
    public Job logoutJob;

    /**
     * Lazy holder for the view model. The first getValue creates or fetches it, and later calls
     * return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public UserFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means no synchronization, so the owner must be resolved on a single thread,
        // normally the main thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Nothing is resolved during construction. The providers run at the first getValue, when
        // the fragment is attached.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new FactoryProvider(this, storeOwner));
    }

    /**
     * Every field watcher and observer goes through this accessor, so all of them share the one
     * view model instance.
     */
    public final UserViewModel getViewModel() {
        return (UserViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        UserProfileBinding binding = (UserProfileBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_user, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Fetching the view model here forces its creation before the back-press callback captures
        // it.
        final UserViewModel viewModel = getViewModel();
        ComponentActivity activity = getActivity();
        // Without an activity or a dispatcher, back handling is skipped and the rest of the setup
        // continues.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is tied to this fragment's view lifecycle; back press is turned into a
                // view model event rather than handled here.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressCallback(viewModel));
            }
        }

        // When the base class binding is null, all field, button and state wiring is skipped, but
        // the events and selected-date observers below are still registered.
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            UserProfileBinding binding = (UserProfileBinding) currentBinding;
            // The view lifecycle owner lets LiveData bound in the layout refresh only while the
            // view is active.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(getViewModel());
            binding.nameEditText.setOnFocusChangeListener(new FocusChangeListener(this, 0));
            // Mirrors the name field into the saved state under EDIT_NAME on every change.
            binding.nameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        String obj = editable.toString();
                        if (obj != null) {
                            final UserViewModel runnable = getViewModel();
                            runnable.savedState.set("EDIT_NAME", obj);
                            final UserState value = (UserState) runnable.state.getValue();
                            boolean nameEmpty = false;
                            // A null state is treated as a non-empty name, so nothing is
                            // published.
                            if (value != null) {
                                nameEmpty = value.isNameEmpty;
                            }

                            // While the name-empty flag is set, typing publishes a copy of the
                            // current state built with the fixed copy arguments shown, and a null
                            // state stays null.
                            if (nameEmpty) {

                                MutableLiveData stateLiveData = runnable.stateLiveData;
                                UserState value2 = (UserState) runnable.state.getValue();
                                stateLiveData.setValue(value2 == null ? null : UserState.copy(value2, false,
                                        true, null, false, false, null, false, 4089));
                            }
                        }
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

            });


            // The surname field gets its own watcher, which cleans dashes before saving.
            binding.surnameEditText.setOnFocusChangeListener(new FocusListener(this, 2));
            binding.surnameEditText.addTextChangedListener(new SurnameTextWatcher(binding.surnameEditText, this));


            binding.patronymicEditText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
            // The patronymic is only saved under EDIT_PATRONYMIC. Unlike name and surname, no
            // state is republished here.
            binding.patronymicEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        String obj = editable.toString();
                        if (obj != null) {
                            final UserViewModel viewModel = getViewModel();
                            viewModel.savedState.set("EDIT_PATRONYMIC", obj);
                        }
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

            });

            final MaterialButton exitBtn = binding.exitBtn;
            Intrinsics.checkNotNullExpressionValue(exitBtn, "exitBtn");
            // A debounced listener keeps rapid repeated taps on exit from running the handler more
            // than once.
            ViewUtils.setDebouncedClickListener(exitBtn, new ClickDispatcher(this, 5));
            // The state observer receives the binding so it can render each state into the views.
            // It is registered only when a binding exists.
            getViewModel().state.observe(getViewLifecycleOwner(), new UiEventObserver(2, this, binding));
        }

        // Events, such as the Completed event sent on a back press, are observed whether or not a
        // binding exists.
        getViewModel().events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 13));

        // The current back stack entry's SavedStateHandle carries values under SELECTED_DATE_KEY.
        // With no current entry, or no handle, the date is not observed.
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle savedStateHandleb = entry.getSavedStateHandle();
            if (savedStateHandleb != null) {
                // getLiveData returns a live value for the key. An observer attached while a value
                // is already stored receives it once the view lifecycle is started, and a later
                // set delivers again.
                LiveData test = savedStateHandleb.getLiveData("SELECTED_DATE_KEY");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                UserViewModel viewModel1 = getViewModel();
                // Selected dates go straight to the view model through the observer, not through
                // the fragment.
                test.observe(viewLifecycleOwner, new NavigationObserver(viewModel1, 15));
            }
        }
    }
}
