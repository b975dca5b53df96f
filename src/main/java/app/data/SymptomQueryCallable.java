/*
 * Reads at most one SymptomsEntity from a prepared Room query on the owning SymptomsDao_Impl's
 * database; observeEntriesFor hands it to createFlow. call() builds the entity from the first row
 * only, or returns null for an empty result. The cursor is closed each time, while the statement
 * is released only in finalize so the same bound query can be rerun.
 */
package app.data;

import android.database.Cursor;

import app.dialogs.AppUtils;
import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;
import java.util.concurrent.Callable;

public final class SymptomQueryCallable implements Callable {
  public final androidx.room.RoomSQLiteQuery statement;

  public final SymptomsDao_Impl owner;

  @Override
  public final Object call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.__db, statement, false);
    try {
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSymptomsList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsList");
      final SymptomsEntity _result;
      // The query sorts by timestamp descending, so the first row is the newest entry for the
      // bound date.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final List<SymptomSelection> _tmpSymptomsList;
        // The stored symptomsList text is turned back into a list of selections by
        // AppUtils.parseSymptomList.
        _tmpSymptomsList = AppUtils.parseSymptomList(_cursor.getString(_cursorIndexOfSymptomsList));
        _result = new SymptomsEntity(_tmpUuid,_tmpTimestamp,_tmpDate,_tmpSymptomsList);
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

  public SymptomQueryCallable(SymptomsDao_Impl owner, androidx.room.RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
