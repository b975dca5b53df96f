/*
 * Builds the SQLite schema behind RoomInRangeDatabase, checks it on every open, and hands out one
 * lazily built DAO per accessor. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate that
 * creates nineteen tables plus room_master_table on a new file, drops those nineteen for a
 * destructive rebuild, and compares each table with its expected shape when the file is opened.
 * onOpen stores the live database and initialises the invalidation tracker before registered
 * callbacks run. clearAllTables and createInvalidationTracker use the same nineteen table names as
 * createAllTables, dropAllTables and onValidateSchema, so all five lists have to stay in step when
 * the schema changes.
 */
package inrange.libraries.dataandroid.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.DrugInteractionDao;
import app.data.DrugInteractionDaoImpl;
import app.data.EntryRepository;
import app.data.ItemRepository;
import app.data.MeasurementDaoImpl;
import app.data.PlanRepository;
import app.data.RecordDao;
import app.data.RecordRepository;
import app.data.RegisterDaoImpl;
import app.data.ScheduleDao;
import app.data.SettingRepository;
import app.data.SymptomsDao_Impl;
import app.data.SyncRepository;
import app.data.CyraRelDao;
import app.data.CyraRelDaoImpl;
import app.data.WarfarinDao;
import app.data.WarfarinDaoImpl;
import app.data.WarfarinQueries;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;



import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Concrete database that fills in the abstract DAO accessors of RoomInRangeDatabase. Its only
 * state beyond the superclass is the nine cached DAO fields below, each written at most once under
 * the lock on this object.
 */
public final class RoomInRangeDatabase_Impl extends RoomInRangeDatabase {
   /**
    * The fields are volatile for the double-checked locking in the accessors: a thread that reads
    * a non-null reference without taking the lock still sees a fully constructed DAO. This one is
    * null until accountDao first runs, then holds the RecordDao it returns as a SyncRepository.
    */
   public volatile RecordDao diagnosisDao;
   /**
    * Cache for drugDao, filled on its first call.
    */
   public volatile DrugInteractionDaoImpl drugInteractionDao;
   /**
    * Cache for historyDao, which returns it as a WarfarinQueries.
    */
   public volatile WarfarinDaoImpl inrMeasureDao;
   /**
    * Cache for inrMeasureDao, which returns it as a PlanRepository.
    */
   public volatile RegisterDaoImpl symptomsDao;
   /**
    * Cache for inrScheduleDao, which returns it as a SettingRepository.
    */
   public volatile MeasurementDaoImpl targetRangeDao;
   /**
    * Cache for symptomDao, which returns it as an EntryRepository.
    */
   public volatile SymptomsDao_Impl warfarinDao;
   /**
    * Cache for foodDao, filled on its first call.
    */
   public volatile CyraRelDaoImpl cyraRelDao;
   /**
    * Cache for warfarinMarkDao, which returns it as a RecordRepository.
    */
   public volatile WarfarinDao scheduleDao;
   /**
    * Cache for warfarinScheduleDao, which returns it as an ItemRepository.
    */
   public volatile ScheduleDao userDao;

