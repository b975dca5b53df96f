/*
 * Reads the first row of a reading query into an InrMeasureEntity, or returns null when the result
 * is empty. It resolves eight columns by name and turns the nullable targetRange integer into an
 * InrTier. Both the cursor and the query are released in finally, so each instance runs once.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WarfarinReadingFirstLoader implements Callable<InrMeasureEntity> {
    public final RegisterDaoImpl dao;
    public final RoomSQLiteQuery query;

    public WarfarinReadingFirstLoader(RegisterDaoImpl registerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final InrMeasureEntity call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int registerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerType");
            int targetRangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetRange");
            int deviceDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceData");
            InrMeasureEntity inrMeasureEntity = null;
            // Only the first row is mapped, and further rows are ignored.
            if (cursor.moveToFirst()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String date = cursor.getString(dateIndex);
                float value = cursor.getFloat(valueIndex);
                int position = cursor.getInt(positionIndex);
                int registerType = cursor.getInt(registerTypeIndex);
                // targetRange is checked for NULL before it is read, because getInt would report 0
                // and so pick the first InrTier.
                Integer targetRange = cursor.isNull(targetRangeIndex) ? null : Integer.valueOf(cursor.getInt(targetRangeIndex));
                InrTier inrTier = null;
                if (targetRange != null) {
                    // The stored integer indexes InrTier.values(): 1 picks the second constant,
                    // and a value at or beyond the constant count throws
                    // ArrayIndexOutOfBoundsException.
                    inrTier = InrTier.values()[targetRange.intValue()];
                }
                inrMeasureEntity = new InrMeasureEntity(uuid, timestamp, date, value, position, registerType, inrTier, cursor.getString(deviceDataIndex));
            }
            return inrMeasureEntity;
        } finally {
            cursor.close();
            roomSqlQuery.release();
        }
    }
}
