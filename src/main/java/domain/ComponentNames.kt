package domain

/** The names the singleton component (app/base/AppComponent.kt) gives the alarm planner and the meter manager. */
typealias Reminders = alarm.AlarmManager2
typealias AccountInteractor = manager.DeviceManager
