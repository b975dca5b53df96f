/*
 * Maps the first row of a bound schedule query to a WarfarinScheduleEntity and decodes the
 * schedule text with ScheduleConverter.deserializeSchedule; it returns null when no row matches.
 * Unlike LatestScheduleQuery, it releases the query as soon as the cursor closes, so each instance
 * runs once.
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

public final class ScheduleByIdQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final ScheduleDao owner;

  public ScheduleByIdQuery(final ScheduleDao owner, final RoomSQLiteQuery statement) {
      this.owner = owner;
      this.statement = statement;
  }


  @Override
  public Object call() {
    WarfarinScheduleEntity schedule = null;
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      // All four indexes are resolved before the cursor moves, so a result lacking one of them
      // throws even when it is empty.
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      int scheduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
      int creationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
      // Only the first row is read; any further rows are ignored.
      if (cursor.moveToFirst()) {
        long timestamp = cursor.getLong(timestampIndex);
        String time = cursor.getString(timeIndex);
        WarfarinScheduleWeek week = converters.ScheduleConverter.deserializeSchedule(cursor.getString(scheduleIndex));
        String creationDate = cursor.getString(creationDateIndex);
        schedule = new WarfarinScheduleEntity(timestamp, time, week, creationDate);
      }

      return schedule;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
