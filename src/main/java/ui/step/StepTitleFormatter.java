/*
 * Wraps a ResourceStrings; constructing it with null throws, and no other behaviour is defined
 * here.
 */
package ui.step;

import app.time.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

public final class StepTitleFormatter {

    public final ResourceStrings textUtils;

    public StepTitleFormatter(ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(resourceStrings, "textUtils");

        textUtils = resourceStrings;
    }
}
