package app.compat.filter

/** A copy of the INR entry with the given fields changed (RegInrState's own copy takes a field mask). */
fun RegInrState.copy(
    value: Float = this.value,
    inrError: String? = this.inrError,
    inrSelected: Boolean = this.inrSelected,
    date: String = this.date,
    isToday: Boolean = this.isToday,
): RegInrState = RegInrState(value, inrError, inrSelected, date, isToday)
