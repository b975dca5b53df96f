package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entities.CyraRelEntity;
import fillinfo.FillCyraRelContinuation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import cyrarel.CyraRelListContinuation;

/**
 * Reads go through d.b_2.e together with a CancellationSignal. Writes go through d.b_2.f without
 * one.
 */
public final class CyraRelDaoImpl implements CyraRelDao {
    public final v1.m_2 database;

    public final CyraRelDeleteQuery deleteAdapter;

    public final CyraRelInsertionAdapter insertAdapter;

    @Override
    public final Object count(ch.d_2<? super Integer> continuation) {
        // COUNT(*) always yields exactly one row, so an empty table gives 0 rather than null.
        final v1.u_2 query = v1.u_2.a(0, "SELECT COUNT(*) FROM vitamin_k");
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Integer _result;
                // A fresh query is built for each count() call and released in finally after the
                // read.
                final Cursor cursor = y1.c_2.b(database, query, false);
                try {
                    final Integer _result_1;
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
        return d.b_2.e(database, cancellationSignal, _callable, continuation);
    }

    /**
     * Both adapters are bound to the same database as the reads.
     */
    public CyraRelDaoImpl(final v1.m_2 __db) {
        this.database = __db;
        this.insertAdapter = new CyraRelInsertionAdapter(__db);
        this.deleteAdapter = new CyraRelDeleteQuery(__db);
    }

    @Override
    public final Object deleteAll(ch.d_2<? super zg.l_2> continuation) {
        final Callable<zg.l_2> _callable = new Callable<zg.l_2>() {
            @Override
            public final zg.l_2 call() {
                final a2.e_2 _stmt = deleteAdapter.a();
                // The delete runs between database.l() and database.p(). database.v() is reached
                // only if the statement's p() returned.
                database.l();
                try {
                    _stmt.p();
                    database.v();
                    return zg.l_2.a;
                } finally {
                    database.p();
                    deleteAdapter.c(_stmt);
                }
            }
        };
        return d.b_2.f(database, _callable, continuation);
    }

    @Override
    public final Object getAll(CyraRelListContinuation continuation) {
        // ORDER BY id makes the returned list follow ascending id.
        final v1.u_2 query = v1.u_2.a(0, "SELECT `vitamin_k`.`id` AS `id`, `vitamin_k`.`name` AS `name`, `vitamin_k`.`effect` AS `effect` FROM vitamin_k ORDER BY id");
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<List<CyraRelEntity>> _callable = new CyraRelListFetcher(CyraRelDaoImpl.this, query);
        return d.b_2.e(database, cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object insertAll(ArrayList list, FillCyraRelContinuation continuation) {
        // The whole list goes to one callable, which inserts it in a single g() call.
        final Callable<zg.l_2> _callable = new CyraRelInsertCallable(CyraRelDaoImpl.this, list);
        return d.b_2.f(database, _callable, continuation);
    }
}
