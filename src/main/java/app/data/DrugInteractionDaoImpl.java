/*
 * Gives Room access to the drug_interactions table: count, delete-all, bulk insert, a Flow for one
 * row by id, and a PagingSource for name search. Writes go through CoroutinesRoom.execute with a
 * transaction, and the callable opens its own inner one. The insertion and delete adapters are
 * built once in the constructor and shared through public fields. Reads hand their query to a
 * callable or loader that is responsible for releasing it.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads go through CoroutinesRoom.execute with a CancellationSignal. Writes go through CoroutinesRoom.execute without one.
 */
public final class DrugInteractionDaoImpl implements DrugInteractionDao {
    /**
     * Read directly by DrugInteractionInsertCallable and passed to the loader and paging source.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Shared DELETE FROM drug_interactions statement, acquired and released around each deleteAll
     * run.
     */
    public final DrugInteractionDeleteQuery deleteAdapter;

    /**
     * Used by DrugInteractionInsertCallable, which wraps insert in a transaction.
     */
    public final DrugInteractionInsertionAdapter insertAdapter;

    @Override
    public final Object count(kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Acquired per call and released by the callable after its one read.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM drug_interactions", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Integer _result;
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    final Integer _result_1;
                    // COUNT(*) returns one row holding the row count, so an empty table yields 0.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            _result_1 = null;
                        } else {
                            _result_1 = Integer.valueOf(cursor.getInt(0));
                        }
                    } else {
                        _result_1 = null;
                    }
                    _result = _result_1;
                } finally {
                    cursor.close();
                    query.release();
                }
                return _result;
            }
        };
        // false runs the read outside a transaction. The signal lets coroutine cancellation cancel
        // the query.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, _callable, continuation);
    }

    public DrugInteractionDaoImpl(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new DrugInteractionInsertionAdapter(__db);
        this.deleteAdapter = new DrugInteractionDeleteQuery(__db);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final Callable<kotlin.Unit> _callable = new Callable<kotlin.Unit>() {
            @Override
            public final kotlin.Unit call() {
                // The statement is taken before the transaction begins and returned in finally,
                // even when the delete throws.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(_stmt);
                }
            }
        };
        // true asks Room to run the callable in a transaction, within which the callable begins a
        // nested one.
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }

    @Override
    public final Object insertAll(java.util.List list, kotlin.coroutines.Continuation continuation) {
        // The adapter casts each element to DrugInteractionEntity, so the list must hold only that
        // type.
        final Callable<kotlin.Unit> _callable = new DrugInteractionInsertCallable(DrugInteractionDaoImpl.this, list);
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getById(int n) {
        // The query is bound to one id and handed to MedicationFirstLoader, which reads it each
        // time the Flow runs.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM drug_interactions WHERE id = ?", 1);
        query.bindLong(1, n);
        // Only drug_interactions is listed for CoroutinesRoom.createFlow alongside the loader.
        final String[] string = new String[1];
        string[0] = "drug_interactions";
        return androidx.room.CoroutinesRoom.createFlow(database, false, string, new MedicationFirstLoader(DrugInteractionDaoImpl.this, query));
    }

    @Override

    public final androidx.paging.PagingSource searchByName(String str) {
        // Placeholder 1 filters names that contain str, and placeholder 2 is a prefix test. The
        // ORDER BY sorts names that start with str first, because a true LIKE is 1 and sorts above
        // 0 under DESC, then breaks ties by ascending id. Example: for "war", "warfarin" comes
        // before "coumadin warfarin".
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM drug_interactions WHERE name LIKE '%' || ? || '%' " + "ORDER BY name LIKE ? || '%' DESC, id ASC", 2);
        // With a null str both placeholders bind NULL, so the LIKE tests yield NULL and the search
        // matches no rows.
        if (str == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, str);
        }
        if (str == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, str);
        }
        kotlinx.coroutines.CoroutineDispatcher fetchDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchDispatcher, "fetchDispatcher");
        final String[] tables = {"drug_interactions"};
        // The returned PagingSource receives the bound query and the single table name
        // drug_interactions.
        return new MedicationListMapper(database, roomSQLiteQuery, tables);
    }
}
