/*
 * Sends the Confirm event to the notifications view model on any click, reading nothing from the
 * clicked view or its row.
 */
package app.notifications;

import android.view.View;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import app.notification.NotificationEvent;

final public class ResetClickListener implements
View.OnClickListener {
    public final NotificationsTabViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.sendEvent(NotificationEvent.Confirm.INSTANCE);
    }

    public ResetClickListener(NotificationsTabViewModel notificationsTabViewModel) {
        this.viewModel = notificationsTabViewModel;
    }
}
