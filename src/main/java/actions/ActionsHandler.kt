package actions

/** Whether a day's warfarin dose is already marked (the notifications tab checks it per day). */
typealias ActionsHandler = warfarin.WarfarinMarkChecker
