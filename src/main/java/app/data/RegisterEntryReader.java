/*
 * Executes a prepared Room query and returns an InrMeasureEntity for the first row, or null when
 * there are no rows. Columns are looked up by name before reading, so a select missing uuid,
 * timestamp, date, value, position, registerType, targetRange or deviceData fails with an
 * exception immediately. The cursor is closed and the query released to Room's pool in the finally
 * block, so each instance supports only one call.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RegisterEntryReader implements Callable {
    public final RegisterDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RegisterEntryReader(RegisterDaoImpl registerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        InrMeasureEntity inrMeasureEntity = null;
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "position");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "registerType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "targetRange");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "deviceData");
            // Reading stops after the first row; later rows do not affect the result.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                float f = query.getFloat(columnIndexOrThrow4);
                int i = query.getInt(columnIndexOrThrow5);
                int i2 = query.getInt(columnIndexOrThrow6);
                // targetRange is stored as the tier's ordinal
                Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                // A NULL targetRange leaves the tier null; an ordinal that does not index
                // InrTier.values() throws.
                InrTier inrTier = valueOf != null ? InrTier.values()[valueOf.intValue()] : null;
                String string3 = query.getString(columnIndexOrThrow8);
                // date is kept as the stored string, not parsed, and deviceData is passed through
                // as read.
                inrMeasureEntity = new InrMeasureEntity(string, j, string2, f, i, i2, inrTier, string3);
            }
            return inrMeasureEntity;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
