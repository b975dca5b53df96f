/*
 * Maps the newest row of a warfarin range query to one RecordItem, or null when no row matches,
 * for use as the source of a Room Flow. Each call opens and closes a fresh cursor on the same
 * bound query, so the query stays usable across re-runs and is released only when this object is
 * finalized.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.RecordItem;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WarfarinDayFirstLoader implements Callable<RecordItem> {
    public final WarfarinDao dao;
    public final RoomSQLiteQuery query;

    public WarfarinDayFirstLoader(WarfarinDao warfarinDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDao;
        this.query = roomSqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final RecordItem call() {
        RecordItem record;
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            // All six columns are resolved by name, and a result lacking any of them throws before
            // a row is read.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int dateSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateSeconds");
            int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
            int pillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pillsCount");
            int schedulePillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedulePillsCount");
            // Only the first row is read; with ORDER BY timestamp DESC LIMIT 1 in WarfarinDao's
            // query, that row is the latest one in range.
            if (cursor.moveToFirst()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                long dateSeconds = cursor.getLong(dateSecondsIndex);
                boolean isRegistered;
                // Any nonzero integer counts as registered, not only 1.
                if (cursor.getInt(isRegisteredIndex) != 0) {
                    isRegistered = true;
                } else {
                    isRegistered = false;
                }
                record = new RecordItem(uuid, timestamp, dateSeconds, isRegistered, cursor.getFloat(pillsCountIndex), cursor.getFloat(schedulePillsCountIndex));
            } else {
                record = null;
            }
            return record;
        } finally {
            cursor.close();
        }
    }
}
