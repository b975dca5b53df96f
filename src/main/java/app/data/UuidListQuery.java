/*
 * Reads every row of a bound query into a list of InrMeasureSyncDeleteEntity built from the id,
 * timestamp and uuid columns. No rows give an empty list, and the query is released after its one
 * call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entities.InrMeasureSyncDeleteEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UuidListQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final RegisterDaoImpl owner;

    public UuidListQuery(final RegisterDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

  @Override
  public Object call() {
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
      ArrayList records = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        long timestamp = cursor.getLong(timestampIndex);
        String uuid = cursor.getString(uuidIndex);
        // The constructor takes uuid before timestamp, the reverse of the order the columns are
        // read in, so the two arguments must not be swapped.
        records.add(new InrMeasureSyncDeleteEntity(id, uuid, timestamp));
      }

      return records;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
