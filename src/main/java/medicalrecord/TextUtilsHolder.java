/*
 * Wraps one ResourceStrings instance for DiagnosisFormatter; the constructor rejects null through
 * the Kotlin parameter check.
 */
package medicalrecord;

import app.time.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtilsHolder {
    public final ResourceStrings textUtils;

    public TextUtilsHolder(ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(resourceStrings, "textUtils");
        this.textUtils = resourceStrings;
    }
}
