package com.valvaro.inrange.presentation.features.profile.user

import app.datetime.DateTimeUtils
import app.notifications.symptom.ProfileInfo
import app.rallemex.RalleMexBuilder
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import r9.UserState

// The names the profile screen's view model builds and reads its state by (r9.UserState).

/** Which of the surname and patronymic fields has the focus. */
class FocusedField(val surname: Boolean, val patronymic: Boolean)

/** The state of the form; an error flag marks the field as wrong (the name: empty). */
fun UserState(
    nameValue: String,
    isNameSelected: Boolean,
    isNameError: Boolean,
    surnameValue: String,
    focusedField: FocusedField?,
    isSurnameError: Boolean,
    patronymicValue: String?,
    isPatronymicError: Boolean,
    dobValue: String,
    male: Boolean,
    email: String?,
    phoneValue: String?,
): UserState = UserState(
    nameValue, isNameError, isNameSelected,
    surnameValue, if (isSurnameError) "" else null, focusedField?.surname == true,
    patronymicValue, focusedField?.patronymic == true,
    dobValue, male, email, phoneValue,
)

/** A copy with the given fields changed. */
fun UserState.copy(
    isNameSelected: Boolean = this.isNameSelected,
    isNameError: Boolean = isNameEmpty,
    focusedField: FocusedField? = FocusedField(isSurnameSelected, isPatronymicSelected),
    isSurnameError: Boolean = surnameError != null,
    isPatronymicError: Boolean = false,
    dobValue: String = date,
): UserState = UserState(
    name, isNameSelected, isNameError, surname, focusedField, isSurnameError, patronymic, isPatronymicError,
    dobValue, isMan, email, phone,
)

/** The birth date as the form shows it (dd.MM.yyyy). */
val RalleMexBuilder.birthDateFormatter: DateTimeFormatter get() = DateTimeUtils.getDottedDateFormatter()

/** The focus of the surname and patronymic fields. */
fun RalleMexBuilder.focusedField(surname: Boolean, patronymic: Boolean): FocusedField = FocusedField(surname, patronymic)

// The profile's fields by their meaning (the stored user: app.entities.UserEntity).
val ProfileInfo.birthDate: LocalDate? get() = date
val ProfileInfo.surname: String? get() = note
val ProfileInfo.patronymic: String? get() = description
val ProfileInfo.male: Boolean get() = isActive
val ProfileInfo.email: String? get() = color
val ProfileInfo.phone: String? get() = title
