/*
 * Runs a prepared Room query and turns each row into a HistoryInrItemResult holding a LocalDate, a
 * float value and an optional InrTier. Rows arrive in cursor order. Once the loop ends or throws,
 * the cursor is closed and the query returned to Room's pool, so one instance answers one call.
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

public final class DateValueListLoader implements Callable {
    public final WarfarinDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DateValueListLoader(WarfarinDaoImpl warfarinDaoImpl, RoomSQLiteQuery roomSqlQuery) {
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
            // Presizing to the row count avoids regrowth, and no rows yields an empty list rather
            // than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                Intrinsics.checkNotNullParameter(string, "date");
                // date must be ISO yyyy-MM-dd text; a NULL trips the check above and bad text
                // makes parse throw, so no partial list is returned.
                LocalDate parse = LocalDate.parse(string);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(date)");
                float f = query.getFloat(columnIndexOrThrow2);
                // targetRange is stored as the tier's ordinal
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                // A NULL targetRange maps to a null tier; a stored ordinal past the end of
                // InrTier.values() throws instead.
                arrayList.add(new HistoryInrItemResult(parse, f, valueOf != null ? InrTier.values()[valueOf.intValue()] : null));
            }
            return arrayList;
        } finally {
            query.close();
            // The released query can be reused from the pool by other callers, which makes each
            // instance single-use.
            this.query.release();
        }
    }
}
