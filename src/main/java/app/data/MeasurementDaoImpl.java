/*
 * Implements SettingRepository over Room for two tables. inr_next_measurement_date is written
 * through measurementInsertion, and inr_next_measurement_date_sync through syncInsertion. Each
 * suspending method wraps its work in a Callable and hands it to CoroutinesRoom.execute with the
 * caller's Continuation. Writes pass true so Room wraps them in a transaction; reads pass false
 * and a fresh CancellationSignal. observeSettings instead returns a Flow that re-runs its query
 * when the measurement table changes. Every adapter and shared statement is built once in the
 * constructor against the same RoomDatabase.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.InrScheduleEntity;
import app.entities.InrScheduleSyncEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeasurementDaoImpl extends SettingRepository {
  public final RoomDatabase database;
  public final MeasurementInsertAdapter measurementInsertion;
  public final SyncInsertAdapter syncInsertion;
  public final MeasurementSyncDeleteAdapter deleteSync;
  public final DeleteAllMeasurementsStatement deleteAllMeasurements;
  public final DeleteAllSyncStatement deleteAllSync;

  public MeasurementDaoImpl(RoomDatabase database) {
    this.database = database;
    this.measurementInsertion = new MeasurementInsertAdapter(database);
    this.syncInsertion = new SyncInsertAdapter(database);
    this.deleteSync = new MeasurementSyncDeleteAdapter(database);
    this.deleteAllMeasurements = new DeleteAllMeasurementsStatement(database);
    this.deleteAllSync = new DeleteAllSyncStatement(database);
  }

  @Override
  public Object cleanupData(Continuation<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public Object call() {
        SharedSQLiteStatement deleteStatement = MeasurementDaoImpl.this.deleteAllSync;
        // acquire hands out the shared compiled DELETE; the finally block releases it after the
        // transaction ends, even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        RoomDatabase database = MeasurementDaoImpl.this.database;
        database.beginTransaction();

        try {
          statement.executeUpdateDelete();
          // This line is reached only if the delete did not throw; without it, endTransaction
          // rolls the delete back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(statement);
        }
      }
    };
    // The true flag asks Room to run the callable inside a transaction, and the caller's
    // Continuation resumes with Unit once it completes.
    return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public Object clearSettings(kotlin.coroutines.Continuation continuation) {
    // Selects every measurement row; the mapping is left to QueryInrRecordCallable, which gets
    // this DAO and the query.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `inr_next_measurement_date`.`utcTimestamp` AS `utcTimestamp`, `inr_next_measurement_date`.`isOffered` AS `isOffered`, `inr_next_measurement_date`.`date` AS `date` FROM inr_next_measurement_date", 0);
    // A new signal per call lets Room cancel this read when the calling coroutine is cancelled.
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new QueryInrRecordCallable(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object loadSettings(Continuation<? super List<InrScheduleSyncEntity>> continuation) {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `inr_next_measurement_date_sync`.`id` AS `id`, `inr_next_measurement_date_sync`.`utcTimestamp` AS `utcTimestamp`, `inr_next_measurement_date_sync`.`isOffered` AS `isOffered`, `inr_next_measurement_date_sync`.`date` AS `date` FROM inr_next_measurement_date_sync", 0);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new Callable() {
      @Override
      public Object call() {
        Cursor cursor = DBUtil.query(MeasurementDaoImpl.this.database, query, false);

        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int utcTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "utcTimestamp");
          int isOfferedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOffered");
          int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
          // The list is sized to the row count up front; an empty sync table yields an empty list,
          // not null.
          ArrayList entries = new ArrayList(cursor.getCount());

          while(cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            long utcTimestamp = cursor.getLong(utcTimestampIndex);
            boolean isOffered;
            // Any nonzero stored value reads as true, so 0 gives false and 1 gives true.
            if (cursor.getInt(isOfferedIndex) != 0) {
              isOffered = true;
            } else {
              isOffered = false;
            }

            String date = cursor.getString(dateIndex);
            entries.add(new InrScheduleSyncEntity(id, utcTimestamp, isOffered, date));
          }

          return entries;
        } finally {
          cursor.close();
          // Released once the cursor closes, so each loadSettings call acquires and spends its own
          // query.
          query.release();
        }
      }
    };
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Flow observeSettings() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `inr_next_measurement_date`.`utcTimestamp` AS `utcTimestamp`, `inr_next_measurement_date`.`isOffered` AS `isOffered`, `inr_next_measurement_date`.`date` AS `date` FROM inr_next_measurement_date", 0);
    // Naming the table lets Room re-run the callable whenever inr_next_measurement_date is
    // written, for example by saveSetting or prepareData.
    String[] tables = new String[]{"inr_next_measurement_date"};
    MeasurementByTimestampQuery callable = new MeasurementByTimestampQuery(this, query);
    // Each emission is the table's first row as an InrScheduleEntity, or null when the table is
    // empty.
    return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  @Override
  public Object prepareData(Continuation<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public Object call() {
        // Same shape as cleanupData, but the shared DELETE empties inr_next_measurement_date.
        SharedSQLiteStatement deleteStatement = MeasurementDaoImpl.this.deleteAllMeasurements;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        RoomDatabase database = MeasurementDaoImpl.this.database;
        database.beginTransaction();

        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(statement);
        }
      }
    };
    return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public Object removeSetting(final InrScheduleSyncEntity entity, Continuation<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public Object call() {
        RoomDatabase database = MeasurementDaoImpl.this.database;
        database.beginTransaction();

        Object result;
        try {
          // Inserts into inr_next_measurement_date_sync through syncInsertion; under INSERT OR
          // ABORT a conflicting row throws, so setTransactionSuccessful is skipped and the insert
          // rolls back.
          MeasurementDaoImpl.this.syncInsertion.insert(entity);
          database.setTransactionSuccessful();
          result = Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }

        // result is assigned only on the success path; when insert throws, the exception leaves
        // through the finally block and nothing is returned.
        return result;
      }
    };
    return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public Object saveSetting(final InrScheduleEntity entity, Continuation<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public Object call() {
        RoomDatabase database = MeasurementDaoImpl.this.database;
        database.beginTransaction();

        Object result;
        try {
          // Inserts into inr_next_measurement_date through measurementInsertion, with the same
          // commit and rollback rules as removeSetting.
          MeasurementDaoImpl.this.measurementInsertion.insert(entity);
          database.setTransactionSuccessful();
          result = Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }

        return result;
      }
    };
    return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public Object updateSetting(InrScheduleSyncEntity entity, kotlin.coroutines.Continuation continuation) {
    // The work is done by LanleRexScheduleCallable, which holds this DAO and the entity.
    LanleRexScheduleCallable callable = new LanleRexScheduleCallable(this, entity);
    // Passing true makes this write run in a Room transaction like the other writes.
    return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
  }
}
