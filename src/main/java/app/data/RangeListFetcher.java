/*
 * Maps every row of a target-range query, read through a RecordDao's RoomDatabase, to a
 * TargetRangeSyncEntity list in cursor order. The query is released after the single read.
 */
package app.data;

import android.database.Cursor;

import app.entities.TargetRangeSyncEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RangeListFetcher implements Callable<List<TargetRangeSyncEntity>> {
  /**
   * Despite the name this is the RecordDao, and its database field supplies the RoomDatabase.
   */
  public final RecordDao database;

  public final androidx.room.RoomSQLiteQuery query;

  @Override
  public final List<TargetRangeSyncEntity> call() {
    final Cursor cursor = androidx.room.util.DBUtil.query(database.database, query, false);
    try {
      // All four column names must be present, or getColumnIndexOrThrow throws before the loop.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      final int _cursorIndexOfRange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "range");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
      // The list is presized to the row count, and no rows gives an empty list.
      final List<TargetRangeSyncEntity> _result = new ArrayList<TargetRangeSyncEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        final TargetRangeSyncEntity _item;
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpRange;
        // range is read as a long and passed through without conversion.
        _tmpRange = cursor.getLong(_cursorIndexOfRange);
        final String _tmpDate;
        _tmpDate = cursor.getString(_cursorIndexOfDate);
        _item = new TargetRangeSyncEntity(_tmpId,_tmpTimestamp,_tmpRange,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // Both the cursor and the query are freed in finally, so this fetcher cannot run its query
      // again.
      query.release();
    }
  }

  public RangeListFetcher(RecordDao database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }
}
