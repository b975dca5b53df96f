/*
 * Reads the first row of a bound query into an InrScheduleEntity, or returns null when there is
 * none. MeasurementDaoImpl.observeSettings passes it to CoroutinesRoom.createFlow, which can call
 * it again whenever the table changes, and so the query is released only in finalize.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entities.InrScheduleEntity;

import java.util.concurrent.Callable;

public final class MeasurementByTimestampQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final MeasurementDaoImpl owner;

    public MeasurementByTimestampQuery(final MeasurementDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

  @Override
  public Object call() {
    boolean notOffered = false;
    InrScheduleEntity entity = null;
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      int utcTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "utcTimestamp");
      int isOfferedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOffered");
      int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      if (cursor.moveToFirst()) {
        long utcTimestamp = cursor.getLong(utcTimestampIndex);
        int offeredFlag = cursor.getInt(isOfferedIndex);
        // isOffered is stored as an integer: 0 maps to false, and any other value, such as 1, maps
        // to true.
        boolean isOffered = notOffered;
        if (offeredFlag != 0) {
          isOffered = true;
        }

        String date = cursor.getString(dateIndex);
        entity = new InrScheduleEntity(utcTimestamp, date, isOffered);
      }

      return entity;
    } finally {
      cursor.close();
    }
  }
}