   /**
    * Builds the helper that will open the database file; no SQL runs here. The delegate methods
    * below run later, when a readable or writable database is first requested from the returned
    * helper.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The argument 3 is the schema version. RoomOpenHelper compares it with the version stored
      // in the file: a new file gets createAllTables then onCreate, and an older one gets
      // migrations, or dropAllTables followed by createAllTables when the configuration allows a
      // destructive fallback.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase db) {
            // Every statement uses IF NOT EXISTS, so running it against a file that already holds
            // some of these tables leaves those tables untouched. Each main table has a natural
            // primary key, so a second diagnosis row with the same timestamp conflicts. The
            // matching _sync table instead gets an AUTOINCREMENT id, which lets the same timestamp
            // appear in many rows there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `diagnosis` (`timestamp` INTEGER NOT NULL, `diagnosis` TEXT NOT NULL, `customName` TEXT, PRIMARY KEY(`timestamp`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `diagnosis_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `diagnosis` TEXT NOT NULL, `customName` TEXT)"); db.execSQL("CREATE TABLE IF NOT EXISTS `drug_interactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `strength` INTEGER NOT NULL, `direction` INTEGER NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS `inr` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `position` INTEGER NOT NULL, `registerType` INTEGER NOT NULL, `targetRange` INTEGER NOT NULL, `deviceData` TEXT, PRIMARY KEY(`uuid`))");
            // inr changes are split over two tables: inr_sync_add repeats every inr column behind
            // its own id, while inr_sync_delete holds only a timestamp and the uuid.
            // inr_next_measurement_date is keyed by utcTimestamp, and its _sync copy again moves
            // the key to an id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `inr_sync_add` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `position` INTEGER NOT NULL, `registerType` INTEGER NOT NULL, `targetRange` INTEGER NOT NULL, `deviceData` TEXT)"); db.execSQL("CREATE TABLE IF NOT EXISTS `inr_sync_delete` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS `inr_next_measurement_date` (`utcTimestamp` INTEGER NOT NULL, `isOffered` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`utcTimestamp`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `inr_next_measurement_date_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `utcTimestamp` INTEGER NOT NULL, `isOffered` INTEGER NOT NULL, `date` TEXT NOT NULL)");
            // Column order in these statements does not affect validation, because
            // onValidateSchema keys columns by name and compares type, NOT NULL and primary-key
            // position. Types and nullability here, though, must match the expected columns
            // exactly or every open fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`timestamp` INTEGER NOT NULL, `time` TEXT NOT NULL, `schedule` TEXT NOT NULL, `creationDate` TEXT NOT NULL, PRIMARY KEY(`timestamp`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `schedules_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `time` TEXT NOT NULL, `schedule` TEXT NOT NULL, `creationDate` TEXT NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS `symptoms` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `symptomsList` TEXT NOT NULL, PRIMARY KEY(`uuid`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `symptoms_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `symptomsList` TEXT NOT NULL)");
            // target_range and user follow the same pattern: timestamp is the primary key in the
            // main table and a plain NOT NULL column in the _sync copy. patronymic, phone and
            // email are the only nullable user columns, in both tables.
            db.execSQL("CREATE TABLE IF NOT EXISTS `target_range` (`timestamp` INTEGER NOT NULL, `range` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`timestamp`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `target_range_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `range` INTEGER NOT NULL, `date` TEXT NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `patronymic` TEXT, `birthDate` TEXT NOT NULL, `gender` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, PRIMARY KEY(`timestamp`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `user_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `patronymic` TEXT, `birthDate` TEXT NOT NULL, `gender` INTEGER NOT NULL, `phone` TEXT, `email` TEXT)");
            // vitamin_k, like drug_interactions, has only an AUTOINCREMENT id and no _sync copy.
            // room_master_table is created last and appears in none of the drop, clear or tracker
            // lists, so it survives dropAllTables and clearAllTables.
            db.execSQL("CREATE TABLE IF NOT EXISTS `vitamin_k` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `effect` INTEGER NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS `warfarin` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateSeconds` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `pillsCount` REAL NOT NULL, `schedulePillsCount` REAL NOT NULL, PRIMARY KEY(`uuid`))"); db.execSQL("CREATE TABLE IF NOT EXISTS `warfarin_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `dateSeconds` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `pillsCount` REAL NOT NULL, `schedulePillsCount` REAL NOT NULL)"); db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps exactly one row at that id however often this runs. The
            // stored hash must equal the first hash passed to RoomOpenHelper below; Room compares
            // the two on every open and refuses a file whose schema changed without a version
            // change.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3bc05c852dcf2433ac464b7e7a0ddbdd')");
         }

         // Used for destructive rebuilds, where RoomOpenHelper calls createAllTables right after
         // it. room_master_table is not dropped; the INSERT OR REPLACE in createAllTables
         // overwrites its row instead.
         @Override
         public final void dropAllTables(SupportSQLiteDatabase db) {
            // IF EXISTS lets the drop run through on a file that lacks some of these tables
            // instead of stopping part way.
            db.execSQL("DROP TABLE IF EXISTS `diagnosis`"); db.execSQL("DROP TABLE IF EXISTS `diagnosis_sync`"); db.execSQL("DROP TABLE IF EXISTS `drug_interactions`"); db.execSQL("DROP TABLE IF EXISTS `inr`");
            db.execSQL("DROP TABLE IF EXISTS `inr_sync_add`"); db.execSQL("DROP TABLE IF EXISTS `inr_sync_delete`"); db.execSQL("DROP TABLE IF EXISTS `inr_next_measurement_date`"); db.execSQL("DROP TABLE IF EXISTS `inr_next_measurement_date_sync`");
            db.execSQL("DROP TABLE IF EXISTS `schedules`"); db.execSQL("DROP TABLE IF EXISTS `schedules_sync`"); db.execSQL("DROP TABLE IF EXISTS `symptoms`"); db.execSQL("DROP TABLE IF EXISTS `symptoms_sync`");
            db.execSQL("DROP TABLE IF EXISTS `target_range`"); db.execSQL("DROP TABLE IF EXISTS `target_range_sync`"); db.execSQL("DROP TABLE IF EXISTS `user`"); db.execSQL("DROP TABLE IF EXISTS `user_sync`");
            db.execSQL("DROP TABLE IF EXISTS `vitamin_k`");
            db.execSQL("DROP TABLE IF EXISTS `warfarin`");
            db.execSQL("DROP TABLE IF EXISTS `warfarin_sync`");
            // mCallbacks comes from the database configuration and may be null when no callback
            // was registered, hence the null check before the loop.
            RoomInRangeDatabase_Impl database = RoomInRangeDatabase_Impl.this;
            List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               // Each registered callback is only checked for null here.
               for (int i = 0; i < size; ++i) {
                  database.mCallbacks.get(i).getClass();
               }
            }

         }

         // Runs once, right after createAllTables on a brand-new file and before onOpen.
         @Override
         public final void onCreate(SupportSQLiteDatabase db) {
            RoomInRangeDatabase_Impl database = RoomInRangeDatabase_Impl.this;
            List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               // Each registered callback is only checked for null here.
               for (int i = 0; i < size; ++i) {
                  database.mCallbacks.get(i).getClass();
               }
            }

         }

         // Runs on every open, after creation or migration has finished.
         @Override
         public final void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is stored before the tracker is initialised because
            // internalInitInvalidationTracker works on this connection and later Room calls read
            // mDatabase. Doing both before the callbacks means a callback that queries in onOpen
            // finds the tracker ready.
            RoomInRangeDatabase_Impl.this.mDatabase = db;
            RoomInRangeDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> callbacks = RoomInRangeDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int size = callbacks.size();

               for (int i = 0; i < size; ++i) {
                  // Here each registered callback's onOpen receives the open database, in
                  // registration order.
                  RoomInRangeDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         // Checks the nineteen tables in schema order and returns at the first one that differs,
         // so a failure message names only that table even if later ones differ too. For each
         // table it builds the expected columns, empty foreign-key and index sets, reads the real
         // table with TableInfo.read and compares. For example, if inr in the file lacked
         // deviceData, the read would yield seven columns against the expected eight, equals would
         // be false, and the result would carry false with both descriptions.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Map capacity equals the column count, 3 here. In each Column the boolean is NOT NULL
            // and the following number is the primary-key position: 1 for the single key column, 0
            // for every other column.
            HashMap diagnosisColumns = new HashMap<>(3);
            diagnosisColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
            diagnosisColumns.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", true, 0, null, 1));
            // The last column of every table is put on the same line as the empty set that
            // TableInfo receives as the table's foreign keys.
            diagnosisColumns.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, 1)); HashSet diagnosisForeignKeys = new HashSet<>(0);
            // No indices are expected, so an extra index created on this table by other code would
            // make the comparison fail.
            HashSet diagnosisIndices = new HashSet<>(0);
            TableInfo diagnosisExpected = new TableInfo("diagnosis", diagnosisColumns, diagnosisForeignKeys, diagnosisIndices);
            TableInfo diagnosisFound = TableInfo.read(db, "diagnosis");
            if (!diagnosisExpected.equals(diagnosisFound)) {
               // The entity class name inside the message is only text for the report; nothing
               // here loads that class.
               return new RoomOpenHelper.ValidationResult(false, "diagnosis(inrange.libraries.data.entities.DiagnosisEntity).\n Expected:\n" + diagnosisExpected + "\n Found:\n" + diagnosisFound);
            }
            // In each _sync table the key position 1 moves to id, and timestamp becomes an
            // ordinary column with position 0, which is what lets duplicates of one timestamp
            // pass.
            HashMap diagnosisSyncColumns = new HashMap<>(4);
            diagnosisSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            diagnosisSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            diagnosisSyncColumns.put("diagnosis", new TableInfo.Column("diagnosis", "TEXT", true, 0, null, 1));
            diagnosisSyncColumns.put("customName", new TableInfo.Column("customName", "TEXT", false, 0, null, 1)); HashSet diagnosisSyncForeignKeys = new HashSet<>(0);
            HashSet diagnosisSyncIndices = new HashSet<>(0);
            TableInfo diagnosisSyncExpected = new TableInfo("diagnosis_sync", diagnosisSyncColumns, diagnosisSyncForeignKeys, diagnosisSyncIndices);
            TableInfo diagnosisSyncFound = TableInfo.read(db, "diagnosis_sync");
            if (!diagnosisSyncExpected.equals(diagnosisSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "diagnosis_sync(inrange.libraries.data.entities.DiagnosisSyncEntity).\n Expected:\n" + diagnosisSyncExpected + "\n Found:\n" + diagnosisSyncFound);
            }
            // drug_interactions has four NOT NULL columns; strength and direction are stored as
            // INTEGER.
            HashMap drugInteractionsColumns = new HashMap<>(4);
            drugInteractionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            drugInteractionsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            drugInteractionsColumns.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, 1));
            drugInteractionsColumns.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1)); HashSet drugInteractionsForeignKeys = new HashSet<>(0);
            HashSet drugInteractionsIndices = new HashSet<>(0);
            TableInfo drugInteractionsExpected = new TableInfo("drug_interactions", drugInteractionsColumns, drugInteractionsForeignKeys, drugInteractionsIndices);
            TableInfo drugInteractionsFound = TableInfo.read(db, "drug_interactions");
            if (!drugInteractionsExpected.equals(drugInteractionsFound)) {
               return new RoomOpenHelper.ValidationResult(false, "drug_interactions(inrange.libraries.data.entities.DrugInteractionEntity).\n Expected:\n" + drugInteractionsExpected + "\n Found:\n" + drugInteractionsFound);
            }
            // inr has eight columns keyed by uuid, with deviceData as its only nullable one; value
            // is REAL, so fractional readings are stored as they are.
            HashMap inrColumns = new HashMap<>(8);
            inrColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
            inrColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            inrColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
            inrColumns.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
            inrColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            inrColumns.put("registerType", new TableInfo.Column("registerType", "INTEGER", true, 0, null, 1));
            inrColumns.put("targetRange", new TableInfo.Column("targetRange", "INTEGER", true, 0, null, 1));
            inrColumns.put("deviceData", new TableInfo.Column("deviceData", "TEXT", false, 0, null, 1)); HashSet inrForeignKeys = new HashSet<>(0);
            HashSet inrIndices = new HashSet<>(0);
            TableInfo inrExpected = new TableInfo("inr", inrColumns, inrForeignKeys, inrIndices);
            TableInfo inrFound = TableInfo.read(db, "inr");
            if (!inrExpected.equals(inrFound)) {
               return new RoomOpenHelper.ValidationResult(false, "inr(inrange.libraries.data.entities.InrMeasureEntity).\n Expected:\n" + inrExpected + "\n Found:\n" + inrFound);
            }
            // inr_sync_add holds the eight inr columns plus id, hence capacity 9, and uuid here is
            // not a key, so one uuid can appear in several rows.
            HashMap inrSyncAddColumns = new HashMap<>(9);
            inrSyncAddColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            inrSyncAddColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            inrSyncAddColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
            inrSyncAddColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
            inrSyncAddColumns.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
            inrSyncAddColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
            inrSyncAddColumns.put("registerType", new TableInfo.Column("registerType", "INTEGER", true, 0, null, 1));
            inrSyncAddColumns.put("targetRange", new TableInfo.Column("targetRange", "INTEGER", true, 0, null, 1));
            inrSyncAddColumns.put("deviceData", new TableInfo.Column("deviceData", "TEXT", false, 0, null, 1)); HashSet inrSyncAddForeignKeys = new HashSet<>(0);
            HashSet inrSyncAddIndices = new HashSet<>(0);
            TableInfo inrSyncAddExpected = new TableInfo("inr_sync_add", inrSyncAddColumns, inrSyncAddForeignKeys, inrSyncAddIndices);
            TableInfo inrSyncAddFound = TableInfo.read(db, "inr_sync_add");
            if (!inrSyncAddExpected.equals(inrSyncAddFound)) {
               return new RoomOpenHelper.ValidationResult(false, "inr_sync_add(inrange.libraries.data.entities.InrMeasureSyncAddEntity).\n Expected:\n" + inrSyncAddExpected + "\n Found:\n" + inrSyncAddFound);
            }
            // inr_sync_delete needs only id, timestamp and uuid, all NOT NULL.
            HashMap inrSyncDeleteColumns = new HashMap<>(3);
            inrSyncDeleteColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            inrSyncDeleteColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            inrSyncDeleteColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1)); HashSet inrSyncDeleteForeignKeys = new HashSet<>(0);
            HashSet inrSyncDeleteIndices = new HashSet<>(0);
            TableInfo inrSyncDeleteExpected = new TableInfo("inr_sync_delete", inrSyncDeleteColumns, inrSyncDeleteForeignKeys, inrSyncDeleteIndices);
            TableInfo inrSyncDeleteFound = TableInfo.read(db, "inr_sync_delete");
            if (!inrSyncDeleteExpected.equals(inrSyncDeleteFound)) {
               return new RoomOpenHelper.ValidationResult(false, "inr_sync_delete(inrange.libraries.data.entities.InrMeasureSyncDeleteEntity).\n Expected:\n" + inrSyncDeleteExpected + "\n Found:\n" + inrSyncDeleteFound);
            }
            // This table is keyed by utcTimestamp, not timestamp, and isOffered is an INTEGER
            // column.
            HashMap nextMeasurementColumns = new HashMap<>(3);
            nextMeasurementColumns.put("utcTimestamp", new TableInfo.Column("utcTimestamp", "INTEGER", true, 1, null, 1));
            nextMeasurementColumns.put("isOffered", new TableInfo.Column("isOffered", "INTEGER", true, 0, null, 1));
            nextMeasurementColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1)); HashSet nextMeasurementForeignKeys = new HashSet<>(0);
            HashSet nextMeasurementIndices = new HashSet<>(0);
            TableInfo nextMeasurementExpected = new TableInfo("inr_next_measurement_date", nextMeasurementColumns, nextMeasurementForeignKeys, nextMeasurementIndices);
            TableInfo nextMeasurementFound = TableInfo.read(db, "inr_next_measurement_date");
            if (!nextMeasurementExpected.equals(nextMeasurementFound)) {
               return new RoomOpenHelper.ValidationResult(false, "inr_next_measurement_date(inrange.libraries.data.entities.InrScheduleEntity).\n Expected:\n" + nextMeasurementExpected + "\n Found:\n" + nextMeasurementFound);
            }
            // Same three columns as inr_next_measurement_date behind an id key, capacity 4.
            HashMap nextMeasurementSyncColumns = new HashMap<>(4);
            nextMeasurementSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            nextMeasurementSyncColumns.put("utcTimestamp", new TableInfo.Column("utcTimestamp", "INTEGER", true, 0, null, 1));
            nextMeasurementSyncColumns.put("isOffered", new TableInfo.Column("isOffered", "INTEGER", true, 0, null, 1));
            nextMeasurementSyncColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1)); HashSet nextMeasurementSyncForeignKeys = new HashSet<>(0);
            HashSet nextMeasurementSyncIndices = new HashSet<>(0);
            TableInfo nextMeasurementSyncExpected = new TableInfo("inr_next_measurement_date_sync", nextMeasurementSyncColumns, nextMeasurementSyncForeignKeys, nextMeasurementSyncIndices);
            TableInfo nextMeasurementSyncFound = TableInfo.read(db, "inr_next_measurement_date_sync");
            if (!nextMeasurementSyncExpected.equals(nextMeasurementSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "inr_next_measurement_date_sync(inrange.libraries.data.entities.InrScheduleSyncEntity).\n Expected:\n" + nextMeasurementSyncExpected + "\n Found:\n" + nextMeasurementSyncFound);
            }
            // schedules is keyed by timestamp; time, schedule and creationDate are all NOT NULL
            // TEXT.
            HashMap schedulesColumns = new HashMap<>(4);
            schedulesColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
            schedulesColumns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
            schedulesColumns.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, 1));
            schedulesColumns.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, 1)); HashSet schedulesForeignKeys = new HashSet<>(0);
            HashSet schedulesIndices = new HashSet<>(0);
            TableInfo schedulesExpected = new TableInfo("schedules", schedulesColumns, schedulesForeignKeys, schedulesIndices);
            TableInfo schedulesFound = TableInfo.read(db, "schedules");
            if (!schedulesExpected.equals(schedulesFound)) {
               return new RoomOpenHelper.ValidationResult(false, "schedules(inrange.libraries.data.entities.WarfarinScheduleEntity).\n Expected:\n" + schedulesExpected + "\n Found:\n" + schedulesFound);
            }
            // The _sync copy of schedules adds id as key, giving five columns.
            HashMap schedulesSyncColumns = new HashMap<>(5);
            schedulesSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            schedulesSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            schedulesSyncColumns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
            schedulesSyncColumns.put("schedule", new TableInfo.Column("schedule", "TEXT", true, 0, null, 1));
            schedulesSyncColumns.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, 1)); HashSet schedulesSyncForeignKeys = new HashSet<>(0);
            HashSet schedulesSyncIndices = new HashSet<>(0);
            TableInfo schedulesSyncExpected = new TableInfo("schedules_sync", schedulesSyncColumns, schedulesSyncForeignKeys, schedulesSyncIndices);
            TableInfo schedulesSyncFound = TableInfo.read(db, "schedules_sync");
            if (!schedulesSyncExpected.equals(schedulesSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "schedules_sync(inrange.libraries.data.entities.WarfarinScheduleSyncEntity).\n Expected:\n" + schedulesSyncExpected + "\n Found:\n" + schedulesSyncFound);
            }
            // symptomsList is a single NOT NULL TEXT column; how a list is packed into it is left
            // to the DAO.
            HashMap symptomsColumns = new HashMap<>(4);
            symptomsColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
            symptomsColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            symptomsColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
            symptomsColumns.put("symptomsList", new TableInfo.Column("symptomsList", "TEXT", true, 0, null, 1)); HashSet symptomsForeignKeys = new HashSet<>(0);
            HashSet symptomsIndices = new HashSet<>(0);
            TableInfo symptomsExpected = new TableInfo("symptoms", symptomsColumns, symptomsForeignKeys, symptomsIndices);
            TableInfo symptomsFound = TableInfo.read(db, "symptoms");
            if (!symptomsExpected.equals(symptomsFound)) {
               return new RoomOpenHelper.ValidationResult(false, "symptoms(inrange.libraries.data.entities.SymptomsEntity).\n Expected:\n" + symptomsExpected + "\n Found:\n" + symptomsFound);
            }
            // symptoms_sync keeps uuid as an ordinary column, so several rows may share one uuid.
            HashMap symptomsSyncColumns = new HashMap<>(5);
            symptomsSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            symptomsSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            symptomsSyncColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
            symptomsSyncColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
            symptomsSyncColumns.put("symptomsList", new TableInfo.Column("symptomsList", "TEXT", true, 0, null, 1)); HashSet symptomsSyncForeignKeys = new HashSet<>(0);
            HashSet symptomsSyncIndices = new HashSet<>(0);
            TableInfo symptomsSyncExpected = new TableInfo("symptoms_sync", symptomsSyncColumns, symptomsSyncForeignKeys, symptomsSyncIndices);
            TableInfo symptomsSyncFound = TableInfo.read(db, "symptoms_sync");
            if (!symptomsSyncExpected.equals(symptomsSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "symptoms_sync(inrange.libraries.data.entities.SymptomsSyncEntity).\n Expected:\n" + symptomsSyncExpected + "\n Found:\n" + symptomsSyncFound);
            }
            // The column named range is wrapped in backticks in the CREATE statement; here it is
            // just a map key.
            HashMap targetRangeColumns = new HashMap<>(3);
            targetRangeColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
            targetRangeColumns.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, 1));
            targetRangeColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1)); HashSet targetRangeForeignKeys = new HashSet<>(0);
            HashSet targetRangeIndices = new HashSet<>(0);
            TableInfo targetRangeExpected = new TableInfo("target_range", targetRangeColumns, targetRangeForeignKeys, targetRangeIndices);
            TableInfo targetRangeFound = TableInfo.read(db, "target_range");
            if (!targetRangeExpected.equals(targetRangeFound)) {
               return new RoomOpenHelper.ValidationResult(false, "target_range(inrange.libraries.data.entities.TargetRangeEntity).\n Expected:\n" + targetRangeExpected + "\n Found:\n" + targetRangeFound);
            }
            HashMap targetRangeSyncColumns = new HashMap<>(4);
            targetRangeSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            targetRangeSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            targetRangeSyncColumns.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, 1));
            targetRangeSyncColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1)); HashSet targetRangeSyncForeignKeys = new HashSet<>(0);
            HashSet targetRangeSyncIndices = new HashSet<>(0);
            TableInfo targetRangeSyncExpected = new TableInfo("target_range_sync", targetRangeSyncColumns, targetRangeSyncForeignKeys, targetRangeSyncIndices);
            TableInfo targetRangeSyncFound = TableInfo.read(db, "target_range_sync");
            if (!targetRangeSyncExpected.equals(targetRangeSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "target_range_sync(inrange.libraries.data.entities.TargetRangeSyncEntity).\n Expected:\n" + targetRangeSyncExpected + "\n Found:\n" + targetRangeSyncFound);
            }
            // user has eight columns; the three nullable ones must stay false here to match the
            // CREATE statement.
            HashMap userColumns = new HashMap<>(8);
            userColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
            userColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            userColumns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
            userColumns.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, 1));
            userColumns.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, 1));
            userColumns.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
            userColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
            userColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1)); HashSet userForeignKeys = new HashSet<>(0);
            HashSet userIndices = new HashSet<>(0);
            TableInfo userExpected = new TableInfo("user", userColumns, userForeignKeys, userIndices);
            TableInfo userFound = TableInfo.read(db, "user");
            if (!userExpected.equals(userFound)) {
               return new RoomOpenHelper.ValidationResult(false, "user(inrange.libraries.data.entities.UserEntity).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
            }
            // user_sync repeats the eight user columns behind an id key, capacity 9.
            HashMap userSyncColumns = new HashMap<>(9);
            userSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            userSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            userSyncColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            userSyncColumns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
            userSyncColumns.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, 1));
            userSyncColumns.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, 1));
            userSyncColumns.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
            userSyncColumns.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
            userSyncColumns.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1)); HashSet userSyncForeignKeys = new HashSet<>(0);
            HashSet userSyncIndices = new HashSet<>(0);
            TableInfo userSyncExpected = new TableInfo("user_sync", userSyncColumns, userSyncForeignKeys, userSyncIndices);
            TableInfo userSyncFound = TableInfo.read(db, "user_sync");
            if (!userSyncExpected.equals(userSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "user_sync(inrange.libraries.data.entities.UserSyncEntity).\n Expected:\n" + userSyncExpected + "\n Found:\n" + userSyncFound);
            }
            // The cyraRel variables describe the vitamin_k table, the same three columns
            // createAllTables builds there.
            HashMap cyraRelColumns = new HashMap<>(3);
            cyraRelColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            cyraRelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            cyraRelColumns.put("effect", new TableInfo.Column("effect", "INTEGER", true, 0, null, 1)); HashSet cyraRelForeignKeys = new HashSet<>(0);
            HashSet cyraRelIndices = new HashSet<>(0);
            TableInfo cyraRelExpected = new TableInfo("vitamin_k", cyraRelColumns, cyraRelForeignKeys, cyraRelIndices);
            TableInfo cyraRelFound = TableInfo.read(db, "vitamin_k");
            if (!cyraRelExpected.equals(cyraRelFound)) {
               return new RoomOpenHelper.ValidationResult(false, "vitamin_k(inrange.libraries.data.entities.CyraRelEntity).\n Expected:\n" + cyraRelExpected + "\n Found:\n" + cyraRelFound);
            }
            // pillsCount and schedulePillsCount are REAL, so a count such as 0.5 is stored and
            // validated without rounding.
            HashMap warfarinColumns = new HashMap<>(6);
            warfarinColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
            warfarinColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            warfarinColumns.put("dateSeconds", new TableInfo.Column("dateSeconds", "INTEGER", true, 0, null, 1));
            warfarinColumns.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, 1));
            warfarinColumns.put("pillsCount", new TableInfo.Column("pillsCount", "REAL", true, 0, null, 1));
            warfarinColumns.put("schedulePillsCount", new TableInfo.Column("schedulePillsCount", "REAL", true, 0, null, 1)); HashSet warfarinForeignKeys = new HashSet<>(0);
            HashSet warfarinIndices = new HashSet<>(0);
            TableInfo warfarinExpected = new TableInfo("warfarin", warfarinColumns, warfarinForeignKeys, warfarinIndices);
            TableInfo warfarinFound = TableInfo.read(db, "warfarin");
            if (!warfarinExpected.equals(warfarinFound)) {
               return new RoomOpenHelper.ValidationResult(false, "warfarin(inrange.libraries.data.entities.WarfarinMarkEntity).\n Expected:\n" + warfarinExpected + "\n Found:\n" + warfarinFound);
            }
            // warfarin_sync holds the six warfarin columns plus id, capacity 7, with uuid demoted
            // to an ordinary column.
            HashMap warfarinSyncColumns = new HashMap<>(7);
            warfarinSyncColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            warfarinSyncColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
            warfarinSyncColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
            warfarinSyncColumns.put("dateSeconds", new TableInfo.Column("dateSeconds", "INTEGER", true, 0, null, 1));
            warfarinSyncColumns.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, 1));
            warfarinSyncColumns.put("pillsCount", new TableInfo.Column("pillsCount", "REAL", true, 0, null, 1));
            warfarinSyncColumns.put("schedulePillsCount", new TableInfo.Column("schedulePillsCount", "REAL", true, 0, null, 1)); HashSet warfarinSyncForeignKeys = new HashSet<>(0);
            HashSet warfarinSyncIndices = new HashSet<>(0);
            TableInfo warfarinSyncExpected = new TableInfo("warfarin_sync", warfarinSyncColumns, warfarinSyncForeignKeys, warfarinSyncIndices);
            TableInfo warfarinSyncFound = TableInfo.read(db, "warfarin_sync");
            if (!warfarinSyncExpected.equals(warfarinSyncFound)) {
               return new RoomOpenHelper.ValidationResult(false, "warfarin_sync(inrange.libraries.data.entities.WarfarinMarkSyncEntity).\n Expected:\n" + warfarinSyncExpected + "\n Found:\n" + warfarinSyncFound);
            }
            // Reached only when all nineteen tables matched; the null message means there is
            // nothing to report.
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Runs before any migration. dropFtsSyncTriggers removes Room's FTS content-sync
         // triggers; createAllTables declares no FTS tables, and createInvalidationTracker passes
         // an empty shadow-table map.
         @Override
         public final void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Left empty: no step needs to run after a migration finishes.
         @Override
         public final void onPostMigrate(SupportSQLiteDatabase db) {
         }
      }, "3bc05c852dcf2433ac464b7e7a0ddbdd", "8a6c8f1a8a674b7fbc880d76edda53cd");
      // The context is checked only after the delegate is built; a null context throws here before
      // any factory call, so no file is opened.
      Context context = config.context;
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         // The two false flags turn off the no-backup directory and data loss on recovery.
         // config.name is the file name; with a null name the framework helper keeps the database
         // in memory.
         SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
         // Which SupportSQLiteOpenHelper is built depends on the factory carried by the
         // configuration; RoomOpenHelper receives the open, create and upgrade events from it.
         return config.sqliteOpenHelperFactory.create(configuration);
      }
   }

   /**
    * Maps each DAO type returned by the accessors to an empty list, telling Room that none of them
    * needs a type converter supplied at build time. The nine keys are exactly the nine accessor
    * return types.
    */
   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap<>();
      map.put(SyncRepository.class, Collections.emptyList());
      map.put(DrugInteractionDao.class, Collections.emptyList());
      map.put(WarfarinQueries.class, Collections.emptyList());
      map.put(PlanRepository.class, Collections.emptyList());
      map.put(SettingRepository.class, Collections.emptyList());
      map.put(EntryRepository.class, Collections.emptyList());
      map.put(CyraRelDao.class, Collections.emptyList());
      map.put(RecordRepository.class, Collections.emptyList());
      map.put(ItemRepository.class, Collections.emptyList());
      return map;
   }

   /**
    * Double-checked lazy creation: the unlocked read serves every call after the first, and the
    * second null check inside the lock stops two threads that both saw null from building two
    * instances. Every accessor locks on this same database object, so a slow DAO constructor in
    * one briefly blocks the others.
    */
   @Override
   public final SyncRepository accountDao() {
      if (this.diagnosisDao != null) {
         return this.diagnosisDao;
      } else {
         synchronized(this) {
            if (this.diagnosisDao == null) {
               this.diagnosisDao = new RecordDao(this);
            }

            return this.diagnosisDao;
         }
      }
   }

   /**
    * Same lazy pattern; the DrugInteractionDaoImpl is cached in drugInteractionDao.
    */
   @Override
   public final DrugInteractionDao drugDao() {
      if (this.drugInteractionDao != null) {
         return this.drugInteractionDao;
      } else {
         synchronized(this) {
            if (this.drugInteractionDao == null) {
               this.drugInteractionDao = new DrugInteractionDaoImpl(this);
            }

            return this.drugInteractionDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a WarfarinDaoImpl once and caches it in inrMeasureDao.
    */
   @Override
   public final WarfarinQueries historyDao() {
      if (this.inrMeasureDao != null) {
         return this.inrMeasureDao;
      } else {
         synchronized(this) {
            if (this.inrMeasureDao == null) {
               this.inrMeasureDao = new WarfarinDaoImpl(this);
            }

            return this.inrMeasureDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a RegisterDaoImpl once and caches it in symptomsDao.
    */
   @Override
   public final PlanRepository inrMeasureDao() {
      if (this.symptomsDao != null) {
         return this.symptomsDao;
      } else {
         synchronized(this) {
            if (this.symptomsDao == null) {
               this.symptomsDao = new RegisterDaoImpl(this);
            }

            return this.symptomsDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a ScheduleDao once and caches it in userDao.
    */
   @Override
   public final ItemRepository warfarinScheduleDao() {
      if (this.userDao != null) {
         return this.userDao;
      } else {
         synchronized(this) {
            if (this.userDao == null) {
               this.userDao = new ScheduleDao(this);
            }

            return this.userDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a CyraRelDaoImpl once and caches it in cyraRelDao.
    */
   @Override
   public final CyraRelDao foodDao() {
      if (this.cyraRelDao != null) {
         return this.cyraRelDao;
      } else {
         synchronized(this) {
            if (this.cyraRelDao == null) {
               this.cyraRelDao = new CyraRelDaoImpl(this);
            }

            return this.cyraRelDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a MeasurementDaoImpl once and caches it in targetRangeDao.
    */
   @Override
   public final SettingRepository inrScheduleDao() {
      if (this.targetRangeDao != null) {
         return this.targetRangeDao;
      } else {
         synchronized(this) {
            if (this.targetRangeDao == null) {
               this.targetRangeDao = new MeasurementDaoImpl(this);
            }

            return this.targetRangeDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a SymptomsDao_Impl once and caches it in warfarinDao.
    */
   @Override
   public final EntryRepository symptomDao() {
      if (this.warfarinDao != null) {
         return this.warfarinDao;
      } else {
         synchronized(this) {
            if (this.warfarinDao == null) {
               this.warfarinDao = new SymptomsDao_Impl(this);
            }

            return this.warfarinDao;
         }
      }
   }

   /**
    * Same lazy pattern; builds a WarfarinDao once and caches it in scheduleDao.
    */
   @Override
   public final RecordRepository warfarinMarkDao() {
      if (this.scheduleDao != null) {
         return this.scheduleDao;
      } else {
         synchronized(this) {
            if (this.scheduleDao == null) {
               this.scheduleDao = new WarfarinDao(this);
            }

            return this.scheduleDao;
         }
      }
   }

   // RoomDatabase declares clearAllTables abstract; the shrunk build had dropped it as unused.
   @Override
   public final void clearAllTables() {
      // Throws on the main thread unless the configuration allows main-thread queries, because
      // emptying nineteen tables and vacuuming can take long.
      super.assertNotMainThread();
      // Fetching the writable database may open the file first, running the delegate's create,
      // migrate and open steps before any DELETE.
      final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // The transaction goes through RoomDatabase rather than db, so the invalidation tracker
         // syncs its triggers and can tell observers about the emptied tables once the transaction
         // ends.
         super.beginTransaction();
         // DELETE without WHERE empties the table but keeps SQLite's AUTOINCREMENT counters in
         // sqlite_sequence, so ids continue: if diagnosis_sync last used id 12, its next insert
         // still gets 13.
         db.execSQL("DELETE FROM `diagnosis`");
         db.execSQL("DELETE FROM `diagnosis_sync`");
         db.execSQL("DELETE FROM `drug_interactions`");
         db.execSQL("DELETE FROM `inr`");
         db.execSQL("DELETE FROM `inr_sync_add`");
         db.execSQL("DELETE FROM `inr_sync_delete`");
         db.execSQL("DELETE FROM `inr_next_measurement_date`");
         db.execSQL("DELETE FROM `inr_next_measurement_date_sync`");
         db.execSQL("DELETE FROM `schedules`");
         db.execSQL("DELETE FROM `schedules_sync`");
         db.execSQL("DELETE FROM `symptoms`");
         db.execSQL("DELETE FROM `symptoms_sync`");
         db.execSQL("DELETE FROM `target_range`");
         db.execSQL("DELETE FROM `target_range_sync`");
         db.execSQL("DELETE FROM `user`");
         db.execSQL("DELETE FROM `user_sync`");
         db.execSQL("DELETE FROM `vitamin_k`");
         db.execSQL("DELETE FROM `warfarin`");
         db.execSQL("DELETE FROM `warfarin_sync`");
         // Without this mark endTransaction rolls every DELETE back, so if any statement above
         // throws, all nineteen tables keep their rows.
         super.setTransactionSuccessful();
      } finally {
         // The finally block runs even when a DELETE throws; the exception still propagates after
         // the checkpoint and VACUUM steps.
         super.endTransaction();
         // A FULL checkpoint writes the write-ahead log back into the main file; the returned
         // cursor is closed at once because only the side effect is wanted.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
         // within an outer transaction that is still open after endTransaction.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   /**
    * Shadow-table and view maps are empty because no FTS tables or views exist. The nineteen names
    * are the tables observers may watch, the same list clearAllTables empties, leaving out
    * room_master_table.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap<>(0);
      HashMap viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"diagnosis", "diagnosis_sync", "drug_interactions", "inr", "inr_sync_add", "inr_sync_delete", "inr_next_measurement_date", "inr_next_measurement_date_sync", "schedules", "schedules_sync", "symptoms", "symptoms_sync", "target_range", "target_range_sync", "user", "user_sync", "vitamin_k", "warfarin", "warfarin_sync"});
   }
}
