package app.util

import android.os.Bundle
import androidx.core.os.bundleOf
import org.threeten.bp.LocalDate

/** Navigation arguments that carry one date (key "com.valvaro.inrange.date"). */
fun LocalDate.toBundle(): Bundle = bundleOf("com.valvaro.inrange.date" to this)
