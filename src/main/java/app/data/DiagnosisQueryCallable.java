/*
 * Reads at most one DiagnosisEntity from a prepared Room query on the owning RecordDao's database.
 * call() looks up three columns by name and builds the entity from the first row. It returns null
 * when the result is empty and closes the cursor on every path. The bound query is released only
 * in finalize, so call() can run many times over the same statement.
 */
package app.data;

import android.database.Cursor;

import app.bluetooth2.ConnectionUtils;
import app.entities.DiagnosisEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class DiagnosisQueryCallable implements Callable {
  public final androidx.room.RoomSQLiteQuery statement;

  public final RecordDao owner;

  @Override
  public final Object call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, statement, false);
    try {
      // getColumnIndexOrThrow fails at once if the query returns no column with this name, rather
      // than reading a wrong index.
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDiagnosis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
      final int _cursorIndexOfCustomName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
      final DiagnosisEntity _result;
      // Only the first row is used; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final List<Long> _tmpDiagnosis;
        // The diagnosis column holds text, which ConnectionUtils.parseLongList turns into the
        // entity's list of longs.
        _tmpDiagnosis = ConnectionUtils.parseLongList(_cursor.getString(_cursorIndexOfDiagnosis));
        final String _tmpCustomName;
        if (_cursor.isNull(_cursorIndexOfCustomName)) {
          _tmpCustomName = null;
        } else {
          _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
        }
        _result = new DiagnosisEntity(_tmpTimestamp,_tmpDiagnosis,_tmpCustomName);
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

  public DiagnosisQueryCallable(RecordDao owner, androidx.room.RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
