/*
 * Turns every row of a bound query into an InrMeasureSyncAddEntity and returns them as a list,
 * which is empty when no rows match. Nine columns are found by name before any row is read. The
 * nullable targetRange integer becomes an InrTier constant by ordinal. The query is released once
 * the cursor closes, so each instance serves one call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entities.InrMeasureSyncAddEntity;
import app.notifications.symptom.InrTier;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordListQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final RegisterDaoImpl owner;

  public RecordListQuery(final RegisterDaoImpl owner, final RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
  }

  @Override
  public Object call() {
    Cursor cursor = DBUtil.query(owner.database, this.statement, false);

    try {
      // If any of the nine columns is missing from the result, getColumnIndexOrThrow throws before
      // a single row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
      int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
      int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
      int registerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerType");
      int targetRangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetRange");
      int deviceDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceData");
      ArrayList records = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        long timestamp = cursor.getLong(timestampIndex);
        String uuid = cursor.getString(uuidIndex);
        String date = cursor.getString(dateIndex);
        float value = cursor.getFloat(valueIndex);
        int position = cursor.getInt(positionIndex);
        int registerType = cursor.getInt(registerTypeIndex);
        Integer targetRangeOrdinal;
        // isNull is checked first so that a NULL targetRange stays null and is not read as a
        // number.
        if (cursor.isNull(targetRangeIndex)) {
          targetRangeOrdinal = null;
        } else {
          targetRangeOrdinal = cursor.getInt(targetRangeIndex);
        }

        InrTier targetRange;
        if (targetRangeOrdinal != null) {
          // The stored integer indexes InrTier.values(): 0 picks the first constant and 1 the
          // second. A value outside the array throws ArrayIndexOutOfBoundsException.
          targetRange = InrTier.values()[targetRangeOrdinal];
        } else {
          targetRange = null;
        }

        String deviceData = cursor.getString(deviceDataIndex);
        records.add(new InrMeasureSyncAddEntity(id, timestamp, uuid, date, value, position, registerType, targetRange, deviceData));
      }

      return records;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
