/*
 * Builds a version 1 SQLite file by hand, opens it with Room through Migration1To2 and
 * Migration2To3, and checks what the migrated tables hold. The raw database uses the same file
 * name that Room opens later. It is given the old schema and two rows, marked as version 1, and
 * closed before Room touches it, so Room sees an older version and runs both migrations in order.
 * await() lets this Java test call Kotlin suspend DAO methods by running each one inside
 * runBlocking.
 */
package migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.entities.InrMeasureEntity;
import app.entities.RecordEntry;
import app.entities.RecordItem;

import inrange.libraries.dataandroid.database.RoomInRangeDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A version 1 file (isSynchronized columns, no schedulePillsCount) opened by the app's database
 * with the two migrations: synced rows stay, unsynced ones also land in their sync table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Migration1To3Test {
    /**
     * Executed in order. The inr row's last column is 1 (synchronized) and the warfarin row's is 0
     * (not synchronized), and the assertions tell the two apart by this.
     */
    private static final String[] V1 = {
        "CREATE TABLE diagnosis (timestamp INTEGER NOT NULL, diagnosis TEXT NOT NULL, customName TEXT, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE inr (uuid TEXT NOT NULL, timestamp INTEGER NOT NULL, date TEXT NOT NULL, value REAL NOT NULL, position INTEGER NOT NULL, registerType INTEGER NOT NULL, targetRange INTEGER NOT NULL, deviceData TEXT, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE inr_sync_add (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, uuid TEXT NOT NULL, date TEXT NOT NULL, value REAL NOT NULL, position INTEGER NOT NULL, registerType INTEGER NOT NULL, targetRange INTEGER NOT NULL, deviceData TEXT)",
        "CREATE TABLE inr_sync_delete (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, uuid TEXT NOT NULL)",
        "CREATE TABLE inr_next_measurement_date (utcTimestamp INTEGER NOT NULL, isOffered INTEGER NOT NULL, date TEXT NOT NULL, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE inr_next_measurement_date_sync (utcTimestamp INTEGER NOT NULL, isOffered INTEGER NOT NULL, date TEXT NOT NULL)",
        "CREATE TABLE schedules (updateTime TEXT NOT NULL, time TEXT NOT NULL, schedule TEXT NOT NULL, creationDate TEXT NOT NULL, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE symptoms (uuid TEXT NOT NULL, timestamp INTEGER NOT NULL, date TEXT NOT NULL, symptomsList TEXT NOT NULL, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `symptoms_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `symptomsList` TEXT NOT NULL)",
        "CREATE TABLE target_range (timestamp INTEGER NOT NULL, range INTEGER NOT NULL, date TEXT NOT NULL, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE target_range_sync (timestamp INTEGER NOT NULL, range INTEGER NOT NULL, date TEXT NOT NULL)",
        "CREATE TABLE user (timestamp INTEGER NOT NULL, name TEXT NOT NULL, surname TEXT NOT NULL, patronymic TEXT, birthDate TEXT NOT NULL, gender INTEGER NOT NULL, phone TEXT, email TEXT, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE warfarin (uuid TEXT NOT NULL, timestamp INTEGER NOT NULL, dateSeconds INTEGER NOT NULL, isRegistered INTEGER NOT NULL, pillsCount REAL NOT NULL, isSynchronized INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `warfarin_sync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `dateSeconds` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `pillsCount` REAL NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `drug_interactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `strength` INTEGER NOT NULL, `direction` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `vitamin_k` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `effect` INTEGER NOT NULL)",
        "INSERT INTO inr VALUES ('u1', 10, '2024-03-05', 2.4, 1, 0, 0, NULL, 1)",
        "INSERT INTO warfarin VALUES ('m1', 20, 1000, 1, 1.5, 0)",
    };

    /**
     * The cast is unchecked because the suspend call returns Object, so each caller must name the
     * type its DAO method really returns.
     */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking passes its continuation to call and returns the value the suspend method
        // produces; an exception thrown by the call comes out of runBlocking.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void versionOneDatabaseMigratesToThreeWithItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name must match the Room builder below; with a different name Room would create
        // a fresh database and skip the migrations.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("inr_database_name"), null);
        for (String sql : V1) {
            old.execSQL(sql);
        }
        // Room reads this user version to choose migrations; version 1 makes it run 1 to 2, then 2
        // to 3.
        old.setVersion(1);
        // Closed first, so Room opens the file on its own connection.
        old.close();

        // Both migrations are registered so Room can chain them from version 1 up to the
        // database's current version.
        RoomInRangeDatabase db = Room.databaseBuilder(context, RoomInRangeDatabase.class, "inr_database_name")
                .addMigrations(Migration1To2.instance, Migration2To3.instance).build();
        try {
            // The synchronized inr row survives under its uuid.
            List<InrMeasureEntity> inr = await(c -> db.inrMeasureDao().loadByName("2024-03-05", c));
            assertEquals("u1", inr.get(0).uuid);
            // The inr row was already synchronized, so no pending add is expected for it.
            assertTrue(((List<?>) await(c -> db.inrMeasureDao().loadSyncAdds(c))).isEmpty());
            // A range of 0 to 2000 covers the warfarin row's dateSeconds value of 1000.
            RecordItem mark = await(c -> db.warfarinMarkDao().loadRange(0L, 2000L, c));
            // A delta of 0 requires exact equality: 1.5 is kept as it was.
            assertEquals(1.5f, mark.pillsCount, 0f);
            // schedulePillsCount is expected to be 0 for the migrated row.
            assertEquals(0f, mark.schedulePillsCount, 0f);
            // The unsynchronized warfarin row (last value 0) is expected in the outbox as well.
            List<RecordEntry> outbox = await(c -> db.warfarinMarkDao().loadAllRecords(c));
            assertEquals("m1", outbox.get(0).uuid);
        } finally {
            db.close();
        }
    }
}
