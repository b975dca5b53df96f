/*
 * Reads every row of a Room query over the symptoms table into a list of SymptomsEntity;
 * observeEntries hands it to createFlow. Each call() opens a fresh cursor, reads all rows in query
 * order and closes the cursor. The statement is released only in finalize so the Flow can rerun
 * the same bound query on every table change.
 */
package app.data;

import android.database.Cursor;

import app.dialogs.AppUtils;
import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SymptomsQueryCallable implements Callable {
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
      // An empty table gives an empty list, not null.
      final List<SymptomsEntity> _result = new ArrayList<SymptomsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // The stored symptom text is parsed back into a list of selections for each row.
        _tmpSymptomsList = AppUtils.parseSymptomList(_cursor.getString(_cursorIndexOfSymptomsList));
        _result.add(new SymptomsEntity(_tmpUuid,_tmpTimestamp,_tmpDate,_tmpSymptomsList));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Freed only when the callable is collected, because call() may run again for each change to
    // symptoms.
    statement.release();
  }

  public SymptomsQueryCallable(SymptomsDao_Impl owner, androidx.room.RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
