package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import v1.m_2;
import v1.u_2;
import y1.b_2;
import y1.c_2;

public final class WarfarinReadingListLoader implements Callable<List<InrMeasureEntity>> {
    public final RegisterDaoImpl dao;
    public final u_2 query;

    public WarfarinReadingListLoader(RegisterDaoImpl registerDaoImpl, u_2 roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    /**
     * The query is released only here, not after call(), so call() can run more than once with the
     * same bound query.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    /**
     * Returns one entity per row; no rows gives an empty list, never null. The cursor is closed
     * even if mapping throws.
     */
    @Override // java.util.concurrent.Callable
    public final List<InrMeasureEntity> call() {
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String date = cursor.getString(dateIndex);
                float value = cursor.getFloat(valueIndex);
                int position = cursor.getInt(positionIndex);
                int registerType = cursor.getInt(registerTypeIndex);
                // A NULL targetRange stays null instead of being read as a number.
                Integer targetRange = cursor.isNull(targetRangeIndex) ? null : Integer.valueOf(cursor.getInt(targetRangeIndex));
                InrTier inrTier = null;
                if (targetRange != null) {
                    // The stored value is an InrTier ordinal: a value outside 0 to values().length
                    // - 1 throws ArrayIndexOutOfBoundsException, and reordering InrTier changes
                    // what stored rows mean.
                    inrTier = InrTier.values()[targetRange.intValue()];
                }
                arrayList.add(new InrMeasureEntity(uuid, timestamp, date, value, position, registerType, inrTier, cursor.getString(deviceDataIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
