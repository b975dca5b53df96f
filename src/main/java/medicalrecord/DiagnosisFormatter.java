/*
 * Kotlin one-argument function that turns a ConditionCode into text through
 * RecordFormatter.format, using the ResourceStrings held by the given TextUtilsHolder; a null
 * argument fails the null check.
 */
package medicalrecord;

import app.notifications.symptom.ConditionCode;

import formatting.RecordFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosisFormatter extends Lambda implements Function1 {
    public final TextUtilsHolder holder;

    @Override
    public final Object invoke(Object obj) {
        ConditionCode conditionCode = (ConditionCode) obj;
        Intrinsics.checkNotNullParameter(conditionCode, "it");
        return RecordFormatter.format(conditionCode, holder.textUtils, "");
    }

    public DiagnosisFormatter(TextUtilsHolder textUtilsHolder) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.holder = textUtilsHolder;
    }
}
