package alarm

/** The INR reminder kinds (two days before, the day before, the day, after the day). */
typealias InrAlarmType = position.InAlarmAction
