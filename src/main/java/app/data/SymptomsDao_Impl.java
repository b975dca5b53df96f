/*
 * Implements SymptomsDao over one RoomDatabase for two tables, symptoms and symptoms_sync. All
 * adapters and shared delete statements are built once in the constructor and reused. Reads either
 * return Flows that rerun when the symptoms table changes, or run once through
 * CoroutinesRoom.execute with a CancellationSignal. Writes go through CoroutinesRoom.execute with
 * its transaction flag set. Each write also wraps its adapter call in an explicit begin,
 * set-successful and end sequence, so a throw before setTransactionSuccessful rolls the change
 * back.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.dialogs.AppUtils;
import app.entities.SymptomsEntity;
import app.entities.SymptomsSyncEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SymptomsDao_Impl extends SymptomsDao {
  /**
   * The one database that every adapter, statement and query in this class runs against.
   */
  public final androidx.room.RoomDatabase __db;

  public final SymptomInsertionAdapter insertionAdapterOfSymptom;

  public final SymptomSyncInsertionAdapter insertionAdapterOfSymptomSync;

  public final SymptomSyncDeletionAdapter deletionAdapterOfSymptomSync;

  public final SymptomUpdateAdapter updateAdapterOfSymptom;

  public final ClearSymptomsStatement clearSymptomsStatement;

  public final ClearSymptomsSyncStatement clearSymptomsSyncStatement;

  /**
   * Each adapter and shared statement is created once and bound to the same database.
   */
  public SymptomsDao_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfSymptom = new SymptomInsertionAdapter(__db);
    this.insertionAdapterOfSymptomSync = new SymptomSyncInsertionAdapter(__db);
    this.deletionAdapterOfSymptomSync = new SymptomSyncDeletionAdapter(__db);
    this.updateAdapterOfSymptom = new SymptomUpdateAdapter(__db);
    this.clearSymptomsStatement = new ClearSymptomsStatement(__db);
    this.clearSymptomsSyncStatement = new ClearSymptomsSyncStatement(__db);
  }

  @Override
  public final kotlinx.coroutines.flow.Flow observeEntries() {
    // The order is by the date text, so it follows string comparison, not numeric value.
    final String _sql = "SELECT `symptoms`.`uuid` AS `uuid`, `symptoms`.`timestamp` AS `timestamp`, `symptoms`.`date` AS `date`, `symptoms`.`symptomsList` AS `symptomsList` FROM symptoms ORDER BY date DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room to rerun SymptomsQueryCallable whenever symptoms changes. The
    // callable keeps the statement and frees it in its own finalize.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"symptoms"}, new SymptomsQueryCallable(this ,_statement));
  }

  @Override
  public final kotlinx.coroutines.flow.Flow observeEntriesFor(String date) {
    final String _sql = "SELECT * FROM symptoms WHERE date = ? ORDER BY timestamp DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here; the Flow reuses this binding for every rerun of the query.
    _statement.bindString(1, date);
    // Emits the newest entry for the date, or null, each time the symptoms table changes.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"symptoms"}, new SymptomQueryCallable(this ,_statement));
  }

  @Override
  public final Object loadAllEntries(kotlin.coroutines.Continuation<? super List<SymptomsSyncEntity>> continuation) {
    final String _sql = "SELECT `symptoms_sync`.`id` AS `id`, `symptoms_sync`.`timestamp` AS `timestamp`, `symptoms_sync`.`uuid` AS `uuid`, `symptoms_sync`.`date` AS `date`, `symptoms_sync`.`symptomsList` AS `symptomsList` FROM symptoms_sync";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A one-shot read (transaction flag false) that can be cancelled through the signal; the
    // statement is released inside call() because it is not reused.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SymptomsSyncEntity>>() {
      @Override
      public List<SymptomsSyncEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSymptomsList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsList");
          // The list is pre-sized from getCount; an empty table yields an empty list, never null.
          final List<SymptomsSyncEntity> _result = new ArrayList<SymptomsSyncEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final List<SymptomSelection> _tmpSymptomsList;
            // The joined symptom text is parsed back into a list for each row.
            _tmpSymptomsList = AppUtils.parseSymptomList(_cursor.getString(_cursorIndexOfSymptomsList));
            _result.add(new SymptomsSyncEntity(_tmpId,_tmpTimestamp,_tmpUuid,_tmpDate,_tmpSymptomsList));
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing after closing the cursor returns the query to Room once its single run is
          // over.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public final Object findEntry(String date, kotlin.coroutines.Continuation<? super SymptomsEntity> continuation) {
    final String _sql = "SELECT * FROM symptoms WHERE date = ? ORDER BY timestamp DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null date binds NULL, and in SQL date = NULL matches no row, so the result is then null.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SymptomsEntity>() {
      @Override
      public SymptomsEntity call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSymptomsList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "symptomsList");
          final SymptomsEntity _result;
          // With timestamp DESC ordering, the first row is the entry with the largest timestamp
          // for that date.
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
            _tmpSymptomsList = AppUtils.parseSymptomList(_cursor.getString(_cursorIndexOfSymptomsList));
            _result = new SymptomsEntity(_tmpUuid,_tmpTimestamp,_tmpDate,_tmpSymptomsList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public final Object insertEntry(SymptomsSyncEntity symptom,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // The true flag runs the write in a transaction; the explicit begin, set-successful and end
    // calls nest inside it.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // Writes the sync entity with INSERT OR REPLACE, where an id of 0 is stored as NULL.
          insertionAdapterOfSymptomSync.insert(symptom);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object deleteEntry(SymptomsEntity symptom, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // Despite the method's name, the entry is written through the symptoms insertion
          // adapter, so it is inserted or replaces a conflicting row.
          insertionAdapterOfSymptom.insert(symptom);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object insertEntries(List<SymptomsEntity> symptoms,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // Each entity is bound and inserted in turn within one transaction; if one fails, none
          // of them is kept.
          insertionAdapterOfSymptom.insert(symptoms);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object removeEntry(SymptomsEntity symptom, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        __db.beginTransaction();
        try {
          // Runs the update adapter, which rewrites the row whose uuid matches this entity's uuid.
          updateAdapterOfSymptom.handle(symptom);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object updateEntry(SymptomsSyncEntity syncSymptom,
      kotlin.coroutines.Continuation continuation) {
    // SyncDeleteCallable deletes the symptoms_sync row with this entity's id inside its own
    // transaction.
    return androidx.room.CoroutinesRoom.execute(__db, true, new SyncDeleteCallable(this, syncSymptom), continuation);
  }

  @Override
  public final Object updateEntryField(String date, String timestamp,
      kotlin.coroutines.Continuation continuation) {
    // BETWEEN is inclusive and compares the date text. If the first bound value sorts after the
    // second, no rows match.
    final String _sql = "SELECT * FROM symptoms WHERE date BETWEEN ? AND ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, date);
    _statement.bindString(2, timestamp);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The statement is released by SymptomsListQueryCallable itself at the end of its one run.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new SymptomsListQueryCallable(this, _statement), continuation);
  }

  @Override
  public final Object saveEntries(ArrayList symptoms,
      kotlin.coroutines.Continuation continuation) {
    // Hands the given list to DeleteSymptomsByUuidsCallable, run as a write.
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteSymptomsByUuidsCallable(this, symptoms), continuation);
  }

  @Override
  public final Object prepareData(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // The shared statement is acquired before the transaction and released after it ends, so
        // it is returned to the pool even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearSymptomsStatement.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row of the symptoms table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          clearSymptomsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public final Object cleanupData(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearSymptomsSyncStatement.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row of the symptoms_sync table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          clearSymptomsSyncStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
