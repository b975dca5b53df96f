package warfarin

/** The names the singleton component (app/base/AppComponent.kt) gives the warfarin mark use cases. */
typealias WarfarinMarkSaver = app.notifications.actions.SaveWarfarinMark
typealias WarfarinTakenUseCase = app.notifications.actions.MarkWarfarinFromAlarm
