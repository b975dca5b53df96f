/*
 * Upgrades a Room database from schema version 1 to version 2 in three phases that must run in
 * this order. First it reads the rows with isSynchronized equal to 0 from eight tables, plus the
 * newest schedule, into ContentValues kept in the shared SyncPendingRecords held by
 * MigrationData.pendingRecords. Then it creates three sync tables and rebuilds the data tables
 * with new primary keys; the new definitions carry no isSynchronized column. Finally it writes the
 * captured values into the sync tables and puts the newest schedule back into the rebuilt
 * schedules table. The reads must finish before the rebuild, because the flags they filter on are
 * gone afterwards.
 */
package migrations;

import kotlin.io.CloseableKt;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContentValuesKt;

import sync.SyncPendingRecords;

import app.datetime.DateTimeUtils;

import kotlin.Pair;
import kotlin.Unit;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room applies this migration when it opens a version 1 database for a version 2 schema. The
 * static instance gives callers a single shared object to register.
 */
public final class Migration1To2 extends Migration {
    public static final Migration1To2 instance = new Migration1To2();

    /**
     * Any exception from a query, insert or statement propagates out of migrate unchanged.
     * Android's open helper runs the upgrade inside a transaction, so a failure does not leave the
     * tables half rebuilt.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Unsynchronized rows are read before the tables are rebuilt and are written to the sync tables afterwards.
        SyncPendingRecords records = MigrationData.pendingRecords;
        Cursor query = database.query("SELECT * FROM diagnosis WHERE isSynchronized = 0");
        try {
            // Only the first unsynchronized diagnosis row is kept, and with no ORDER BY SQLite
            // decides which row that is. An empty result leaves records.diagnosis as it was.
            if (query.moveToNext()) {
                Pair[] pairs = new Pair[3];
                // Each column is looked up by name, and the value is stored under that same name,
                // so the keys can be handed to insert later without any renaming.
                Long timestamp = query.getLong(query.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                String diagnosis = query.getString(query.getColumnIndex("diagnosis"));
                pairs[1] = new Pair<>("diagnosis", diagnosis);
                String customName = query.getString(query.getColumnIndex("customName"));
                pairs[2] = new Pair<>("customName", customName);
                // The resulting keys timestamp, diagnosis and customName match the columns of
                // diagnosis_sync created further down.
                records.diagnosis = ContentValuesKt.contentValuesOf(pairs);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            // This is the same pattern as Kotlin's use. On failure the cursor is closed with the
            // error as cause, any close failure is attached as suppressed, and the original error
            // is rethrown, so no code after the block runs.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query, error);
            }
        }
        // This is the success path: the cursor is closed with no pending error. Each of the nine
        // cursors is closed this way before the next query opens.
        CloseableKt.closeFinally(query, null);
        Cursor query2 = database.query("SELECT * FROM inr WHERE isSynchronized = 0");
        try {
            // Unlike the diagnosis query, this loop captures every unsynchronized inr row. Each
            // row appends one ContentValues with eight keys to records.inrList, in cursor order.
            while (query2.moveToNext()) {
                ArrayList inrList = records.inrList;
                Pair[] pairs = new Pair[8];
                Long timestamp = query2.getLong(query2.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                String uuid = query2.getString(query2.getColumnIndex("uuid"));
                pairs[1] = new Pair<>("uuid", uuid);
                String date = query2.getString(query2.getColumnIndex("date"));
                pairs[2] = new Pair<>("date", date);
                String value = query2.getString(query2.getColumnIndex("value"));
                pairs[3] = new Pair<>("value", value);
                Integer position = query2.getInt(query2.getColumnIndex("position"));
                pairs[4] = new Pair<>("position", position);
                Integer registerType = query2.getInt(query2.getColumnIndex("registerType"));
                pairs[5] = new Pair<>("registerType", registerType);
                Integer targetRange = query2.getInt(query2.getColumnIndex("targetRange"));
                pairs[6] = new Pair<>("targetRange", targetRange);
                String deviceData = query2.getString(query2.getColumnIndex("deviceData"));
                pairs[7] = new Pair<>("deviceData", deviceData);
                inrList.add(ContentValuesKt.contentValuesOf(pairs));
            }
            Unit unit2 = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query2, error);
            }
        }
        CloseableKt.closeFinally(query2, null);
        Cursor query3 = database.query("SELECT * FROM inr_next_measurement_date WHERE isSynchronized = 0");
        try {
            // As with diagnosis, only the first unsynchronized next-measurement row is captured.
            if (query3.moveToNext()) {
                Pair[] pairs = new Pair[3];
                Long utcTimestamp = query3.getLong(query3.getColumnIndex("utcTimestamp"));
                pairs[0] = new Pair<>("utcTimestamp", utcTimestamp);
                Integer isOffered = query3.getInt(query3.getColumnIndex("isOffered"));
                pairs[1] = new Pair<>("isOffered", isOffered);
                String date = query3.getString(query3.getColumnIndex("date"));
                pairs[2] = new Pair<>("date", date);
                records.nextMeasurementDate = ContentValuesKt.contentValuesOf(pairs);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query3, error);
            }
        }
        CloseableKt.closeFinally(query3, null);
        Cursor query4 = database.query("SELECT * FROM schedules WHERE isSynchronized = 0");
        try {
            // All unsynchronized schedules are collected here, before the newest-schedule query
            // below empties the table. Swapping these two steps would lose these rows.
            while (query4.moveToNext()) {
                ArrayList schedules = records.schedules;
                Pair[] pairs = new Pair[4];
                // updateTime keeps its old key here. It becomes timestamp only when the rows are
                // written out at the end.
                String updateTime = query4.getString(query4.getColumnIndex("updateTime"));
                pairs[0] = new Pair<>("updateTime", updateTime);
                String time = query4.getString(query4.getColumnIndex("time"));
                pairs[1] = new Pair<>("time", time);
                String schedule = query4.getString(query4.getColumnIndex("schedule"));
                pairs[2] = new Pair<>("schedule", schedule);
                String creationDate = query4.getString(query4.getColumnIndex("creationDate"));
                pairs[3] = new Pair<>("creationDate", creationDate);
                schedules.add(ContentValuesKt.contentValuesOf(pairs));
            }
            Unit unit3 = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query4, error);
            }
        }
        CloseableKt.closeFinally(query4, null);
        // Reads the newest schedule by updateTime, whether or not it is synchronized. It is saved
        // because it alone survives the rebuild: the schedules copy further down gives every row a
        // timestamp of 0 under a timestamp primary key.
        Cursor query5 = database.query("SELECT * FROM schedules ORDER BY updateTime DESC LIMIT 1");
        try {
            if (query5.moveToNext()) {
                Pair[] pairs = new Pair[4];
                String updateTime = query5.getString(query5.getColumnIndex("updateTime"));
                pairs[0] = new Pair<>("updateTime", updateTime);
                String time = query5.getString(query5.getColumnIndex("time"));
                pairs[1] = new Pair<>("time", time);
                String schedule = query5.getString(query5.getColumnIndex("schedule"));
                pairs[2] = new Pair<>("schedule", schedule);
                String creationDate = query5.getString(query5.getColumnIndex("creationDate"));
                pairs[3] = new Pair<>("creationDate", creationDate);
                records.lastSchedule = ContentValuesKt.contentValuesOf(pairs);
                // The table is emptied whenever it has a row, so the later copy into
                // schedules_MERGE_TABLE always moves zero rows. For example, a table with three
                // schedules is emptied here, and only the newest is re-inserted at the end with
                // its parsed timestamp.
                database.execSQL("DELETE FROM schedules");
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query5, error);
            }
        }
        CloseableKt.closeFinally(query5, null);
        // Every unsynchronized symptoms row is captured, with four keys each.
        Cursor query6 = database.query("SELECT * FROM symptoms WHERE isSynchronized = 0");
        try {
            while (query6.moveToNext()) {
                ArrayList symptoms = records.symptoms;
                Pair[] pairs = new Pair[4];
                Long timestamp = query6.getLong(query6.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                String uuid = query6.getString(query6.getColumnIndex("uuid"));
                pairs[1] = new Pair<>("uuid", uuid);
                String date = query6.getString(query6.getColumnIndex("date"));
                pairs[2] = new Pair<>("date", date);
                String symptomsList = query6.getString(query6.getColumnIndex("symptomsList"));
                pairs[3] = new Pair<>("symptomsList", symptomsList);
                symptoms.add(ContentValuesKt.contentValuesOf(pairs));
            }
            Unit unit4 = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query6, error);
            }
        }
        CloseableKt.closeFinally(query6, null);
        // Only the first unsynchronized target_range row is kept. Its range is read as a long.
        Cursor query7 = database.query("SELECT * FROM target_range WHERE isSynchronized = 0");
        try {
            if (query7.moveToNext()) {
                Pair[] pairs = new Pair[3];
                Long timestamp = query7.getLong(query7.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                Long range = query7.getLong(query7.getColumnIndex("range"));
                pairs[1] = new Pair<>("range", range);
                String date = query7.getString(query7.getColumnIndex("date"));
                pairs[2] = new Pair<>("date", date);
                records.targetRange = ContentValuesKt.contentValuesOf(pairs);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query7, error);
            }
        }
        CloseableKt.closeFinally(query7, null);
        // Only the first unsynchronized user row is kept. Its eight keys match the user_sync
        // columns.
        Cursor query8 = database.query("SELECT * FROM user WHERE isSynchronized = 0");
        try {
            if (query8.moveToNext()) {
                Pair[] pairs = new Pair[8];
                Long timestamp = query8.getLong(query8.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                String name = query8.getString(query8.getColumnIndex("name"));
                pairs[1] = new Pair<>("name", name);
                String surname = query8.getString(query8.getColumnIndex("surname"));
                pairs[2] = new Pair<>("surname", surname);
                String patronymic = query8.getString(query8.getColumnIndex("patronymic"));
                pairs[3] = new Pair<>("patronymic", patronymic);
                String birthDate = query8.getString(query8.getColumnIndex("birthDate"));
                pairs[4] = new Pair<>("birthDate", birthDate);
                String gender = query8.getString(query8.getColumnIndex("gender"));
                pairs[5] = new Pair<>("gender", gender);
                String phone = query8.getString(query8.getColumnIndex("phone"));
                pairs[6] = new Pair<>("phone", phone);
                String email = query8.getString(query8.getColumnIndex("email"));
                pairs[7] = new Pair<>("email", email);
                records.user = ContentValuesKt.contentValuesOf(pairs);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query8, error);
            }
        }
        CloseableKt.closeFinally(query8, null);
        // Every unsynchronized warfarin row is captured. pillsCount is read as a float and stored
        // in a REAL column later.
        Cursor query9 = database.query("SELECT * FROM warfarin WHERE isSynchronized = 0");
        try {
            while (query9.moveToNext()) {
                ArrayList warfarin = records.warfarin;
                Pair[] pairs = new Pair[5];
                Long timestamp = query9.getLong(query9.getColumnIndex("timestamp"));
                pairs[0] = new Pair<>("timestamp", timestamp);
                String uuid = query9.getString(query9.getColumnIndex("uuid"));
                pairs[1] = new Pair<>("uuid", uuid);
                Long dateSeconds = query9.getLong(query9.getColumnIndex("dateSeconds"));
                pairs[2] = new Pair<>("dateSeconds", dateSeconds);
                Integer isRegistered = query9.getInt(query9.getColumnIndex("isRegistered"));
                pairs[3] = new Pair<>("isRegistered", isRegistered);
                Float pillsCount = query9.getFloat(query9.getColumnIndex("pillsCount"));
                pairs[4] = new Pair<>("pillsCount", pillsCount);
                warfarin.add(ContentValuesKt.contentValuesOf(pairs));
            }
            Unit unit5 = Unit.INSTANCE;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(query9, error);
            }
        }
        // This stays null unless the saved warfarin list has entries; the final warfarin loop runs
        // only when it was set.
        Iterable warfarinRows = null;
        CloseableKt.closeFinally(query9, null);
        // Only these three sync tables are created here. Of the other sync tables written at the
        // end, some are rebuilt below, while symptoms_sync and warfarin_sync appear only in the
        // inserts, so they must already exist.
        database.execSQL("CREATE TABLE IF NOT EXISTS `diagnosis_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `diagnosis` TEXT NOT NULL, `customName` TEXT)");
        // schedules_sync has a timestamp column in place of updateTime, which is why the saved
        // schedule values are rewritten before they are inserted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `schedules_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `time` TEXT NOT NULL, `schedule` TEXT NOT NULL, `creationDate` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `patronymic` TEXT, `birthDate` TEXT NOT NULL, `gender` INTEGER NOT NULL, `phone` TEXT, `email` TEXT)");
        // Each table is rebuilt in four steps: create a _MERGE_TABLE with the version 2 columns
        // and key, copy the rows, drop the original, and rename the copy. The rebuild is needed
        // because SQLite's ALTER TABLE cannot change a primary key in place.
        database.execSQL("CREATE TABLE IF NOT EXISTS `diagnosis_MERGE_TABLE` (`timestamp` INTEGER NOT NULL, `diagnosis` TEXT NOT NULL, `customName` TEXT, PRIMARY KEY(`timestamp`))");
        // The copy names only the version 2 columns, so isSynchronized is left behind. Because
        // timestamp is now the primary key, the diagnosis rows must have distinct timestamps for
        // the copy to succeed.
        database.execSQL("INSERT INTO `diagnosis_MERGE_TABLE` (`timestamp`,`diagnosis`,`customName`) SELECT `diagnosis`.`timestamp`,`diagnosis`.`diagnosis`,`diagnosis`.`customName` FROM `diagnosis`");
        database.execSQL("DROP TABLE IF EXISTS `diagnosis`");
        database.execSQL("ALTER TABLE `diagnosis_MERGE_TABLE` RENAME TO `diagnosis`");
        // inr is now keyed by uuid, so each uuid may appear only once among the copied rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `inr_MERGE_TABLE` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `position` INTEGER NOT NULL, `registerType` INTEGER NOT NULL, `targetRange` INTEGER NOT NULL, `deviceData` TEXT, PRIMARY KEY(`uuid`))");
        database.execSQL("INSERT INTO `inr_MERGE_TABLE` (`uuid`,`timestamp`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`) SELECT `inr`.`uuid`,`inr`.`timestamp`,`inr`.`date`,`inr`.`value`,`inr`.`position`,`inr`.`registerType`,`inr`.`targetRange`,`inr`.`deviceData` FROM `inr`");
        database.execSQL("DROP TABLE IF EXISTS `inr`");
        database.execSQL("ALTER TABLE `inr_MERGE_TABLE` RENAME TO `inr`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inr_sync_add_MERGE_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `position` INTEGER NOT NULL, `registerType` INTEGER NOT NULL, `targetRange` INTEGER NOT NULL, `deviceData` TEXT)");
        database.execSQL("INSERT INTO `inr_sync_add_MERGE_TABLE` (`timestamp`,`uuid`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`,`id`) SELECT `inr_sync_add`.`timestamp`,`inr_sync_add`.`uuid`,`inr_sync_add`.`date`,`inr_sync_add`.`value`,`inr_sync_add`.`position`,`inr_sync_add`.`registerType`,`inr_sync_add`.`targetRange`,`inr_sync_add`.`deviceData`,IFNULL(`inr_sync_add`.`id`, 0) FROM `inr_sync_add`");
        database.execSQL("DROP TABLE IF EXISTS `inr_sync_add`");
        database.execSQL("ALTER TABLE `inr_sync_add_MERGE_TABLE` RENAME TO `inr_sync_add`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inr_sync_delete_MERGE_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL)");
        database.execSQL("INSERT INTO `inr_sync_delete_MERGE_TABLE` (`timestamp`,`uuid`,`id`) SELECT `inr_sync_delete`.`timestamp`,`inr_sync_delete`.`uuid`,IFNULL(`inr_sync_delete`.`id`, 0) FROM `inr_sync_delete`");
        database.execSQL("DROP TABLE IF EXISTS `inr_sync_delete`");
        database.execSQL("ALTER TABLE `inr_sync_delete_MERGE_TABLE` RENAME TO `inr_sync_delete`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inr_next_measurement_date_MERGE_TABLE` (`utcTimestamp` INTEGER NOT NULL, `isOffered` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`utcTimestamp`))");
        database.execSQL("INSERT INTO `inr_next_measurement_date_MERGE_TABLE` (`utcTimestamp`,`isOffered`,`date`) SELECT `inr_next_measurement_date`.`utcTimestamp`,`inr_next_measurement_date`.`isOffered`,`inr_next_measurement_date`.`date` FROM `inr_next_measurement_date`");
        database.execSQL("DROP TABLE IF EXISTS `inr_next_measurement_date`");
        database.execSQL("ALTER TABLE `inr_next_measurement_date_MERGE_TABLE` RENAME TO `inr_next_measurement_date`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inr_next_measurement_date_sync_MERGE_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `utcTimestamp` INTEGER NOT NULL, `isOffered` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        database.execSQL("INSERT INTO `inr_next_measurement_date_sync_MERGE_TABLE` (`utcTimestamp`,`isOffered`,`date`,`id`) SELECT `inr_next_measurement_date_sync`.`utcTimestamp`,`inr_next_measurement_date_sync`.`isOffered`,`inr_next_measurement_date_sync`.`date`,0 FROM `inr_next_measurement_date_sync`");
        database.execSQL("DROP TABLE IF EXISTS `inr_next_measurement_date_sync`");
        database.execSQL("ALTER TABLE `inr_next_measurement_date_sync_MERGE_TABLE` RENAME TO `inr_next_measurement_date_sync`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `schedules_MERGE_TABLE` (`timestamp` INTEGER NOT NULL, `time` TEXT NOT NULL, `schedule` TEXT NOT NULL, `creationDate` TEXT NOT NULL, PRIMARY KEY(`timestamp`))");
        // time, schedule and creationDate are copied, and timestamp is set to 0. Because schedules
        // was emptied above, this copies no rows; it only gives the table its new shape.
        database.execSQL("INSERT INTO `schedules_MERGE_TABLE` (`time`,`schedule`,`creationDate`,`timestamp`) SELECT `schedules`.`time`,`schedules`.`schedule`,`schedules`.`creationDate`,0 FROM `schedules`");
        database.execSQL("DROP TABLE IF EXISTS `schedules`");
        database.execSQL("ALTER TABLE `schedules_MERGE_TABLE` RENAME TO `schedules`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `symptoms_MERGE_TABLE` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `symptomsList` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        database.execSQL("INSERT INTO `symptoms_MERGE_TABLE` (`uuid`,`timestamp`,`date`,`symptomsList`) SELECT `symptoms`.`uuid`,`symptoms`.`timestamp`,`symptoms`.`date`,`symptoms`.`symptomsList` FROM `symptoms`");
        database.execSQL("DROP TABLE IF EXISTS `symptoms`");
        database.execSQL("ALTER TABLE `symptoms_MERGE_TABLE` RENAME TO `symptoms`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `target_range_MERGE_TABLE` (`timestamp` INTEGER NOT NULL, `range` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`timestamp`))");
        database.execSQL("INSERT INTO `target_range_MERGE_TABLE` (`timestamp`,`range`,`date`) SELECT `target_range`.`timestamp`,`target_range`.`range`,`target_range`.`date` FROM `target_range`");
        database.execSQL("DROP TABLE IF EXISTS `target_range`");
        database.execSQL("ALTER TABLE `target_range_MERGE_TABLE` RENAME TO `target_range`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `target_range_sync_MERGE_TABLE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `range` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        database.execSQL("INSERT INTO `target_range_sync_MERGE_TABLE` (`timestamp`,`range`,`date`,`id`) SELECT `target_range_sync`.`timestamp`,`target_range_sync`.`range`,`target_range_sync`.`date`,0 FROM `target_range_sync`");
        database.execSQL("DROP TABLE IF EXISTS `target_range_sync`");
        database.execSQL("ALTER TABLE `target_range_sync_MERGE_TABLE` RENAME TO `target_range_sync`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_MERGE_TABLE` (`timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `patronymic` TEXT, `birthDate` TEXT NOT NULL, `gender` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, PRIMARY KEY(`timestamp`))");
        database.execSQL("INSERT INTO `user_MERGE_TABLE` (`timestamp`,`name`,`surname`,`patronymic`,`birthDate`,`gender`,`phone`,`email`) SELECT `user`.`timestamp`,`user`.`name`,`user`.`surname`,`user`.`patronymic`,`user`.`birthDate`,`user`.`gender`,`user`.`phone`,`user`.`email` FROM `user`");
        database.execSQL("DROP TABLE IF EXISTS `user`");
        database.execSQL("ALTER TABLE `user_MERGE_TABLE` RENAME TO `user`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `warfarin_MERGE_TABLE` (`uuid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `dateSeconds` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `pillsCount` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        database.execSQL("INSERT INTO `warfarin_MERGE_TABLE` (`uuid`,`timestamp`,`dateSeconds`,`isRegistered`,`pillsCount`) SELECT `warfarin`.`uuid`,`warfarin`.`timestamp`,`warfarin`.`dateSeconds`,`warfarin`.`isRegistered`,`warfarin`.`pillsCount` FROM `warfarin`");
        database.execSQL("DROP TABLE IF EXISTS `warfarin`");
        database.execSQL("ALTER TABLE `warfarin_MERGE_TABLE` RENAME TO `warfarin`");
        // This reads the same holder as at the start. Nothing in between reassigns
        // MigrationData.pendingRecords, so these are the values captured before the rebuild.
        SyncPendingRecords savedRecords = MigrationData.pendingRecords;
        ContentValues diagnosisValues = savedRecords.diagnosis;
        if (diagnosisValues != null) {
            // With CONFLICT_REPLACE, a row that clashes on a unique key first deletes the existing
            // row and then inserts, so a clash replaces data instead of failing the migration.
            database.insert("diagnosis_sync", SQLiteDatabase.CONFLICT_REPLACE, diagnosisValues);
        }
        ArrayList inrValues = savedRecords.inrList;
        // An empty list is turned into null so the loop is skipped; an empty list would insert
        // nothing anyway.
        if (inrValues.isEmpty()) {
            inrValues = null;
        }
        if (inrValues != null) {
            Iterator iterator = inrValues.iterator();
            while (iterator.hasNext()) {
                // The eight keys match the rebuilt inr_sync_add columns. Because there is no id
                // key, the AUTOINCREMENT column assigns each id.
                database.insert("inr_sync_add", SQLiteDatabase.CONFLICT_REPLACE, (ContentValues) iterator.next());
            }
        }
        ContentValues nextDateValues = savedRecords.nextMeasurementDate;
        if (nextDateValues != null) {
            // The single captured next-measurement row goes to the rebuilt
            // inr_next_measurement_date_sync.
            database.insert("inr_next_measurement_date_sync", SQLiteDatabase.CONFLICT_REPLACE, nextDateValues);
        }
        ArrayList scheduleValues = savedRecords.schedules;
        if (scheduleValues.isEmpty()) {
            scheduleValues = null;
        }
        if (scheduleValues != null) {
            // Each saved schedule is changed in place. DateTimeUtils.parseEpochMillis turns the
            // updateTime string into a Long stored under timestamp, then updateTime is removed,
            // because schedules_sync has a NOT NULL timestamp column and no updateTime column.
            for (ContentValues values : (ArrayList<ContentValues>) scheduleValues) {
                String updateTime = values.getAsString("updateTime");
                values.put("timestamp", Long.valueOf(DateTimeUtils.parseEpochMillis(updateTime)));
                values.remove("updateTime");
                database.insert("schedules_sync", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
        ContentValues lastSchedule = savedRecords.lastSchedule;
        // The newest schedule gets the same updateTime-to-timestamp rewrite and becomes the only
        // row of the rebuilt schedules table. It is a separate ContentValues from any matching
        // entry in records.schedules, so both rewrites stand.
        if (lastSchedule != null) {
            String updateTime = lastSchedule.getAsString("updateTime");
            lastSchedule.put("timestamp", Long.valueOf(DateTimeUtils.parseEpochMillis(updateTime)));
            lastSchedule.remove("updateTime");
            database.insert("schedules", SQLiteDatabase.CONFLICT_REPLACE, lastSchedule);
        }
        ArrayList symptomValues = savedRecords.symptoms;
        if (symptomValues.isEmpty()) {
            symptomValues = null;
        }
        if (symptomValues != null) {
            Iterator iterator = symptomValues.iterator();
            while (iterator.hasNext()) {
                // The saved symptoms rows go to symptoms_sync, one insert per captured row.
                database.insert("symptoms_sync", SQLiteDatabase.CONFLICT_REPLACE, (ContentValues) iterator.next());
            }
        }
        ContentValues targetRangeValues = savedRecords.targetRange;
        if (targetRangeValues != null) {
            // The captured target range goes to the rebuilt target_range_sync, which assigns the
            // id.
            database.insert("target_range_sync", SQLiteDatabase.CONFLICT_REPLACE, targetRangeValues);
        }
        ContentValues userValues = savedRecords.user;
        if (userValues != null) {
            // The captured user row goes to user_sync, created above.
            database.insert("user_sync", SQLiteDatabase.CONFLICT_REPLACE, userValues);
        }
        ArrayList warfarinValues = savedRecords.warfarin;
        // The empty check is written the other way round here, with the same effect as for the
        // other lists: nothing is inserted when nothing was captured.
        if (!warfarinValues.isEmpty()) {
            warfarinRows = warfarinValues;
        }
        if (warfarinRows != null) {
            for (ContentValues values : (Iterable<ContentValues>) warfarinRows) {
                // Each row carries timestamp, uuid, dateSeconds, isRegistered and pillsCount into
                // warfarin_sync.
                database.insert("warfarin_sync", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
    }

    /**
     * Passes 1 and 2 to Migration as the start and end schema versions.
     */
    public Migration1To2() {
        super(1, 2);
    }
}
