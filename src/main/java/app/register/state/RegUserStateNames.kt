package app.register.state

// The names the registration view model gives the form fields (RegUserState's own copy takes a field mask).

/** The birth date text. */
val RegUserState.birthDate: String? get() = date

/** Whether a birth date is set. */
val RegUserState.showDateError: Boolean get() = isDateSet

/** The chosen gender: true for male. */
val RegUserState.isCheckedItem: Boolean? get() = isMan

/** A copy of the form state with every field given, in constructor order. */
fun RegUserState.copy(
    name: String?,
    surname: String?,
    isNameSelected: Boolean,
    isNameEmpty: Boolean,
    isSurnameSelected: Boolean,
    surnameError: String?,
    date: String?,
    isDateSet: Boolean,
    isDateEmpty: Boolean,
    isMan: Boolean?,
    isGenderEmpty: Boolean,
): RegUserState = RegUserState(name, surname, isNameSelected, isNameEmpty, isSurnameSelected, surnameError, date, isDateSet, isDateEmpty, isMan, isGenderEmpty)
