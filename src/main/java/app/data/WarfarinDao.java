/*
 * Implements RecordRepository with Room over two tables, warfarin and warfarin_sync. Each
 * operation is wrapped in a Callable and handed to CoroutinesRoom, so suspend callers receive the
 * result through their Continuation. Write methods pass true for Room's transaction context and
 * also open an explicit transaction, always ending it in finally so a thrown error rolls back.
 * Read methods acquire a RoomSQLiteQuery, bind its arguments and map cursor rows to RecordItem or
 * RecordEntry. The constructor builds the adapters and shared statements once against the same
 * database, and the methods reuse those instances.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.RecordEntry;
import app.entities.RecordItem;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

public final class WarfarinDao extends RecordRepository {
    /**
     * This is the database that every adapter and statement below is bound to. Helper tasks such
     * as WarfarinDayFirstLoader and WarfarinSyncUpsertTask read it back through this field.
     */
    public final RoomDatabase database;
    /**
     * The insert adapters write with INSERT OR REPLACE. The sync delete adapter matches rows by
     * id, and the update adapter matches by uuid. The two shared statements each empty a whole
     * table.
     */
    public final WarfarinInsertAdapter insertWarfarinAdapter;
    public final WarfarinSyncInsertAdapter insertSyncAdapter;
    public final SyncDeleteAdapter deleteSyncAdapter;
    public final WarfarinUpdateAdapter updateWarfarinAdapter;
    public final DeleteAllWarfarinQuery deleteAllWarfarinStatement;
    public final DeleteAllSyncQuery deleteAllSyncStatement;

    public WarfarinDao(RoomDatabase database) {
        this.database = database;
        this.insertWarfarinAdapter = new WarfarinInsertAdapter(database);
        this.insertSyncAdapter = new WarfarinSyncInsertAdapter(database);
        this.deleteSyncAdapter = new SyncDeleteAdapter(database);
        this.updateWarfarinAdapter = new WarfarinUpdateAdapter(database);
        this.deleteAllWarfarinStatement = new DeleteAllWarfarinQuery(database);
        this.deleteAllSyncStatement = new DeleteAllSyncQuery(database);
    }

    /**
     * Empties the warfarin table inside a transaction. The shared statement is acquired first and
     * released in finally, so the next caller can reuse it even after a failure.
     */
    @Override
    public final Object prepareData(Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = deleteAllWarfarinStatement.acquire();
                database.beginTransaction();
                try {
                    // The returned count of deleted rows is discarded; on an empty table nothing
                    // is deleted and the transaction still commits.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllWarfarinStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Follows the same pattern as prepareData, but clears warfarin_sync through its own shared
     * statement.
     */
    @Override
    public final Object cleanupData(Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = deleteAllSyncStatement.acquire();
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllSyncStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Hands the list and this DAO to WarfarinDeleter, and the true flag runs it in Room's
     * transaction context.
     */
    @Override
    public final Object saveRecords(ArrayList records, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new WarfarinDeleter(this, records), continuation);
    }

    /**
     * Runs the update adapter, so it changes only an existing warfarin row whose uuid equals
     * record.uuid. If no row matches, nothing is written and no exception is raised.
     */
    @Override
    public final Object insertRecord(final RecordItem record, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateWarfarinAdapter.handle(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs WarfarinSyncUpsertTask, which deletes the warfarin_sync row whose id equals record.id
     * inside a transaction.
     */
    @Override
    public final Object deleteRecord(RecordEntry record, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new WarfarinSyncUpsertTask(this, record), continuation);
    }

    /**
     * Inserts or replaces one warfarin_sync row; an entry id of 0 is sent as NULL through the
     * adapter's nullif.
     */
    @Override
    public final Object saveSyncRecord(final RecordEntry entry, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertSyncAdapter.insert(entry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts every item in one transaction, so if one insert throws, none of the rows are kept.
     * Rows that hit a conflict replace the existing ones, and an empty list commits with no
     * writes.
     */
    @Override
    public final Object replaceRecords(final List<RecordItem> records, final Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // With the raw adapter type, a List argument resolves to the Iterable
                    // overload, so each element is bound and inserted in turn rather than the list
                    // being bound as one entity.
                    insertWarfarinAdapter.insert((List) records);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Single-item form of replaceRecords: one INSERT OR REPLACE into warfarin inside its own
     * transaction.
     */
    @Override
    public final Object saveRecord(final RecordItem record, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertWarfarinAdapter.insert(record);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Reads every warfarin_sync row into RecordEntry objects without a transaction. The fresh
     * CancellationSignal lets Room cancel the running query if the calling coroutine is cancelled.
     */
    @Override
    public final Object loadAllRecords(Continuation<? super List<RecordEntry>> continuation) {
        // The query has no arguments, hence the count 0. The explicit aliases make the cursor's
        // column names equal the names looked up below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `warfarin_sync`.`id` AS `id`, `warfarin_sync`.`timestamp` AS `timestamp`, `warfarin_sync`.`uuid` AS `uuid`, `warfarin_sync`.`dateSeconds` AS `dateSeconds`, `warfarin_sync`.`isRegistered` AS `isRegistered`, `warfarin_sync`.`pillsCount` AS `pillsCount`, `warfarin_sync`.`schedulePillsCount` AS `schedulePillsCount` FROM warfarin_sync", 0);
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<RecordEntry>>() {
            @Override
            public List<RecordEntry> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int dateSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateSeconds");
                    int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
                    int pillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pillsCount");
                    int schedulePillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedulePillsCount");
                    // Sized to the row count, so an empty table returns an empty list, never null.
                    List<RecordEntry> entries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String uuid = cursor.getString(uuidIndex);
                        long dateSeconds = cursor.getLong(dateSecondsIndex);
                        // isRegistered is stored as an integer, and any nonzero value, such as 1
                        // or 2, reads as true.
                        boolean isRegistered = cursor.getInt(isRegisteredIndex) != 0;
                        float pillsCount = cursor.getFloat(pillsCountIndex);
                        float schedulePillsCount = cursor.getFloat(schedulePillsCountIndex);
                        entries.add(new RecordEntry(id, timestamp, uuid, dateSeconds, isRegistered, pillsCount, schedulePillsCount));
                    }
                    return entries;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up warfarin rows by uuid and leaves the cursor mapping to WarfarinEntryLoader.
     */
    @Override
    public final Object findRecord(String uuid, kotlin.coroutines.Continuation params) {
        final RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM warfarin WHERE uuid = ?", 1);
        // A null uuid is bound as NULL, and because uuid = NULL is never true in SQL, that lookup
        // matches no rows.
        if (uuid == null) {
            roomSqlQuery.bindNull(1);
        } else {
            roomSqlQuery.bindString(1, uuid);
        }
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new WarfarinEntryLoader(this, roomSqlQuery), params);
    }

    /**
     * Returns the record with the highest timestamp whose dateSeconds lies in the range, or null
     * if no row does.
     */
    @Override
    public final Object loadRange(long startSeconds, long endSeconds, Continuation<? super RecordItem> continuation) {
        // BETWEEN is inclusive at both ends: start 100 and end 200 match dateSeconds 100 and 200.
        // If start is greater than end, nothing matches.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM warfarin WHERE dateSeconds BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1", 2);
        query.bindLong(1, startSeconds);
        query.bindLong(2, endSeconds);
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<RecordItem>() {
            @Override
            public RecordItem call() throws Exception {
                RecordItem record;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int dateSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateSeconds");
                    int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
                    int pillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pillsCount");
                    int schedulePillsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedulePillsCount");
                    if (cursor.moveToFirst()) {
                        String uuid = cursor.getString(uuidIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        long dateSeconds = cursor.getLong(dateSecondsIndex);
                        boolean isRegistered = cursor.getInt(isRegisteredIndex) != 0;
                        float pillsCount = cursor.getFloat(pillsCountIndex);
                        float schedulePillsCount = cursor.getFloat(schedulePillsCountIndex);
                        record = new RecordItem(uuid, timestamp, dateSeconds, isRegistered, pillsCount, schedulePillsCount);
                    } else {
                        record = null;
                    }
                    return record;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the same query as loadRange, but as a Flow that Room re-runs whenever the warfarin
     * table is invalidated. The bound query outlives any single run, so it is released in the
     * loader's finalize rather than after each emission.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeRange(long startSeconds, long endSeconds) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM warfarin WHERE dateSeconds BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1", 2);
        query.bindLong(1, startSeconds);
        query.bindLong(2, endSeconds);
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"warfarin"}, new WarfarinDayFirstLoader(this, query));
    }
}
