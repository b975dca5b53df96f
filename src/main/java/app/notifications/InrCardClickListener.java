package app.notifications;

import android.view.View;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import app.notification.NotificationEvent;

/**
 * The INR card's button: sends Retry, which the tab reads as AddInr (opens INR entry). Nothing
 * from the clicked view or row is read.
 */
final public class InrCardClickListener implements
View.OnClickListener{
    public final NotificationsTabViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.sendEvent(NotificationEvent.Retry.INSTANCE);
    }

    public InrCardClickListener(NotificationsTabViewModel notificationsTabViewModel) {
        this.viewModel = notificationsTabViewModel;
    }

}
