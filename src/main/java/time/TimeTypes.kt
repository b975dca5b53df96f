package time

// The reminder and schedule code names the threetenbp offset types this way.

/** A time of day with its offset (the warfarin taking time). */
typealias LocalTimeValue = org.threeten.bp.OffsetTime

/** An instant as a date-time with its offset (a mark or reminder time). */
typealias MarkTime = org.threeten.bp.OffsetDateTime
