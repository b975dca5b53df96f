/*
 * Runs a prepared Room query and maps its first row to a RecordItem built from uuid, timestamp,
 * dateSeconds, a registered flag and two pill counts. It returns null when there are no rows.
 * Columns are found by name, so a missing one throws before any row is read. The cursor is closed
 * and the query released in the finally block, so each instance is single-use.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.RecordItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WarfarinEntryLoader implements Callable {
    public final WarfarinDao dao;
    public final RoomSQLiteQuery query;

    public WarfarinEntryLoader(WarfarinDao warfarinDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RecordItem recordItem;
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dateSeconds");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isRegistered");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pillsCount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "schedulePillsCount");
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                // isRegistered is an integer column: non-zero values such as 1 mean true, and 0
                // means false.
                boolean z = query.getInt(columnIndexOrThrow4) != 0;
                float f = query.getFloat(columnIndexOrThrow5);
                // Both counts are read as primitive floats; unlike the summary loader,
                // schedulePillsCount has no null case here.
                float f2 = query.getFloat(columnIndexOrThrow6);
                recordItem = new RecordItem(string, j, j2, z, f, f2);
            } else {
                recordItem = null;
            }
            return recordItem;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
