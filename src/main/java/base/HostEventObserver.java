package base;

import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.dialogs.AppUiUtils;

import inrange.libraries.base_ui.BaseHostViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the host events of BaseHostViewModel in a feature activity: ordinal 0 (logout) opens
 * the auth screen, 1 (critical update) the update screen; this activity then finishes. The same
 * rule as the host-event branch of evveria.ui.EvveRiaEventObserver.
 */
public final class HostEventObserver implements Observer<BaseHostViewModel.HostEvent> {
    private final BaseActivity activity;

    public HostEventObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseHostViewModel.HostEvent hostEvent) {
        if (hostEvent == null) {
            return;
        }
        // The soft keyboard is hidden for every non-null host event.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            IBinder windowToken = currentFocus.getWindowToken();
            if (windowToken != null) {
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        }
        int ordinal = hostEvent.ordinal();
        if (ordinal == 0) {
            Intent authIntent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.auth");
            authIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AppUiUtils.startActivityWithFade(activity, authIntent);
            AppUiUtils.finishWithFade(activity);
        } else if (ordinal == 1) {
            // The update screen does not relaunch itself.
            if (!Intrinsics.areEqual(activity.getIntent().getAction(), "com.valvaro.inrange.presentation.features.update")) {
                Intent updateIntent = AppUiUtils.createPackageIntent(activity, "com.valvaro.inrange.presentation.features.update");
                updateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AppUiUtils.startActivityWithFade(activity, updateIntent);
                AppUiUtils.finishWithFade(activity);
            }
        }
    }
}
