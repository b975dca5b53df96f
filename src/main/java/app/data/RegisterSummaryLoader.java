/*
 * Runs a prepared Room query and turns its first row, if any, into a HistoryWarfarinItemResult
 * built from uuid, a registered flag, the pill count and an optional scheduled pill count. Null is
 * returned for an empty result. The cursor is closed and the query released in every case, so one
 * instance serves one call.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.history.model.HistoryWarfarinItemResult;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RegisterSummaryLoader implements Callable {
    public final WarfarinDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RegisterSummaryLoader(WarfarinDaoImpl warfarinDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HistoryWarfarinItemResult historyWarfarinItemResult = null;
        boolean z = false;
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isRegistered");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "pillsCount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "schedulePillsCount");
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                // isRegistered is stored as an integer: any non-zero value such as 1 becomes true,
                // and 0 stays false.
                if (query.getInt(columnIndexOrThrow2) != 0) {
                    z = true;
                }
                float f = query.getFloat(columnIndexOrThrow3);
                // Only schedulePillsCount is nullable here; a NULL becomes a null Float.
                Float f2 = query.isNull(columnIndexOrThrow4) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow4));
                historyWarfarinItemResult = new HistoryWarfarinItemResult(string, z, f, f2);
            }
            return historyWarfarinItemResult;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
