package session

/** The name the singleton component (app/base/AppComponent.kt) gives the notification-happened observable. */
typealias SessionState = domain.notifications.NotificationSettingsUseCase
