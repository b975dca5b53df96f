/*
 * Checks the DAOs of RoomInRangeDatabase on a fresh in-memory database for each test. Each test
 * writes rows through the DAO methods as they are named, then reads them back and compares field
 * values. The DAO methods are suspend functions, so Java calls them through await, which runs each
 * call inside runBlocking and returns its result. The tests cover INR measures with both outboxes
 * and their clearing, warfarin marks with their outbox, the warfarin schedule with its outbox,
 * user, target range and diagnosis rows, and the drug and food dictionaries.
 */
package inrange.libraries.dataandroid.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.data.ItemRepository;
import app.data.PlanRepository;
import app.data.RecordRepository;
import app.data.SyncRepository;
import app.entities.CyraRelEntity;
import app.entities.DiagnosisEntity;
import app.entities.DrugInteractionEntity;
import app.entities.InrMeasureEntity;
import app.entities.InrMeasureSyncAddEntity;
import app.entities.InrMeasureSyncDeleteEntity;
import app.entities.ItemEntry;
import app.entities.RecordEntry;
import app.entities.RecordItem;
import app.entities.TargetRangeEntity;
import app.entities.UserEntity;
import app.entities.WarfarinScheduleEntity;
import app.notifications.symptom.InrTier;
import app.notifications.symptom.WarfarinScheduleWeek;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's database opened in memory; each DAO group writes rows and reads them back through the
 * generated DAO code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomInRangeDatabaseTest {
    private RoomInRangeDatabase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // Built without allowMainThreadQueries; every DAO call here goes through await instead.
        db = Room.inMemoryDatabaseBuilder(context, RoomInRangeDatabase.class).build();
    }

    @After
    public void close() {
        db.close();
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void inrMeasuresAndTheirOutboxRoundTripAndLogoutClearsThem() throws Exception {
        PlanRepository dao = db.inrMeasureDao();
        InrMeasureEntity measure = new InrMeasureEntity("u1", 10L, "2024-03-05", 2.4f, 1, 0, InrTier.FIRST, null);
        // The measure goes in through insertAccounts and is read back by loadByName below.
        await(c -> dao.insertAccounts(Arrays.asList(measure), c));
        // deleteAccounts takes the add-outbox rows here; loadSyncAdds reads them back.
        await(c -> dao.deleteAccounts(new ArrayList<>(Arrays.asList(new InrMeasureSyncAddEntity(0, 10L, "u1", "2024-03-05", 2.4f, 1, 0, InrTier.FIRST, null))), c));
        // saveAccounts takes the delete-outbox rows; loadSyncDeletes reads them back.
        await(c -> dao.saveAccounts(new ArrayList<>(Arrays.asList(new InrMeasureSyncDeleteEntity(0, "u0", 11L))), c));

        // Measures are looked up by date string, and this date holds the one measure inserted
        // above.
        List<InrMeasureEntity> stored = await(c -> dao.loadByName("2024-03-05", c));
        assertEquals(1, stored.size());
        assertEquals("u1", stored.get(0).uuid);
        assertEquals(2.4f, stored.get(0).value, 0f);
        // The highest position stored for the date is 1, matching the single stored row.
        assertEquals(Integer.valueOf(1), await(c -> dao.getMaxPosition("2024-03-05", c)));
        assertEquals("u1", ((List<InrMeasureSyncAddEntity>) await(c -> dao.loadSyncAdds(c))).get(0).uuid);
        assertEquals("u0", ((List<InrMeasureSyncDeleteEntity>) await(c -> dao.loadSyncDeletes(c))).get(0).uuid);

        // clear empties the measures and both outboxes, as the next three checks confirm.
        await(c -> dao.clear(c));
        assertTrue(((List<?>) await(c -> dao.loadByName("2024-03-05", c))).isEmpty());
        assertTrue(((List<?>) await(c -> dao.loadSyncAdds(c))).isEmpty());
        assertTrue(((List<?>) await(c -> dao.loadSyncDeletes(c))).isEmpty());
    }

    @Test
    public void warfarinMarksAndTheirOutboxRoundTrip() throws Exception {
        RecordRepository dao = db.warfarinMarkDao();
        RecordItem mark = new RecordItem("m1", 5L, 1000L, true, 1.5f, 1.0f);
        await(c -> dao.saveRecord(mark, c));
        await(c -> dao.saveSyncRecord(new RecordEntry(0, 5L, "m1", 1000L, true, 1.5f, 1.0f), c));

        // The mark at time 1000 falls in the range 900 to 1100 and is returned equal to what was
        // saved. Nothing lies between 0 and 10, so that range gives null.
        assertEquals(mark, await(c -> dao.loadRange(900L, 1100L, c)));
        assertNull(await(c -> dao.loadRange(0L, 10L, c)));
        List<RecordEntry> outbox = await(c -> dao.loadAllRecords(c));
        assertEquals(1, outbox.size());
        // The outbox row keeps its last value, 1.0, as schedulePillsCount.
        assertEquals(1.0f, outbox.get(0).schedulePillsCount, 0f);
    }

    @Test
    public void warfarinScheduleAndItsOutboxRoundTrip() throws Exception {
        ItemRepository dao = db.warfarinScheduleDao();
        WarfarinScheduleWeek week = new WarfarinScheduleWeek(1f, 0.5f, 1f, 1f, 1f, 0.5f, 0.25f);
        // removeItem stores the schedule entity here, and clearQueue returns it below. insertItem
        // adds the outbox entry.
        await(c -> dao.removeItem(new WarfarinScheduleEntity(7L, "08:00", week, "2024-03-05T08:00:00Z"), c));
        await(c -> dao.insertItem(new ItemEntry(0, 7L, "08:00", week, "2024-03-05T08:00:00Z"), c));

        WarfarinScheduleEntity stored = await(c -> dao.clearQueue(c));
        assertEquals(week, stored.getWeek());
        // searchItems returns the timestamp string stored with the schedule.
        assertEquals("2024-03-05T08:00:00Z", await(c -> dao.searchItems(c)));
        List<ItemEntry> outbox = await(c -> dao.loadAllItems(c));
        assertEquals(week, outbox.get(0).schedule);
    }

    @Test
    public void userTargetRangeAndDiagnosisRoundTrip() throws Exception {
        SyncRepository dao = db.accountDao();
        // updatePage stores the user, and queryPending reads it back.
        await(c -> dao.updatePage(new UserEntity(3L, "Иван", "Петров", null, "1970-01-02", 0, "+7000", null), c));
        // The range is stored as the code of InrTier.SECOND and comes back as that same code.
        await(c -> dao.updateNote(new TargetRangeEntity("2024-03-05", 4L, InrTier.SECOND.code), c));
        // The diagnosis list of ids 1 and 2 comes back in the same order.
        await(c -> dao.updateAccount(new DiagnosisEntity(5L, Arrays.asList(1L, 2L), "другое"), c));

        assertEquals("Петров", ((UserEntity) await(c -> dao.queryPending(c))).getSurname());
        assertEquals(InrTier.SECOND.code, ((TargetRangeEntity) await(c -> dao.loadLatest(c))).getRange());
        assertEquals(Arrays.asList(1L, 2L), ((DiagnosisEntity) await(c -> dao.loadCurrent(c))).diagnosis);
    }

    @Test
    public void dictionariesAreFilledAndCounted() throws Exception {
        // Both drug rows use id 0, yet the count below is 2, so id 0 does not make the second row
        // replace the first.
        await(c -> db.drugDao().insertAll(Arrays.asList(new DrugInteractionEntity(0, "Аспирин", 2, 1), new DrugInteractionEntity(0, "Ибупрофен", 1, 1)), c));
        await(c -> db.foodDao().insertAll(Arrays.asList(new CyraRelEntity(0, "Шпинат", 2)), c));

        assertEquals(Integer.valueOf(2), await(c -> db.drugDao().count(c)));
        List<CyraRelEntity> food = await(c -> db.foodDao().getAll(c));
        assertEquals("Шпинат", food.get(0).name);
    }
}
