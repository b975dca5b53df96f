package viewdata

/** The symptoms recorded for a day, at the day's start (one entry of the notifications feed). */
typealias NotificationsAtTime = app.viewdata.SymptomsWithDateViewData
