/*
 * Holds the ResourceStrings for history list text and rejects null when it is constructed.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import app.time.ResourceStrings;

public final class HistoryListTextFormatter {
    public final ResourceStrings textUtils;

    public HistoryListTextFormatter(ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(resourceStrings, "textUtils");
        this.textUtils = resourceStrings;
    }
}
