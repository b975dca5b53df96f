package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entities.InrMeasureEntity;
import app.entities.InrMeasureSyncAddEntity;
import app.entities.InrMeasureSyncDeleteEntity;
import app.notifications.symptom.InrTier;
import sync.updaters.InrSyncAddsContinuation;
import sync.updaters.InrSyncDeletesContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the inr table and its two sync queues, inr_sync_add and inr_sync_delete. Every
 * statement helper is built once here on the same database and reused on each call.
 */
public final class RegisterDaoImpl extends PlanRepository {
   public final v1.m_2 database;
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

   public RegisterDaoImpl(v1.m_2 database) {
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
    * Writes all records in one call. The result is returned only after v() has run, and p() runs
    * in finally whether or not the insert throws.
    */
   @Override
   public final Object insertAccounts(List<InrMeasureEntity> records, ch.d_2<? super zg.l_2> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            v1.m_2 db = dao.database;
            // v() is skipped when g() throws, while p() always runs; keep any new write between
            // l() and v().
            db.l();
            try {
               dao.recordInserter.g((List) records);
               db.v();
               return zg.l_2.a;
            } finally {
               db.p();
            }
         }
      };
      return d.b_2.f(this.database, callable, continuation);
   }

   @Override
   public final Object saveAccounts(ArrayList list, ch.d_2 continuation) {
      return d.b_2.f(this.database, new TargetRangeBatchInsertCallable(this, list), continuation);
   }

   /**
    * Reads every queued add with no filter and no ORDER BY, so row order is not guaranteed.
    */
   @Override
   public final Object loadSyncAdds(InrSyncAddsContinuation continuation) {
      v1.u_2 query = v1.u_2.a(0, "SELECT `inr_sync_add`.`id` AS `id`, `inr_sync_add`.`timestamp` AS `timestamp`, `inr_sync_add`.`uuid` AS `uuid`, `inr_sync_add`.`date` AS `date`, `inr_sync_add`.`value` AS `value`, `inr_sync_add`.`position` AS `position`, `inr_sync_add`.`registerType` AS `registerType`, `inr_sync_add`.`targetRange` AS `targetRange`, `inr_sync_add`.`deviceData` AS `deviceData` FROM inr_sync_add");
      return d.b_2.e(this.database, new CancellationSignal(), new SyncAddListLoader(this, query), continuation);
   }

   /**
    * Same for queued deletes; only id, timestamp and uuid are read.
    */
   @Override
   public final Object loadSyncDeletes(InrSyncDeletesContinuation continuation) {
      v1.u_2 query = v1.u_2.a(0, "SELECT `inr_sync_delete`.`id` AS `id`, `inr_sync_delete`.`timestamp` AS `timestamp`, `inr_sync_delete`.`uuid` AS `uuid` FROM inr_sync_delete");
      return d.b_2.e(this.database, new CancellationSignal(), new SyncDeleteListLoader(this, query), continuation);
   }

   @Override
   public final Object updateAccountDetails(InrMeasureEntity entity, UpdateOptions continuation) {
      return d.b_2.f(this.database, new EntityDeleteCallable3(this, entity), continuation);
   }

   @Override
   public final Object deleteAccounts(ArrayList list, ch.d_2 continuation) {
      return d.b_2.f(this.database, new RecordDeleteCallable(this, list), continuation);
   }

   @Override
   public final Object removeAccounts(ArrayList list, ch.d_2 continuation) {
      return d.b_2.f(this.database, new EntityBatchInsertCallable(this, list), continuation);
   }

   /**
    * Deletes every row of inr.
    */
   @Override
   public final Object prepareData(ch.d_2<? super zg.l_2> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            v1.y_2 deleteAll = dao.deleteAllRecordsStatement;
            a2.e_2 statement = deleteAll.a();
            v1.m_2 db = dao.database;
            // The statement from a() is handed back through c() after p() on every path, including
            // when the delete throws.
            db.l();
            try {
               statement.p();
               db.v();
               return zg.l_2.a;
            } finally {
               db.p();
               deleteAll.c(statement);
            }
         }
      };
      return d.b_2.f(this.database, callable, continuation);
   }

   @Override
   public final Object deleteByNames(List<String> uuids, ch.d_2<? super zg.l_2> continuation) {
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            StringBuilder builder = androidx.activity.e_2.b("DELETE FROM inr WHERE uuid IN (");
            List list = uuids;
            // One placeholder per uuid in the IN clause
            h.a_2.b(builder, list.size());
            String sql = builder.append(")").toString();
            RegisterDaoImpl dao = RegisterDaoImpl.this;
            // The statement is compiled before l(); only its execution sits between l() and p().
            a2.e_2 statement = dao.database.m(sql);
            // Bind positions start at 1 and follow list order, so uuids [a, b, c] land at 1, 2 and
            // 3. A null uuid is bound as NULL, which never equals anything in IN, so it deletes
            // nothing.
            int index = 1;
            for (String uuid : (List<String>) list) {
               if (uuid == null) {
                  statement.a0(index);
               } else {
                  statement.l(index, uuid);
               }
               index++;
            }

            v1.m_2 db = dao.database;
            db.l();
            try {
               statement.p();
               db.v();
               return zg.l_2.a;
            } finally {
               db.p();
            }
         }
      };
      return d.b_2.f(this.database, callable, continuation);
   }

   @Override
   public final kotlinx.coroutines.flow.p0_2 observeByName(String date) {
      // Rows of one date, highest position first.
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date = ? ORDER BY position DESC");
      query.l(1, date);
      // Names the tables the query reads; keep it in step with the FROM clause if the query
      // changes.
      String[] tables = new String[]{"inr"};
      return d.b_2.d(this.database, tables, new WarfarinReadingListLoader(this, query));
   }

   @Override
   public final kotlinx.coroutines.flow.p0_2 observeByIndex(int limit, String date) {
      // The date is passed as a String and compared as text, so <= and ORDER BY date are
      // chronological only when stored dates sort lexically. Bind order is date then limit: (5, d)
      // gives at most five rows on or before d.
      v1.u_2 query = v1.u_2.a(2, "SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT ?");
      query.l(1, date);
      query.D(2, limit);
      String[] tables = new String[]{"inr"};
      return d.b_2.d(this.database, tables, new MeasurementListFetcher(this, query));
   }

   @Override
   public final kotlinx.coroutines.flow.p0_2 observeLabel(String date) {
      // At most one row: the highest position on that date.
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date = ? ORDER BY position DESC LIMIT 1");
      query.l(1, date);
      String[] tables = new String[]{"inr"};
      return d.b_2.d(this.database, tables, new MeasurementLookup(this, query));
   }

   @Override
   public final kotlinx.coroutines.flow.p0_2 observeStatus(String date) {
      // Latest row on or before date: newest date first, then highest position within it.
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT 1");
      query.l(1, date);
      String[] tables = new String[]{"inr"};
      return d.b_2.d(this.database, tables, new MeasurementFetcher(this, query));
   }

   @Override
   public final Object loadByName(String date, ch.d_2<? super List<InrMeasureEntity>> continuation) {
      final v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date = ? ORDER BY position DESC");
      query.l(1, date);
      CancellationSignal signal = new CancellationSignal();
      Callable callable = new Callable() {
         @Override
         public final Object call() {
            v1.m_2 db = RegisterDaoImpl.this.database;
            v1.u_2 statement = query;
            Cursor cursor = y1.c_2.b(db, statement, false);

            ArrayList list;
            try {
               // Columns are found by name, so the column order of SELECT * does not matter.
               int uuidIndex = y1.b_2.b(cursor, "uuid");
               int timestampIndex = y1.b_2.b(cursor, "timestamp");
               int dateIndex = y1.b_2.b(cursor, "date");
               int valueIndex = y1.b_2.b(cursor, "value");
               int positionIndex = y1.b_2.b(cursor, "position");
               int registerTypeIndex = y1.b_2.b(cursor, "registerType");
               int targetRangeIndex = y1.b_2.b(cursor, "targetRange");
               int deviceDataIndex = y1.b_2.b(cursor, "deviceData");
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  String uuid = cursor.getString(uuidIndex);
                  long timestamp = cursor.getLong(timestampIndex);
                  String entryDate = cursor.getString(dateIndex);
                  float value = cursor.getFloat(valueIndex);
                  int position = cursor.getInt(positionIndex);
                  int registerType = cursor.getInt(registerTypeIndex);
                  Integer targetRangeOrdinal;
                  // A NULL targetRange maps to a null tier rather than ordinal 0.
                  if (cursor.isNull(targetRangeIndex)) {
                     targetRangeOrdinal = null;
                  } else {
                     targetRangeOrdinal = cursor.getInt(targetRangeIndex);
                  }

                  InrTier targetRange;
                  if (targetRangeOrdinal != null) {
                     targetRangeOrdinal.intValue();
                     // targetRange holds an InrTier ordinal, so reordering or removing enum
                     // constants changes what stored rows mean; an ordinal outside values() throws
                     // ArrayIndexOutOfBoundsException.
                     targetRange = InrTier.values()[targetRangeOrdinal.intValue()];
                  } else {
                     targetRange = null;
                  }

                  String deviceData = cursor.getString(deviceDataIndex);
                  list.add(new InrMeasureEntity(uuid, timestamp, entryDate, value, position, registerType, targetRange, deviceData));
               }
            } finally {
               // Cursor and query are released on every path, also when mapping a row throws.
               cursor.close();
               statement.release();
            }

            return list;
         }
      };
      return d.b_2.e(this.database, signal, callable, continuation);
   }

   @Override
   public final Object storeEntry(String uuidPrefix, StoreParams continuation) {
      // Prefix match: '%' and '_' inside the prefix still act as wildcards, and SQLite's LIKE
      // ignores ASCII case by default. A null prefix makes the pattern NULL, so no row matches.
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE uuid LIKE ? || '%'");
      if (uuidPrefix == null) {
         query.a0(1);
      } else {
         query.l(1, uuidPrefix);
      }

      return d.b_2.e(this.database, new CancellationSignal(), new RegisterEntryReader(this, query), continuation);
   }

   @Override
   public final Object fetchRemote(String date, FetchParams continuation) {
      // Returns only the date of the latest row on or before date.
      v1.u_2 query = v1.u_2.a(1, "SELECT date FROM inr WHERE date <= ? ORDER BY date DESC,position DESC LIMIT 1");
      query.l(1, date);
      return d.b_2.e(this.database, new CancellationSignal(), new FirstStringLoader(this, query), continuation);
   }

   @Override
   public final Object storeRemote(String date, RenameParams continuation) {
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date = ? ORDER BY position DESC LIMIT 1");
      query.l(1, date);
      return d.b_2.e(this.database, new CancellationSignal(), new LatestOnDateLoader(this, query), continuation);
   }

   @Override
   public final Object renameEntry(String fromDate, String toDate, eh.c_2 continuation) {
      // BETWEEN includes both ends; a fromDate that sorts after toDate matches nothing.
      v1.u_2 query = v1.u_2.a(2, "SELECT * FROM inr WHERE date BETWEEN ? AND ? ORDER BY date DESC, position DESC LIMIT 1");
      query.l(1, fromDate);
      query.l(2, toDate);
      return d.b_2.e(this.database, new CancellationSignal(), new LatestInRangeLoader(this, query), continuation);
   }

   @Override
   public final Object updateLabel(String date, RenameParams continuation) {
      v1.u_2 query = v1.u_2.a(1, "SELECT * FROM inr WHERE date <= ? ORDER BY date DESC, position DESC LIMIT 1");
      query.l(1, date);
      return d.b_2.e(this.database, new CancellationSignal(), new LatestUpToDateLoader(this, query), continuation);
   }

   @Override
   public final Object setStatus(String date, CountParams continuation) {
      // MAX over no rows still returns one row holding NULL, so a date with no entries does not
      // give an empty result.
      v1.u_2 query = v1.u_2.a(1, "SELECT MAX(position) FROM inr WHERE date = ?");
      query.l(1, date);
      return d.b_2.e(this.database, new CancellationSignal(), new RegisterCountLoader(this, query), continuation);
   }

   @Override
   public final Object patchPlan(InrMeasureSyncAddEntity entity, eh.c_2 continuation) {
      return d.b_2.f(this.database, new SyncAddUpdaterCallable(this, entity), continuation);
   }

   @Override
   public final Object updateAccount(InrMeasureEntity entity, SaveParams continuation) {
      return d.b_2.f(this.database, new RecordUpdaterCallable(this, entity), continuation);
   }

   @Override
   public final Object saveSchedule(InrMeasureSyncDeleteEntity entity, UpdateParams continuation) {
      return d.b_2.f(this.database, new EntityDeleteCallable2(this, entity), continuation);
   }

   @Override
   public final Object updatePlan(InrMeasureSyncAddEntity entity, UpdateParams continuation) {
      return d.b_2.f(this.database, new EntityDeleteCallable(this, entity), continuation);
   }

   @Override
   public final Object processStep(PlanStep continuation) {
      SyncAddClearCallable callable = new SyncAddClearCallable(this);
      return d.b_2.f(this.database, callable, continuation);
   }

   @Override
   public final Object finishStep(PlanStep continuation) {
      SyncDeleteClearCallable callable = new SyncDeleteClearCallable(this);
      return d.b_2.f(this.database, callable, continuation);
   }

   @Override
   public final Object findByName(String key, eh.i_2 continuation) {
      DeleteByKeyCallable callable = new DeleteByKeyCallable(this, key);
      return d.b_2.f(this.database, callable, continuation);
   }
}
