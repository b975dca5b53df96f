/*
 * Room data access object over the inr table and its two companion tables, inr_sync_add and
 * inr_sync_delete. The constructor builds each adapter and shared statement once against the given
 * database. The suspend-style methods hand their work to CoroutinesRoom.execute, passing true for
 * writes so they run inside a transaction, and false plus a CancellationSignal for one-shot reads.
 * The observe methods instead return Flows from CoroutinesRoom.createFlow that re-run their query
 * whenever a write invalidates inr. Date parameters are compared as text, so the <= bounds and the
 * ordering follow string order and only match calendar order for a fixed-width, year-first format.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entities.InrMeasureEntity;
import app.entities.InrMeasureSyncAddEntity;
import app.entities.InrMeasureSyncDeleteEntity;
import app.notifications.symptom.InrTier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RegisterDaoImpl extends PlanRepository {
   /**
    * Every adapter and statement below is bound to this database, which also runs the transactions
    * and queries.
    */
   public final androidx.room.RoomDatabase database;
   /**
    * Created once in the constructor and reused across calls, so each keeps its compiled statement
    * instead of recompiling per call.
    */
   public final RecordInserter recordInserter;
   public final SyncAddInserter syncAddInserter;
   public final SyncDeleteInserter syncDeleteInserter;
   public final SyncAddDeleter syncAddDeleter;
   public final SyncDeleteDeleter syncDeleteDeleter;
   public final RecordUpdater recordUpdater;
   public final DeleteByUuidPrefixStatement deleteByUuidPrefixStatement;
   public final DeleteAllRecordsStatement deleteAllRecordsStatement;
   public final SyncAddDeleteAllStatement deleteAllSyncAddStatement;
   public final SyncDeleteAllStatement deleteAllSyncDeleteStatement;

   public RegisterDaoImpl(androidx.room.RoomDatabase database) {
      this.database = database;
      this.recordInserter = new RecordInserter(database);
      this.syncAddInserter = new SyncAddInserter(database);
      this.syncDeleteInserter = new SyncDeleteInserter(database);
      this.syncAddDeleter = new SyncAddDeleter(database);
      this.syncDeleteDeleter = new SyncDeleteDeleter(database);
      this.recordUpdater = new RecordUpdater(database);
      this.deleteByUuidPrefixStatement = new DeleteByUuidPrefixStatement(database);
      this.deleteAllRecordsStatement = new DeleteAllRecordsStatement(database);
      this.deleteAllSyncAddStatement = new SyncAddDeleteAllStatement(database);
      this.deleteAllSyncDeleteStatement = new SyncDeleteAllStatement(database);
   }

   /**
    * Inserts the whole list through the insert-or-replace adapter inside one transaction, so
    * either every record is written or, if one fails, none are.
    */
   @Override
   public final Object insertAccounts(List<InrMeasureEntity> records, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            androidx.room.RoomDatabase db = dao.database;
            // This transaction nests inside the one CoroutinesRoom opens for the true flag;
            // setTransactionSuccessful must run before endTransaction, or the batch is rolled
            // back.
            db.beginTransaction();
            try {
               dao.recordInserter.insert((List) records);
               db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      };
      // Unit reaches the caller through the continuation once the transaction commits; an
      // exception from the adapter propagates after the rollback.
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   /**
    * The list is handled inside a single transaction opened by CoroutinesRoom, so a failure part
    * way leaves the database unchanged.
    */
   @Override
   public final Object saveAccounts(ArrayList list, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new TargetRangeBatchInsertCallable(this, list), continuation);
   }

   @Override
   public final Object loadSyncAdds(kotlin.coroutines.Continuation continuation) {
      // Reads the whole inr_sync_add table with no filter, aliasing each column to its bare name;
      // the 0 passed to acquire is the number of bound arguments.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `inr_sync_add`.`id` AS `id`, `inr_sync_add`.`timestamp` AS `timestamp`, `inr_sync_add`.`uuid` AS `uuid`, `inr_sync_add`.`date` AS `date`, `inr_sync_add`.`value` AS `value`, `inr_sync_add`.`position` AS `position`, `inr_sync_add`.`registerType` AS `registerType`, `inr_sync_add`.`targetRange` AS `targetRange`, `inr_sync_add`.`deviceData` AS `deviceData` FROM inr_sync_add", 0);
      // false means no transaction; the CancellationSignal lets Room abort the query if the
      // calling coroutine is cancelled.
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RecordListQuery(this, query), continuation);
   }

   /**
    * Reads the id, timestamp and uuid of every entry in inr_sync_delete, unfiltered.
    */
   @Override
   public final Object loadSyncDeletes(kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `inr_sync_delete`.`id` AS `id`, `inr_sync_delete`.`timestamp` AS `timestamp`, `inr_sync_delete`.`uuid` AS `uuid` FROM inr_sync_delete", 0);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UuidListQuery(this, query), continuation);
   }

   @Override
   public final Object updateAccountDetails(InrMeasureEntity entity, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityDeleteCallable3(this, entity), continuation);
   }

   /**
    * Both batch methods hand the list to a callable run as one transactional write, so the whole
    * batch commits or rolls back together.
    */
   @Override
   public final Object deleteAccounts(ArrayList list, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new BatchInsertCallable(this, list), continuation);
   }

   @Override
   public final Object removeAccounts(ArrayList list, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityBatchInsertCallable(this, list), continuation);
   }

   /**
    * Empties the inr table in one transaction, using the shared delete-all statement.
    */
   @Override
   public final Object prepareData(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            androidx.room.SharedSQLiteStatement deleteAll = dao.deleteAllRecordsStatement;
            // acquire hands out the cached compiled statement; it is released in finally, after
            // endTransaction, so later calls can reuse it even when the delete throws.
            androidx.sqlite.db.SupportSQLiteStatement statement = deleteAll.acquire();
            androidx.room.RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               // executeUpdateDelete returns the number of removed rows, which is discarded here.
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               db.endTransaction();
               deleteAll.release(statement);
            }
         }
      };
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   /**
    * Deletes the inr rows whose uuid is in the list. The SQL is built at call time because the
    * number of placeholders varies with the list size.
    */
   @Override
   public final Object deleteByNames(List<String> uuids, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            StringBuilder builder = new StringBuilder("DELETE FROM inr WHERE uuid IN (");
            List list = uuids;
            // One placeholder per uuid in the IN clause
            androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
            // For three uuids the SQL becomes DELETE FROM inr WHERE uuid IN (?,?,?).
            String sql = builder.append(")").toString();
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            // Compiled directly rather than through a shared statement, since its text differs
            // with list size.
            androidx.sqlite.db.SupportSQLiteStatement statement = dao.database.compileStatement(sql);
            // SQLite parameters are 1-based, so binding starts at 1 and follows list order; a null
            // element binds NULL, which matches no row under IN.
            int index = 1;
            for (String uuid : (List<String>) list) {
               if (uuid == null) {
                  statement.bindNull(index);
               } else {
                  statement.bindString(index, uuid);
               }
               index++;
            }

            androidx.room.RoomDatabase db = dao.database;
            db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      };
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   /**
    * Emits the inr rows for one exact date, highest position first, and emits again whenever inr
    * changes.
    */
   @Override
   public final kotlinx.coroutines.flow.Flow observeByName(String date) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date = ? ORDER BY position DESC", 1);
      query.bindString(1, date);
      // Only inr is observed, so writes to the sync tables do not trigger a re-query.
      String[] tables = new String[]{"inr"};
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, new WarfarinReadingListLoader(this, query));
   }

   /**
    * Emits up to limit rows dated on or before date, newest date first and, within a date, highest
    * position first; limit 3 yields the three latest entries up to that day.
    */
   @Override
   public final kotlinx.coroutines.flow.Flow observeByIndex(int limit, String date) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT ?", 2);
      query.bindString(1, date);
      query.bindLong(2, limit);
      String[] tables = new String[]{"inr"};
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, new MeasurementListFetcher(this, query));
   }

   /**
    * LIMIT 1 makes each emission hold at most the single highest-position row for the exact date.
    */
   @Override
   public final kotlinx.coroutines.flow.Flow observeLabel(String date) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date = ? ORDER BY position DESC LIMIT 1", 1);
      query.bindString(1, date);
      String[] tables = new String[]{"inr"};
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, new MeasurementLookup(this, query));
   }

   /**
    * Emits the latest row on or before date, sorted by date before position, so a later day wins
    * over a higher position on an earlier day.
    */
   @Override
   public final kotlinx.coroutines.flow.Flow observeStatus(String date) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT 1", 1);
      query.bindString(1, date);
      String[] tables = new String[]{"inr"};
      return androidx.room.CoroutinesRoom.createFlow(this.database, false, tables, new MeasurementFetcher(this, query));
   }

   /**
    * One-shot read of all rows for an exact date, mapped by hand from the cursor into
    * InrMeasureEntity objects.
    */
   @Override
   public final Object loadByName(String date, kotlin.coroutines.Continuation<? super List<InrMeasureEntity>> continuation) {
      final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date = ? ORDER BY position DESC", 1);
      query.bindString(1, date);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            androidx.room.RoomDatabase db = RegisterDaoImpl.this.database;
            androidx.room.RoomSQLiteQuery statement = query;
            // The cursor is closed and the pooled query released in the finally block below, so
            // neither may be used after call returns.
            Cursor cursor = androidx.room.util.DBUtil.query(db, statement, false);

            ArrayList list;
            try {
               // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
               // throws if SELECT * stops returning one of these columns.
               int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
               int timestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
               int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
               int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
               int registerTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "registerType");
               int targetRangeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetRange");
               int deviceDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceData");
               // Sized to the row count so the list does not grow while it fills.
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String uuid = cursor.getString(uuidIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  String entryDate = cursor.getString(dateIndex);
                  float value = cursor.getFloat(valueIndex);
                  int position = cursor.getInt(positionIndex);
                  int registerType = cursor.getInt(registerTypeIndex);
                  Integer targetRangeOrdinal;
                  // A NULL targetRange stays null instead of being read as 0, which would map to
                  // the first InrTier constant.
                  if (cursor.isNull(targetRangeIndex)) {
                     targetRangeOrdinal = null;
                  } else {
                     targetRangeOrdinal = cursor.getInt(targetRangeIndex);
                  }

                  InrTier targetRange;
                  if (targetRangeOrdinal != null) {
                     targetRangeOrdinal.intValue();
                     // The stored ordinal indexes InrTier.values(): a value of 1 maps to the
                     // second constant, and an out-of-range value throws
                     // ArrayIndexOutOfBoundsException.
                     targetRange = InrTier.values()[targetRangeOrdinal.intValue()];
                  } else {
                     targetRange = null;
                  }

                  String deviceData = cursor.getString(deviceDataIndex);
                  list.add(new InrMeasureEntity(uuid, timestamp, entryDate, value, position, registerType, targetRange, deviceData));
               }
            } finally {
               // Runs even when mapping throws, so a bad row never leaks the cursor or the pooled
               // query.
               cursor.close();
               statement.release();
            }

            return list;
         }
      };
      return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   /**
    * Finds the inr rows whose uuid begins with uuidPrefix; RegisterEntryReader maps the result.
    */
   @Override
   public final Object storeEntry(String uuidPrefix, kotlin.coroutines.Continuation continuation) {
      // LIKE treats % and _ inside the prefix as wildcards and, in SQLite by default, ignores
      // ASCII case; a null prefix makes the pattern NULL, so no row matches.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE uuid LIKE ? || '%'", 1);
      if (uuidPrefix == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, uuidPrefix);
      }

      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RegisterEntryReader(this, query), continuation);
   }

   /**
    * Selects only the date column of the latest row on or before the given date, sorted by date
    * and then position.
    */
   @Override
   public final Object fetchRemote(String date, kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT date FROM inr WHERE date <= ? ORDER BY date DESC,position DESC LIMIT 1", 1);
      query.bindString(1, date);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FirstStringLoader(this, query), continuation);
   }

   /**
    * Reads at most one row: the one with the highest position for the exact date.
    */
   @Override
   public final Object storeRemote(String date, kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date = ? ORDER BY position DESC LIMIT 1", 1);
      query.bindString(1, date);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RegisterEntryLoader(this, query), continuation);
   }

   /**
    * Finds the latest row whose date lies in the inclusive range fromDate to toDate; if fromDate
    * sorts after toDate, BETWEEN matches nothing.
    */
   @Override
   public final Object renameEntry(String fromDate, String toDate, kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date BETWEEN ? AND ? ORDER BY date DESC, position DESC LIMIT 1", 2);
      query.bindString(1, fromDate);
      query.bindString(2, toDate);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RegisterEntryFetcher(this, query), continuation);
   }

   /**
    * Same query as observeStatus, run once instead of as a Flow.
    */
   @Override
   public final Object loadByBorderDate(String date, kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT 1", 1);
      query.bindString(1, date);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new WarfarinReadingFirstLoader(this, query), continuation);
   }

   /**
    * MAX over no rows still returns one row holding NULL, so a date with no entries yields a NULL
    * value rather than an empty result.
    */
   @Override
   public final Object getMaxPosition(String date, kotlin.coroutines.Continuation continuation) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(position) FROM inr WHERE date = ?", 1);
      query.bindString(1, date);
      return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RegisterCountLoader(this, query), continuation);
   }

   /**
    * Each remaining method wraps one argument, or none, in a named callable and runs it as a
    * transactional write through CoroutinesRoom.
    */
   @Override
   public final Object patchPlan(InrMeasureSyncAddEntity entity, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertInrEntityCallable(this, entity), continuation);
   }

   @Override
   public final Object updateAccount(InrMeasureEntity entity, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new LanleRexRecordCallable(this, entity), continuation);
   }

   @Override
   public final Object saveSchedule(InrMeasureSyncDeleteEntity entity, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityDeleteCallable2(this, entity), continuation);
   }

   @Override
   public final Object updatePlan(InrMeasureSyncAddEntity entity, kotlin.coroutines.Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityDeleteCallable(this, entity), continuation);
   }

   /**
    * With the true flag Room runs the callable inside a transaction and resumes the continuation
    * with the callable's result.
    */
   @Override
   public final Object processStep(kotlin.coroutines.Continuation continuation) {
      ClearTableCallable callable = new ClearTableCallable(this);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object finishStep(kotlin.coroutines.Continuation continuation) {
      ClearAllCallable callable = new ClearAllCallable(this);
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object findByName(String key, kotlin.coroutines.Continuation continuation) {
      DeleteByKeyCallable callable = new DeleteByKeyCallable(this, key);
      // As with every write here, the result reaches the caller through the continuation only
      // after the transaction ends.
      return androidx.room.CoroutinesRoom.execute(this.database, true, callable, continuation);
   }
}
