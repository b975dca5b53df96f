package inrange.libraries.commonui.warfarin

/** The shape of one drawn pill: a whole pill, a half or a quarter. */
enum class PillType {
    Full, Half, Quarter
}
