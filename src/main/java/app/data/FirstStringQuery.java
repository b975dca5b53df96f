/*
 * Runs a bound Room query and returns the first column of its first row as a String, or null when
 * the result has no rows. The query is released only when the garbage collector finalizes this
 * object, so call can run the same bound query more than once.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstStringQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final ScheduleDao owner;

    public FirstStringQuery(final ScheduleDao owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        this.statement.release();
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
      // The finally block runs on both the early return and the fall-through path, so the cursor
      // is closed either way.
      cursor.close();
    }

    return value;
  }
}
