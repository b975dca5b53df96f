/*
 * Maps the first row of a bound query to a WarfarinScheduleEntity, or yields null when the query
 * returns no rows. Columns are found by name, and the time and creationDate text and the timestamp
 * go straight into the entity. The query is released only in finalize, not after call, so call may
 * run it again while this object is reachable.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converters.ScheduleConverter;
import app.entities.WarfarinScheduleEntity;
import app.notifications.symptom.WarfarinScheduleWeek;

import java.util.concurrent.Callable;

public final class LatestScheduleQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final ScheduleDao owner;

    public LatestScheduleQuery(final ScheduleDao owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.release();
    }

  @Override
  public Object call() {
    WarfarinScheduleEntity schedule = null;
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      // All four indexes are looked up before the cursor moves, so a result missing any of these
      // columns throws even when it has no rows.
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      int scheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
      int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
      // Only the first row is read; any further rows are ignored.
      if (cursor.moveToFirst()) {
        long timestamp = cursor.getLong(timestampIndex);
        String time = cursor.getString(timeIndex);
        // The schedule column is stored as text and converted by ScheduleConverter.deserializeSchedule.
        WarfarinScheduleWeek week = converters.ScheduleConverter.deserializeSchedule(cursor.getString(scheduleIndex));
        String creationDate = cursor.getString(creationDateIndex);
        schedule = new WarfarinScheduleEntity(timestamp, time, week, creationDate);
      }

      return schedule;
    } finally {
      cursor.close();
    }
  }
}
