package app.doctor.contact

/**
 * The doctor contact state by the names its view model gives the fields: why a doctor is
 * recommended, the out-of-range reading and its date, the symptoms, and whether the reading is
 * above the target (isWarned comes before symptoms only to tell this apart from the constructor).
 */
fun DoctorContactState(
    reason: String,
    reading: String?,
    measureDate: String?,
    isWarned: Boolean,
    symptoms: String?,
): DoctorContactState = DoctorContactState(reason, reading, measureDate, symptoms, isWarned)
