/*
 * Runs a query through the RoomDatabase held by a RecordDao and maps only the first row to a
 * DiagnosisSyncEntity, or returns null when there is no row. The diagnosis column comes back as
 * text and is parsed into a list by ConnectionUtils.parseLongList. The query is released after the
 * single read.
 */
package app.data;

import android.database.Cursor;

import app.bluetooth2.ConnectionUtils;
import app.entities.DiagnosisSyncEntity;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiagnosisFetcher implements Callable<DiagnosisSyncEntity> {
  /**
   * Despite its name this is the RecordDao, and its database field supplies the RoomDatabase to
   * query.
   */
  public final RecordDao database;

  public final androidx.room.RoomSQLiteQuery query;

  @Override
  public final DiagnosisSyncEntity call() {
    Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false);
    try {
      // Each lookup throws if the query does not return a column with this exact name.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int _cursorIndexOfDiagnosis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "diagnosis");
      int _cursorIndexOfCustomName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customName");
      DiagnosisSyncEntity _result;
      // Only the first row is read, so extra rows are ignored.
      if (cursor.moveToFirst()) {
        int _tmpId = cursor.getInt(_cursorIndexOfId);
        long _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        String _tmp = cursor.getString(_cursorIndexOfDiagnosis);
        // The stored diagnosis text is turned into the entity's list here, so its format must
        // match what parseLongList accepts.
        List _tmpDiagnosis = ConnectionUtils.parseLongList(_tmp);
        String _tmpCustomName = cursor.getString(_cursorIndexOfCustomName);
        _result = new DiagnosisSyncEntity(_tmpId, _tmpTimestamp, _tmpDiagnosis, _tmpCustomName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so a parse failure still frees
      // both.
      cursor.close();
      this.query.release();
    }
  }

  public DiagnosisFetcher(RecordDao database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }
}
