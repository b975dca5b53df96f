package warfarin

/** The tablets left and their warning time (the medications tab reads the count from it). */
typealias WarfarinRepository = domain.warfarin.WarfarinCountRepository
