/*
 * Runs a prepared Room query and reads every row into a list of HistoryInrItemResult, pairing each
 * row's parsed date and float value with an optional InrTier. The caller builds the query and the
 * DAO supplies the database. The finally block closes the cursor and releases the query back to
 * Room's pool, so each instance serves a single call.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

import app.history.model.HistoryInrItemResult;
import app.notifications.symptom.InrTier;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DateValueListFetcher implements Callable {
    public final WarfarinDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DateValueListFetcher(WarfarinDaoImpl warfarinDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "targetRange");
            // Sizing the list to the row count avoids regrowth; an empty result gives an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                Intrinsics.checkNotNullParameter(string, "date");
                // The date text must be ISO yyyy-MM-dd. A NULL fails the check above and malformed
                // text makes parse throw, which aborts the whole list.
                LocalDate parse = LocalDate.parse(string);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(date)");
                float f = query.getFloat(columnIndexOrThrow2);
                // targetRange is stored as the tier's ordinal
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                // A NULL targetRange gives a null tier, and an ordinal outside InrTier.values()
                // throws an index exception here.
                arrayList.add(new HistoryInrItemResult(parse, f, valueOf != null ? InrTier.values()[valueOf.intValue()] : null));
            }
            return arrayList;
        } finally {
            query.close();
            // After release the pooled query may be handed to other callers, so call must not run
            // twice on one instance.
            this.query.release();
        }
    }
}
