/*
 * Shows the notification time picker as a bottom dialog built on a shared base class. The
 * constructor wires a lazy view model through the provider classes, inflateBinding creates the
 * data-binding layout, and onViewCreated hands that view model to the binding and observes its
 * event stream. The view model is created only when it is first read in onViewCreated. Because the
 * store owner resolves to this fragment, the view model lives as long as the fragment rather than
 * its view.
 */
package inrange.features.uinotificationsettings.timepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;


import app.notifications.binding.NotificationTimePickerBinding;

import com.medlinks.lantedex.R;

import app.notifications3.NotificationsSettingsTimePickerDialogBase;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.tint.ViewTints;

import evveria.ui.EvveRiaEventObserver;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.databinding.DataBindingUtil;

public final class NotificationsSettingsTimePickerDialog extends NotificationsSettingsTimePickerDialogBase {

    public final ViewModelLazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    public NotificationsSettingsTimePickerDialog() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // owner of the view model store, resolved on first use
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The store, extras and factory providers share one Lazy owner, so all of them read the
        // same store owner; that Lazy is unsynchronized, so it must be read from a single thread.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationSettingsTimePickerViewModel.class), new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new FactoryProvider(this, lazy));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToParent false, the returned root is not added to container here.
        NotificationTimePickerBinding inflate = (NotificationTimePickerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_settings_picker, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding binding = this.binding;
        // If binding is null, binding setup is skipped, but the events observer below is still
        // registered.
        if (binding != null) {
            ((NotificationTimePickerBinding) binding).setViewModel((NotificationSettingsTimePickerViewModel) viewModel.getValue());
            ((NotificationTimePickerBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
            // ViewTints receives the root together with the rounded-top drawable and the
            // colorSurface theme attribute.
            View root = ((NotificationTimePickerBinding) binding).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewTints.setThemedBackground(root, R.drawable.rec_rounded_large_top, R.attr.colorSurface);
        }
        ((NotificationSettingsTimePickerViewModel) viewModel.getValue()).events.observe(getViewLifecycleOwner(), new EvveRiaEventObserver(this,4));
    }
}
