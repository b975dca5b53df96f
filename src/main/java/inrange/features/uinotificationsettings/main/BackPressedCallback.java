/*
 * Back-press handler passed to OnBackPressedDispatcher.addCallback as a one-argument Kotlin
 * function: it rejects a null callback argument, asks the stored view model to navigate to
 * SettingsTarget.GO_BACK and returns Unit.
 */
package inrange.features.uinotificationsettings.main;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.reminder.SettingsTarget;

public final class BackPressedCallback extends Lambda implements Function1 {
    public final NotificationSettingsViewModel viewModel;

    public BackPressedCallback(NotificationSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1Object) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) param1Object, "$this$addCallback");
        this.viewModel.navigate(SettingsTarget.GO_BACK);
        return Unit.INSTANCE;
    }
}
