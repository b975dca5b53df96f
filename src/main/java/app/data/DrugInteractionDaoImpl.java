package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import fillinfo.FillDrugsContinuation;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads go through d.b_2.e with a CancellationSignal. Writes go through d.b_2.f without one.
 */
public final class DrugInteractionDaoImpl implements DrugInteractionDao {
    public final v1.m_2 database;

    public final DrugInteractionDeleteQuery deleteAdapter;

    public final DrugInteractionInsertionAdapter insertAdapter;

    @Override
    public final Object count(ch.d_2<? super Integer> continuation) {
        // COUNT(*) always yields exactly one row, so an empty table gives 0 rather than null.
        final v1.u_2 query = v1.u_2.a(0, "SELECT COUNT(*) FROM drug_interactions");
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public final Integer call() {
                final Integer _result;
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
    public DrugInteractionDaoImpl(final v1.m_2 __db) {
        this.database = __db;
        this.insertAdapter = new DrugInteractionInsertionAdapter(__db);
        this.deleteAdapter = new DrugInteractionDeleteQuery(__db);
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
    public final Object insertAll(ArrayList list, FillDrugsContinuation continuation) {
        final Callable<zg.l_2> _callable = new DrugInteractionInsertCallable(DrugInteractionDaoImpl.this, list);
        return d.b_2.f(database, _callable, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.p0_2 getById(int n) {
        // One parameter, bound to n at index 1.
        final v1.u_2 query = v1.u_2.a(1, "SELECT * FROM drug_interactions WHERE id = ?");
        query.D(1, n);
        // Only drug_interactions is listed for d.b_2.d alongside the loader.
        final String[] string = new String[1];
        string[0] = "drug_interactions";
        return d.b_2.d(database, string, new MedicationFirstLoader(DrugInteractionDaoImpl.this, query));
    }

    @Override

    public final s1.e0_2 searchByName(String str) {
        // The term fills both placeholders. The first matches it anywhere in name; the second
        // ranks names that start with it first, then sorts by ascending id. For example, "abc"
        // lists "abcd" before "xabc". Any % or _ in the term acts as a LIKE wildcard.
        final v1.u_2 roomSQLiteQuery = v1.u_2.a(2, "SELECT * FROM drug_interactions WHERE name LIKE '%' || ? || '%' " + "ORDER BY name LIKE ? || '%' DESC, id ASC");
        // Both placeholders receive the same value, so the null check decides both the same way.
        if (str == null) {
            roomSQLiteQuery.a0(1);
        } else {
            roomSQLiteQuery.l(1, str);
        }
        if (str == null) {
            roomSQLiteQuery.a0(2);
        } else {
            roomSQLiteQuery.l(2, str);
        }
        kotlinx.coroutines.scheduling.b_2 fetchDispatcher = sh.n0_2.b;
        kh.k_2.f(fetchDispatcher, "fetchDispatcher");
        final String[] tables = {"drug_interactions"};
        // The mapper is given drug_interactions as its only table.
        return new s1.e0_2<>(fetchDispatcher, new MedicationListMapper(database, roomSQLiteQuery, tables));
    }
}
