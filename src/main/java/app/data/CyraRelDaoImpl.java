/*
 * Reads, clears and bulk-inserts rows of the vitamin_k table through Room, wrapping each operation
 * in a Callable that CoroutinesRoom.execute runs as a suspend call. The insert and delete adapters
 * are built once per DAO over the same database, and helper classes reach them through the public
 * fields. Reads acquire a fresh RoomSQLiteQuery per call and release it when done, and writes open
 * their own transaction inside the callable.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entities.CyraRelEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads go through CoroutinesRoom.execute together with a CancellationSignal. Writes go through CoroutinesRoom.execute without
 * one.
 */
public final class CyraRelDaoImpl implements CyraRelDao {
    /**
     * Shared with CyraRelListFetcher and CyraRelInsertCallable, which read it directly to run
     * their work.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * One reusable DELETE FROM vitamin_k statement, acquired and released around each deleteAll
     * run.
     */
    public final CyraRelDeleteQuery deleteAdapter;

    /**
     * Read by CyraRelInsertCallable, which runs insert inside its own transaction.
     */
    public final CyraRelInsertionAdapter insertAdapter;

    @Override
    public final Object count(kotlin.coroutines.Continuation<? super Integer> continuation) {
        // A query with no bound arguments, acquired fresh on every call because the callable
        // releases it after one read.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vitamin_k", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Integer _result;
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                try {
                    final Integer _result_1;
                    // COUNT(*) yields a single row, so column 0 holds the row count. An empty
                    // table gives 0, not null.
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
                    // The cursor is closed before the query is released, and both happen even if
                    // reading throws.
                    cursor.close();
                    query.release();
                }
                return _result;
            }
        };
        // Passing false runs the read without a transaction. The CancellationSignal lets coroutine
        // cancellation cancel the running query.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, _callable, continuation);
    }

    /**
     * Each adapter is bound to the same database as the DAO, so statements they compile run on
     * that connection pool.
     */
    public CyraRelDaoImpl(final androidx.room.RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new CyraRelInsertionAdapter(__db);
        this.deleteAdapter = new CyraRelDeleteQuery(__db);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final Callable<kotlin.Unit> _callable = new Callable<kotlin.Unit>() {
            @Override
            public final kotlin.Unit call() {
                // The shared statement is taken before the transaction starts and only given back
                // in finally.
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
        // Passing true makes Room run the callable inside a transaction, and the callable also
        // begins its own, nested within it.
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }

    @Override
    public final Object getAll(kotlin.coroutines.Continuation continuation) {
        // Each column is aliased to the exact name CyraRelListFetcher resolves with
        // getColumnIndexOrThrow. ORDER BY id returns rows in ascending id order.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT `vitamin_k`.`id` AS `id`, `vitamin_k`.`name` AS `name`, `vitamin_k`.`effect` AS `effect` FROM vitamin_k ORDER BY id", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The fetcher owns the query from here and releases it after reading.
        final Callable<List<CyraRelEntity>> _callable = new CyraRelListFetcher(CyraRelDaoImpl.this, query);
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object insertAll(java.util.List list, kotlin.coroutines.Continuation continuation) {
        // Elements of list are cast to CyraRelEntity by the insertion adapter, so any other type
        // fails during insert.
        final Callable<kotlin.Unit> _callable = new CyraRelInsertCallable(CyraRelDaoImpl.this, list);
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }
}
