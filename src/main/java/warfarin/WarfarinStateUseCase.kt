package warfarin

/** The tablets left and the time their "few tablets" warning went off (the notifications feed's count row). */
typealias WarfarinStateUseCase = domain.warfarin.WarfarinCountRepository
