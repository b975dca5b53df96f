package inralarm

/** The INR alarm handler goes by this name in the application component. */
typealias InrAlarmHandler = alarms.AlarmManagerWrapper
