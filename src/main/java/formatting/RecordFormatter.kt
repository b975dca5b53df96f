package formatting

import app.notifications.symptom.ConditionCode
import app.time.ResourceStrings
import com.medlinks.lantedex.R

/** The names of the diagnoses (ConditionCode) the profile, the registration and the medical record show. */
object RecordFormatter {
    /**
     * The name of [code]. CUSTOM, the patient's own diagnosis, is [customLabel] when that is given,
     * else the plain "other" name.
     */
    @JvmStatic
    fun format(code: ConditionCode, textUtils: ResourceStrings, customLabel: String?): String {
        if (code == ConditionCode.CUSTOM && !customLabel.isNullOrBlank()) return customLabel
        return textUtils.getString(
            when (code) {
                ConditionCode.AF -> R.string.condition_af
                ConditionCode.MHV -> R.string.condition_mhv
                ConditionCode.BHV -> R.string.condition_bhv
                ConditionCode.DVT -> R.string.condition_dvt
                ConditionCode.PE -> R.string.condition_pe
                ConditionCode.S -> R.string.condition_s
                ConditionCode.IT -> R.string.condition_it
                ConditionCode.DOA -> R.string.condition_doa
                ConditionCode.PCD -> R.string.condition_pcd
                ConditionCode.PSD -> R.string.condition_psd
                ConditionCode.FVL -> R.string.condition_fvl
                ConditionCode.AS -> R.string.condition_as
                ConditionCode.CUSTOM -> R.string.condition_custom
            }
        )
    }
}
