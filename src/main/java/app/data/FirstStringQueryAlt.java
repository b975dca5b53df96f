/*
 * Runs a bound Room query and returns the first column of its first row as a String, or null when
 * there are no rows.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstStringQueryAlt implements Callable {
  public final RoomSQLiteQuery statement;

  public final ScheduleDao owner;

    public FirstStringQueryAlt(final ScheduleDao owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

  @Override
  public Object call() {
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    String value;
    try {
      if (cursor.moveToFirst()) {
        value = cursor.getString(0);
        return value;
      }

      value = null;
    } finally {
      cursor.close();
      // The query is released once the cursor closes, so each instance is good for one call.
      this.statement.release();
    }

    return value;
  }
}
