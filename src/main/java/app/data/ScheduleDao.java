/*
 * Room data access for two tables: schedules, written from WarfarinScheduleEntity, and
 * schedules_sync, holding ItemEntry rows keyed by an integer id. The constructor binds every
 * adapter and shared statement to the one RoomDatabase passed in. Each method hands a Callable to
 * CoroutinesRoom, so the work runs off the caller's thread. Reads pass false for the transaction
 * flag and a fresh CancellationSignal. Writes pass true, and the inline ones also open an explicit
 * begin, setTransactionSuccessful, end block. The two Flow methods rerun their query whenever Room
 * reports a change to schedules.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import converters.ScheduleConverter;
import app.entities.ItemEntry;
import app.entities.WarfarinScheduleEntity;
import app.notifications.symptom.WarfarinScheduleWeek;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ScheduleDao extends ItemRepository {
    /**
     * Every statement, adapter and query in this class runs on this database, and every
     * transaction begins and ends on it.
     */
    public final RoomDatabase database;
    public final ClearSchedulesQuery clearSchedulesStatement;
    public final ClearSyncSchedulesQuery clearSyncStatement;
    /**
     * Writes WarfarinScheduleEntity rows into schedules; removeItem uses it.
     */
    public final ScheduleInsertAdapter insertAdapter;
    /**
     * Writes ItemEntry rows into schedules_sync; insertItem uses it.
     */
    public final SyncScheduleInsertAdapter syncInsertAdapter;
    /**
     * Deletes schedules_sync rows matched by an ItemEntry's id.
     */
    public final SyncScheduleDeleteAdapter syncDeleteAdapter;

    /**
     * Building the adapters once lets each reuse its cached compiled statement across calls.
     */
    public ScheduleDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ScheduleInsertAdapter(roomDatabase);
        this.syncInsertAdapter = new SyncScheduleInsertAdapter(roomDatabase);
        this.syncDeleteAdapter = new SyncScheduleDeleteAdapter(roomDatabase);
        this.clearSchedulesStatement = new ClearSchedulesQuery(roomDatabase);
        this.clearSyncStatement = new ClearSyncSchedulesQuery(roomDatabase);
    }

    /**
     * Selects all four columns of every schedules row and hands the acquired query to
     * ScheduleByIdQuery, whose call produces the result. The CancellationSignal lets a cancelled
     * coroutine stop the read.
     */
    @Override // app.data.ItemRepository
    public final Object clearQueue(kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `schedules`.`timestamp` AS `timestamp`, `schedules`.`time` AS `time`, `schedules`.`schedule` AS `schedule`, `schedules`.`creationDate` AS `creationDate` FROM schedules", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ScheduleByIdQuery(this, acquire), continuation);
    }

    /**
     * Deletes every schedules_sync row through the shared statement inside one transaction.
     */
    @Override // app.data.ItemRepository
    public final Object cleanupData(Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ScheduleDao scheduleDao = ScheduleDao.this;
                SharedSQLiteStatement sharedSqlStatement = scheduleDao.clearSyncStatement;
                // acquire hands out the cached compiled DELETE, and the finally block releases it
                // so later calls can reuse it.
                SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
                RoomDatabase roomDatabase = scheduleDao.database;
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if
                    // executeUpdateDelete throws, the transaction ends unmarked and rolls back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSqlStatement.release(acquire);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.data.ItemRepository
    public final Object countItems(Continuation<? super Integer> continuation) {
        // COUNT(timestamp) counts only rows whose timestamp is not NULL, and an empty table yields
        // 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(timestamp) FROM schedules", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor query = DBUtil.query(ScheduleDao.this.database, acquire, false);
                try {
                    // Null comes back only if the cursor has no row or its first value is NULL.
                    return query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.data.ItemRepository
    public final Object insertItem(final ItemEntry itemEntry, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ScheduleDao scheduleDao = ScheduleDao.this;
                RoomDatabase roomDatabase = scheduleDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The adapter uses INSERT OR REPLACE, so the entry's id decides between a new
                    // row and an overwrite.
                    scheduleDao.syncInsertAdapter.insert(itemEntry);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.ItemRepository
    public final Object loadAllItems(Continuation<? super List<ItemEntry>> continuation) {
        // Reads every schedules_sync row, including the id that the sync delete adapter matches
        // on.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `schedules_sync`.`id` AS `id`, `schedules_sync`.`timestamp` AS `timestamp`, `schedules_sync`.`time` AS `time`, `schedules_sync`.`schedule` AS `schedule`, `schedules_sync`.`creationDate` AS `creationDate` FROM schedules_sync", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<ItemEntry>>() {
            @Override // java.util.concurrent.Callable
            public List<ItemEntry> call() {
                Cursor query = DBUtil.query(ScheduleDao.this.database, acquire, false);
                ArrayList<ItemEntry> arrayList;
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "schedule");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "creationDate");
                    // Because the list is created inside try, a failed column lookup still closes
                    // the cursor and releases the query before the exception propagates.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        long j = query.getLong(columnIndexOrThrow2);
                        String string = query.getString(columnIndexOrThrow3);
                        // The schedule column holds text written by ScheduleConverter.serializeSchedule,
                        // so the two must round-trip.
                        WarfarinScheduleWeek schedule = converters.ScheduleConverter.deserializeSchedule(query.getString(columnIndexOrThrow4));
                        String string2 = query.getString(columnIndexOrThrow5);
                        // Rows are added in cursor order, and an empty table yields an empty list.
                        arrayList.add(new ItemEntry(i, j, string, schedule, string2));
                    }
                } finally {
                    query.close();
                    acquire.release();
                }
                return arrayList;
            }
        }, continuation);
    }

    @Override // app.data.ItemRepository
    public final kotlinx.coroutines.flow.Flow observeAllItems() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT time FROM schedules", 0);
        // The table array tells Room which table's changes rerun FirstStringQuery and emit a new
        // value.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"schedules"}, new FirstStringQuery(this, acquire));
    }

    @Override // app.data.ItemRepository
    public final kotlinx.coroutines.flow.Flow observeItems() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `schedules`.`timestamp` AS `timestamp`, `schedules`.`time` AS `time`, `schedules`.`schedule` AS `schedule`, `schedules`.`creationDate` AS `creationDate` FROM schedules", 0);
        // Same four-column select as clearQueue, but delivered as a Flow through
        // LatestScheduleQuery and emitted again on each change to schedules.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"schedules"}, new LatestScheduleQuery(this, acquire));
    }

    @Override // app.data.ItemRepository
    public final Object removeItem(final WarfarinScheduleEntity warfarinScheduleEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ScheduleDao scheduleDao = ScheduleDao.this;
                RoomDatabase roomDatabase = scheduleDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The entity is written into schedules with INSERT OR REPLACE; no row is
                    // deleted here.
                    scheduleDao.insertAdapter.insert(warfarinScheduleEntity);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.ItemRepository
    public final Object searchItems(kotlin.coroutines.Continuation searchContinuation) {
        // Only creationDate is selected, and FirstStringQueryAlt builds the result from it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT creationDate FROM schedules", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FirstStringQueryAlt(this, acquire), searchContinuation);
    }

    /**
     * Counterpart of cleanupData for schedules: wipes the whole table in one transaction.
     */
    @Override // app.data.ItemRepository
    public final Object prepareData(Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SharedSQLiteStatement sharedSqlStatement;
                ScheduleDao scheduleDao = ScheduleDao.this;
                sharedSqlStatement = scheduleDao.clearSchedulesStatement;
                SupportSQLiteStatement acquire = sharedSqlStatement.acquire();
                RoomDatabase roomDatabase = scheduleDao.database;
                roomDatabase.beginTransaction();
                try {
                    // If this throws, the unmarked transaction rolls back and the finally block
                    // still releases the shared statement.
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSqlStatement.release(acquire);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override // app.data.ItemRepository
    public final Object updateItem(ItemEntry itemEntry, kotlin.coroutines.Continuation updateParams) {
        // The write is delegated to SyncDeleteTask inside executeTransaction, with
        // updateParams acting as the continuation.
        return CoroutinesRoom.execute(this.database, true, new SyncDeleteTask(this, itemEntry), updateParams);
    }
}
