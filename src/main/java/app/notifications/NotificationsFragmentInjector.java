/*
 * Declares the injection call the notifications fragment's component is cast to.
 */
package app.notifications;

public interface NotificationsFragmentInjector {
    void inject(NotificationsTabFragment notificationsFragment);
}
