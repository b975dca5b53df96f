/*
 * Hosts the bottom-navigation shell of the main screen and routes actions from the profile tab to
 * the user and medical-record screens. The constructor builds MainViewModel lazily and prepares a
 * back handler and a tab listener; onAttach clears the base class's default back flag, and
 * onViewStateRestored registers the custom handler. From API 33, onViewCreated requests
 * notification permission, showing a rationale dialog first when the system reports one is due,
 * and watches the dialog's confirmed key in the back-stack entry's saved state.
 * onViewStateRestored also consumes a one-shot flag in the view model's saved state that, when
 * set, reschedules alarms, selects the notifications tab and starts the notifications-settings
 * screen.
 */
package com.valvaro.inrange.presentation.features.main;

import app.callbacks.MainNavigationListener;
import app.databinding.BottomNavigationBaseBinding;
import app.dialogs.AppUiUtils;
import app.ui.main.BackPressedCallback;
import app.ui.main.MainFragmentBase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import presentation.observer.NavigationObserver;

import results.IgnoredResultCallback;

import tabprofile.TabProfileFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.medlinks.lantedex.R;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MainFragment extends MainFragmentBase implements TabProfileFragment.Callback {
    /**
     * Created on first getValue in onViewStateRestored, from this fragment's own store.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Run by the back-press callback; kept in a field so every registration reuses this one
     * instance.
     */
    public final Function0 backToMainTabCallback;

    /**
     * Given to the bottom navigation in onViewStateRestored; built with this fragment.
     */
    public final MainNavigationListener bottomNavListener;

    public MainFragment() {
        Lazy ownerProducer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(new FragmentOwnerSupplier(this)));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(ownerProducer$delegate), new CreationExtrasSupplier(ownerProducer$delegate), new ViewModelFactorySupplier(this, ownerProducer$delegate));
        // Back on the main tab closes the activity; on any other tab it returns to the main tab.
        final class BackToMainTabCallback extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainFragment fragment = MainFragment.this;
                // binding is null when no view exists, so a back press then does nothing.
                ViewBinding viewBinding = fragment.binding;
                if (viewBinding != null) {
                    BottomNavigationView bottomNavigationView = ((BottomNavigationBaseBinding) viewBinding).bottomNavigation;
                    if (bottomNavigationView != null) {
                        // Example: on the notifications tab, back selects the main tab; a second
                        // back then finishes the activity.
                        if (bottomNavigationView.getSelectedItemId() == R.id.mainTabFragment) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            // Setting the selected id also notifies the item-selected listener, so
                            // the switch goes through bottomNavListener like a tap.
                            bottomNavigationView.setSelectedItemId(R.id.mainTabFragment);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            BackToMainTabCallback() {
                super(0);
            }
        }
        this.backToMainTabCallback = new BackToMainTabCallback();
        this.bottomNavListener = new MainNavigationListener(this);
    }

    /** The profile tab's confirm opens the user screen. */
    @Override // tabprofile.TabProfileFragment.Router
    public final void onConfirm() {
        onPrimaryAction();
    }

    /** The profile tab's cancel opens the medical record. */
    @Override // tabprofile.TabProfileFragment.Router
    public final void onCancel() {
        onSecondaryAction();
    }

    @Override // tabprofile.TabProfileFragment.Callback
    public final void onPrimaryAction() {
        // Both profile-tab routes navigate with an empty Bundle, so the target screens receive no
        // arguments.
        getNavController().navigate(R.id.to_userFragment, new Bundle());
    }

    @Override // tabprofile.TabProfileFragment.Callback
    public final void onSecondaryAction() {
        getNavController().navigate(R.id.to_medicalRecordFragment, new Bundle());
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomNavigationBaseBinding _binding = (BottomNavigationBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        Intrinsics.checkNotNullExpressionValue(_binding, "inflate(inflater, container, false)");
        return _binding;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Cleared after super.onAttach, leaving back presses to the callback registered in
        // onViewStateRestored.
        defaultBackHandlingEnabled = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Notification posting became a runtime permission only in API 33; earlier versions skip
        // the whole request.
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // 0 is PackageManager.PERMISSION_GRANTED, so the request block runs only when the
            // permission is not yet held.
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                // A launcher is registered each time the view is created while the permission is
                // missing; it is launched directly below or handed to the observer of the dialog's
                // confirmed key.
                ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new IgnoredResultCallback());
                Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…nore result\n            }");
                // With no current entry or handle, the confirmed key is not observed and only the
                // direct launch path remains.
                NavBackStackEntry backStackEntry = getNavController().getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.getLiveData("BottomPermissionRationaleDialog.confirmed")
                                .observe(getViewLifecycleOwner(), new NavigationObserver(launcher, 9));
                    }
                }
                // The system reports a rationale is due after an earlier denial; then a bottom
                // dialog with title and subtitle is shown instead of launching at once.
                if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    NavController controller = getNavController();
                    String title = getString(R.string.notification_permission_rationale_title);
                    String subtitle = getString(R.string.notification_permission_rationale_subtitle);
                    Bundle arguments = new Bundle();
                    arguments.putString("title", title);
                    arguments.putString("subtitle", subtitle);
                    controller.navigate(R.id.to_bottomPermissionRationaleDialog, arguments);
                } else {
                    // No rationale is due, so the system prompt is requested directly.
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Wraps backToMainTabCallback in the shared BackPressedCallback; bound to the view
                // lifecycle, so it is removed when the view is destroyed.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedCallback(backToMainTabCallback));
            }
        }
        ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            BottomNavigationView bottomNavigationView = ((BottomNavigationBaseBinding) viewBinding).bottomNavigation;
            if (bottomNavigationView != null) {
                bottomNavigationView.setOnNavigationItemSelectedListener(bottomNavListener);
            }
        }
        MainViewModel viewModel = (MainViewModel) viewModelLazy.getValue();
        SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        // A missing key reads as false.
        Boolean bool = (Boolean) savedStateHandle.get("com.valvaro.inrange.to_settings");
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        // Reset right after reading, so the redirect is one-shot. Example: key true means alarms
        // rescheduled, notifications tab selected and settings started, and the key is now false,
        // so the next restore does nothing extra.
        savedStateHandle.set("com.valvaro.inrange.to_settings", Boolean.FALSE);
        if (booleanValue) {
            // Runs in the view model's scope, so rescheduling outlives this view and is cancelled
            // only when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.alarmManager.rescheduleAlarms((kotlin.coroutines.Continuation) continuation));
        }
        // Logged on every restore, whether or not the flag was set.
        String message = "Navigation to notifications settings = " + booleanValue;
        viewModel.logger.info(message, new Object[0]);
        ViewBinding viewBinding2 = binding;
        if (viewBinding2 != null) {
            BottomNavigationView bottomNavigationView2 = ((BottomNavigationBaseBinding) viewBinding2).bottomNavigation;
            if (bottomNavigationView2 != null) {
                // When the flag is false the current selection is re-applied, keeping the chosen
                // tab.
                bottomNavigationView2.setSelectedItemId(booleanValue ? R.id.notificationsTabFragment : bottomNavigationView2.getSelectedItemId());
            }
        }
        if (booleanValue) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Started after the tab switch, so the notifications tab is already selected behind
            // the settings screen.
            AppUiUtils.startActivityWithFade(requireActivity, AppUiUtils.createPackageIntent(requireActivity, "com.valvaro.inrange.presentation.features.notifications_settings"));
        }
    }
}
