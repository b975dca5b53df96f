/*
 * Reads at most one TargetRangeEntity from a prepared Room query on the owning RecordDao's
 * database. call() reads timestamp, range and a nullable date from the first row, or returns null
 * when the result is empty. The cursor is closed on every path, and the statement is released only
 * in finalize, so call() may be run repeatedly.
 */
package app.data;

import android.database.Cursor;

import app.entities.TargetRangeEntity;

import java.util.concurrent.Callable;

public final class RangeQueryCallable implements Callable {
  public final androidx.room.RoomSQLiteQuery statement;

  public final RecordDao owner;

  @Override
  public final Object call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, statement, false);
    try {
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfRange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final TargetRangeEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpRange;
        // Range is read as a long with getLong, the same type as timestamp.
        _tmpRange = _cursor.getLong(_cursorIndexOfRange);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The constructor takes date first, then timestamp and range, unlike the column order
        // above; timestamp and range are both long, so swapping them would compile but mix the
        // values.
        _result = new TargetRangeEntity(_tmpDate,_tmpTimestamp,_tmpRange);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  public RangeQueryCallable(RecordDao owner, androidx.room.RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
