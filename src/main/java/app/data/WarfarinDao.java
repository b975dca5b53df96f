package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import a2.e_2;
import app.entities.RecordEntry;
import app.entities.RecordItem;
import app.coroutine.d_2;
import v1.m_2;
import v1.u_2;
import y1.b_2;
import y1.c_2;
import zg.l_2;

/**
 * Covers the warfarin table and the warfarin_sync table. Every write runs between database.l() and
 * database.p(), and v() is called only after the write has succeeded.
 */
public final class WarfarinDao extends RecordRepository {
    public final m_2 database;
    public final WarfarinInsertAdapter insertWarfarinAdapter;
    public final WarfarinSyncInsertAdapter insertSyncAdapter;
    public final SyncDeleteAdapter deleteSyncAdapter;
    public final WarfarinUpdateAdapter updateWarfarinAdapter;
    public final DeleteAllWarfarinQuery deleteAllWarfarinStatement;
    public final DeleteAllSyncQuery deleteAllSyncStatement;

    public WarfarinDao(m_2 database) {
        this.database = database;
        this.insertWarfarinAdapter = new WarfarinInsertAdapter(database);
        this.insertSyncAdapter = new WarfarinSyncInsertAdapter(database);
        this.deleteSyncAdapter = new SyncDeleteAdapter(database);
        this.updateWarfarinAdapter = new WarfarinUpdateAdapter(database);
        this.deleteAllWarfarinStatement = new DeleteAllWarfarinQuery(database);
        this.deleteAllSyncStatement = new DeleteAllSyncQuery(database);
    }

    /**
     * Deletes every warfarin row. The statement from a() is handed back through c() in finally,
     * after p(), whether or not the delete succeeded.
     */
    @Override
    public final Object prepareData(d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                final e_2 acquire = deleteAllWarfarinStatement.a();
                database.l();
                try {
                    acquire.p();
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                    deleteAllWarfarinStatement.c(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same pattern as prepareData, but empties warfarin_sync.
     */
    @Override
    public final Object cleanupData(d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                final e_2 acquire = deleteAllSyncStatement.a();
                database.l();
                try {
                    acquire.p();
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                    deleteAllSyncStatement.c(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveRecords(ArrayList records, d_2 continuation) {
        return d.b_2.f(database, new WarfarinDeleter(this, records), continuation);
    }

    /**
     * Runs the UPDATE adapter: only an existing row with the record's uuid changes, and nothing is
     * inserted when no row matches.
     */
    @Override
    public final Object insertRecord(final RecordItem record, d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                database.l();
                try {
                    updateWarfarinAdapter.e(record);
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                }
            }
        }, continuation);
    }

    /**
     * The task deletes the warfarin_sync row whose id equals record.id.
     */
    @Override
    public final Object deleteRecord(RecordEntry record, UpdateParams continuation) {
        return d.b_2.f(database, new WarfarinSyncUpsertTask(this, record), continuation);
    }

    /**
     * An entry with id 0 is inserted with a NULL id. Any row that clashes on a unique constraint
     * is replaced.
     */
    @Override
    public final Object saveSyncRecord(final RecordEntry entry, d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                database.l();
                try {
                    insertSyncAdapter.f(entry);
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                }
            }
        }, continuation);
    }

