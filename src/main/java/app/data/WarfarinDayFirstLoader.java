package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.RecordItem;
import v1.m_2;
import v1.u_2;
import y1.b_2;
import y1.c_2;

public final class WarfarinDayFirstLoader implements Callable<RecordItem> {
    public final WarfarinDao dao;
    public final u_2 query;

    public WarfarinDayFirstLoader(WarfarinDao warfarinDao, u_2 roomSqlQuery) {
        this.dao = warfarinDao;
        this.query = roomSqlQuery;
    }

    /**
     * The query is released only here, so call() may run many times over the same bound query.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    /**
     * Maps only the first row, or returns null if the query matched nothing. The cursor is always
     * closed.
     */
    @Override // java.util.concurrent.Callable
    public final RecordItem call() {
        RecordItem record;
        m_2 roomDatabase = this.dao.database;
        u_2 roomSqlQuery = this.query;
        Cursor cursor = c_2.b(roomDatabase, roomSqlQuery, false);
        try {
            int uuidIndex = b_2.b(cursor, "uuid");
            int timestampIndex = b_2.b(cursor, "timestamp");
            int dateSecondsIndex = b_2.b(cursor, "dateSeconds");
            int isRegisteredIndex = b_2.b(cursor, "isRegistered");
            int pillsCountIndex = b_2.b(cursor, "pillsCount");
            int schedulePillsCountIndex = b_2.b(cursor, "schedulePillsCount");
            if (cursor.moveToFirst()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                long dateSeconds = cursor.getLong(dateSecondsIndex);
                boolean isRegistered;
                // Any nonzero stored value counts as registered, which matches the 1 or 0 the
                // adapters write.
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
