/*
 * Binds HistoryPagingSource to a GetAllHistory source. The null checks run after super, as Java
 * requires, so the superclass receives the arguments first.
 */
package app.history;

import app.history3.GetAllHistory;

import app.result.DateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AllHistoryProvider extends HistoryPagingSource {
    public AllHistoryProvider(GetAllHistory getAllHistory, DateInfo dtUtils) {
        super(getAllHistory, dtUtils);
        Intrinsics.checkNotNullParameter(getAllHistory, "getAllHistory");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
    }
}
