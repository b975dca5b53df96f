/*
 * Runs a prepared Room query and maps every row to a RecordItem, returning the list in cursor
 * order, or an empty list when nothing matches. Each row contributes uuid, timestamp, dateSeconds,
 * a registered flag and two pill counts. Afterwards the cursor is closed and the query released
 * back to Room's pool, so an instance serves a single call.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.entities.RecordItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WarfarinListLoader implements Callable {
    public final WarfarinDaoImpl dao;
    public final RoomSQLiteQuery query;

    public WarfarinListLoader(WarfarinDaoImpl warfarinDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dateSeconds");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isRegistered");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pillsCount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "schedulePillsCount");
            // Sizing the list to the row count up front avoids regrowth while filling it.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                // A stored 0 becomes false, and any other integer such as 1 becomes true.
                boolean z = query.getInt(columnIndexOrThrow4) != 0;
                float f = query.getFloat(columnIndexOrThrow5);
                float f2 = query.getFloat(columnIndexOrThrow6);
                arrayList.add(new RecordItem(string, j, j2, z, f, f2));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