    /**
     * The whole list is written inside one l()/p() pair, so v() is reached only if every item was
     * written.
     */
    @Override
    public final Object replaceRecords(final List<RecordItem> records, final d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                database.l();
                try {
                    insertWarfarinAdapter.g((List) records);
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                }
            }
        }, continuation);
    }

    /**
     * INSERT OR REPLACE: a record clashing with an existing row on a unique constraint replaces
     * that row.
     */
    @Override
    public final Object saveRecord(final RecordItem record, d_2<? super l_2> continuation) {
        return d.b_2.f(database, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                database.l();
                try {
                    insertWarfarinAdapter.f(record);
                    database.v();
                    return l_2.a;
                } finally {
                    database.p();
                }
            }
        }, continuation);
    }

    /**
     * Returns every warfarin_sync row, or an empty list when the table is empty. The query is
     * released after one run.
     */
    @Override
    public final Object loadAllRecords(d_2<? super List<RecordEntry>> continuation) {
        // In every query here the leading count equals the number of ? placeholders (0, 1, 2);
        // keep them in step when editing the SQL.
        final u_2 query = u_2.a(0, "SELECT `warfarin_sync`.`id` AS `id`, `warfarin_sync`.`timestamp` AS `timestamp`, `warfarin_sync`.`uuid` AS `uuid`, `warfarin_sync`.`dateSeconds` AS `dateSeconds`, `warfarin_sync`.`isRegistered` AS `isRegistered`, `warfarin_sync`.`pillsCount` AS `pillsCount`, `warfarin_sync`.`schedulePillsCount` AS `schedulePillsCount` FROM warfarin_sync");
        return d.b_2.e(database, new CancellationSignal(), new Callable<List<RecordEntry>>() {
            @Override
            public List<RecordEntry> call() throws Exception {
                Cursor cursor = c_2.b(database, query, false);
                try {
                    int idIndex = b_2.b(cursor, "id");
                    int timestampIndex = b_2.b(cursor, "timestamp");
                    int uuidIndex = b_2.b(cursor, "uuid");
                    int dateSecondsIndex = b_2.b(cursor, "dateSeconds");
                    int isRegisteredIndex = b_2.b(cursor, "isRegistered");
                    int pillsCountIndex = b_2.b(cursor, "pillsCount");
                    int schedulePillsCountIndex = b_2.b(cursor, "schedulePillsCount");
                    List<RecordEntry> entries = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        String uuid = cursor.getString(uuidIndex);
                        long dateSeconds = cursor.getLong(dateSecondsIndex);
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

    @Override
    public final Object findRecord(String uuid, SearchParams params) {
        final u_2 roomSqlQuery = u_2.a(1, "SELECT * FROM warfarin WHERE uuid = ?");
        // A null uuid is bound as NULL, and uuid = NULL matches no row in SQL, so the lookup finds
        // nothing.
        if (uuid == null) {
            roomSqlQuery.a0(1);
        } else {
            roomSqlQuery.l(1, uuid);
        }
        return d.b_2.e(database, new CancellationSignal(), new WarfarinEntryLoader(this, roomSqlQuery), params);
    }

    /**
     * BETWEEN includes both ends, so start 100 and end 200 match dateSeconds 100 and 200. Of the
     * matches, only the row with the latest timestamp is returned, or null if there is none.
     */
    @Override
    public final Object loadRange(long startSeconds, long endSeconds, d_2<? super RecordItem> continuation) {
        final u_2 query = u_2.a(2, "SELECT * FROM warfarin WHERE dateSeconds BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        query.D(1, startSeconds);
        query.D(2, endSeconds);
        return d.b_2.e(database, new CancellationSignal(), new Callable<RecordItem>() {
            @Override
            public RecordItem call() throws Exception {
                RecordItem record;
                Cursor cursor = c_2.b(database, query, false);
                try {
                    int uuidIndex = b_2.b(cursor, "uuid");
                    int timestampIndex = b_2.b(cursor, "timestamp");
                    int dateSecondsIndex = b_2.b(cursor, "dateSeconds");
                    int isRegisteredIndex = b_2.b(cursor, "isRegistered");
                    int pillsCountIndex = b_2.b(cursor, "pillsCount");
                    int schedulePillsCountIndex = b_2.b(cursor, "schedulePillsCount");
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

    @Override
    public final kotlinx.coroutines.flow.p0_2 observeRange(long startSeconds, long endSeconds) {
        // Same query as loadRange, but the loader releases it only when finalized, so it can run
        // more than once.
        final u_2 query = u_2.a(2, "SELECT * FROM warfarin WHERE dateSeconds BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        query.D(1, startSeconds);
        query.D(2, endSeconds);
        return d.b_2.d(database, new String[]{"warfarin"}, new WarfarinDayFirstLoader(this, query));
    }
}
