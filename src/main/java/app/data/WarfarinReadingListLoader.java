/*
 * Maps every row of a reading query into a list of InrMeasureEntity, with the same column handling
 * as WarfarinReadingFirstLoader. Unlike that loader, call closes only the cursor, and the query is
 * released in finalize. The same instance can therefore re-run its query on each call.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WarfarinReadingListLoader implements Callable<List<InrMeasureEntity>> {
    public final RegisterDaoImpl dao;
    public final RoomSQLiteQuery query;

    public WarfarinReadingListLoader(RegisterDaoImpl registerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final List<InrMeasureEntity> call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            // The eight columns are resolved by name once per call, and if any is missing, the
            // lookup throws before the loop starts.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int registerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerType");
            int targetRangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetRange");
            int deviceDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceData");
            // Sized to the row count, so an empty result yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(uuidIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String date = cursor.getString(dateIndex);
                float value = cursor.getFloat(valueIndex);
                int position = cursor.getInt(positionIndex);
                int registerType = cursor.getInt(registerTypeIndex);
                // A NULL targetRange becomes a null tier. A non-null value indexes
                // InrTier.values(), so 0 gives the first constant and an out-of-range number
                // throws.
                Integer targetRange = cursor.isNull(targetRangeIndex) ? null : Integer.valueOf(cursor.getInt(targetRangeIndex));
                InrTier inrTier = null;
                if (targetRange != null) {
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
