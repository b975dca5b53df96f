/*
 * Binds HistoryPagingSource to a GetInrHistory source. The null checks run after super, as Java
 * requires, so the superclass receives the arguments first.
 */
package app.history;

import app.history3.GetInrHistory;

import app.result.DateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class InrHistoryProvider extends HistoryPagingSource {
    public InrHistoryProvider(GetInrHistory getInrHistory, DateInfo dtUtils) {
        super(getInrHistory, dtUtils);
        Intrinsics.checkNotNullParameter(getInrHistory, "getInrHistory");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
    }
}
