/*
 * Navigation listener that recolours the activity's status bar on every destination change:
 * destinations whose id is in the given list get screenColor, and all others get defaultColor.
 * Because each change sets a colour, leaving a listed screen restores the default with no extra
 * code.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarColorListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;
    public final List<Integer> screenIds;
    public final int screenColor;
    public final int defaultColor;

    public StatusBarColorListener(BaseActivity baseActivity, List list, int screenColor, int defaultColor) {
        this.activity = baseActivity;
        this.screenIds = list;
        this.screenColor = screenColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        Activity activity = this.activity;
        List statusBarColorScreenIds = this.screenIds;
        int containedColor = this.screenColor;
        int defaultColor = this.defaultColor;
        Intrinsics.checkNotNullParameter(activity, "$this_adjustStatusBarColor");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Window window = activity.getWindow();
        if (window != null) {
            Integer destinationId = destination.getId();
            // The id is boxed, so List.contains matches it by equals. For example, with ids [10,
            // 20], destination 20 gets screenColor and destination 30 gets defaultColor. When no
            // window is attached, nothing changes.
            window.setStatusBarColor(statusBarColorScreenIds.contains(destinationId) ? containedColor : defaultColor);
        }
    }
}
