package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import v1.m_2;
import v1.u_2;
import y1.b_2;
import y1.c_2;

public final class WarfarinReadingFirstLoader implements Callable<InrMeasureEntity> {
    public final RegisterDaoImpl dao;
    public final u_2 query;

    public WarfarinReadingFirstLoader(RegisterDaoImpl registerDaoImpl, u_2 roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    /**
     * Maps only the first row, or returns null if there is none.
     */
    @Override // java.util.concurrent.Callable
    public final InrMeasureEntity call() {
        m_2 roomDatabase = this.dao.database;
        u_2 roomSqlQuery = this.query;
        Cursor cursor = c_2.b(roomDatabase, roomSqlQuery, false);
        try {
            int uuidIndex = b_2.b(cursor, "uuid");
            int timestampIndex = b_2.b(cursor, "timestamp");
            int dateIndex = b_2.b(cursor, "date");
            int valueIndex = b_2.b(cursor, "value");
            int positionIndex = b_2.b(cursor, "position");
            int registerTypeIndex = b_2.b(cursor, "registerType");
            int targetRangeIndex = b_2.b(cursor, "targetRange");
            int deviceDataIndex = b_2.b(cursor, "deviceData");
            InrMeasureEntity inrMeasureEntity = null;
            if (cursor.moveToFirst()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String date = cursor.getString(dateIndex);
                float value = cursor.getFloat(valueIndex);
                int position = cursor.getInt(positionIndex);
                int registerType = cursor.getInt(registerTypeIndex);
                Integer targetRange = cursor.isNull(targetRangeIndex) ? null : Integer.valueOf(cursor.getInt(targetRangeIndex));
                InrTier inrTier = null;
                if (targetRange != null) {
                    // targetRange is an InrTier ordinal; an out-of-range stored value throws
                    // ArrayIndexOutOfBoundsException.
                    inrTier = InrTier.values()[targetRange.intValue()];
                }
                inrMeasureEntity = new InrMeasureEntity(uuid, timestamp, date, value, position, registerType, inrTier, cursor.getString(deviceDataIndex));
            }
            return inrMeasureEntity;
        } finally {
            cursor.close();
            // Unlike the list loader, this releases the query after the first call, so an instance
            // runs only once.
            roomSqlQuery.release();
        }
    }
}
