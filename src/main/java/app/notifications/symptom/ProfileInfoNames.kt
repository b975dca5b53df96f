package app.notifications.symptom

import org.threeten.bp.LocalDate

// The names the profile and registration screens read the user by (UserEntity keeps the surname as the
// note and the gender as the active flag: true for male).

/** The user's birth date. */
val ProfileInfo.birthDate: LocalDate? get() = date

/** The user's surname. */
val ProfileInfo.lastName: String? get() = note

/** True for male, false for female. */
val ProfileInfo.gender: Boolean get() = isActive
