/*
 * Pairs a DateInfo with a ResourceStrings in two public final fields, rejecting null for either in
 * the constructor; it has no other behavior.
 */
package app.inr.state;

import app.result.DateInfo;

import app.time.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

public final class DateTextUtils {
    public final DateInfo dtUtils;
    public final ResourceStrings textUtils;

    public DateTextUtils(DateInfo dtUtils, ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.dtUtils = dtUtils;
        this.textUtils = textUtils;
    }
}
