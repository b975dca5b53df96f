package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import v1.RoomDatabase;
import zg.Unit;

/**
 * Passes the whole items list to dao.syncAddInserter.g inside one l() / v() / p() bracket. v()
 * runs only if g returns without throwing.
 */
public final class BatchInsertCallable implements Callable<Unit> {

    public final RegisterDaoImpl dao;

    public final List items;

    public BatchInsertCallable(final RegisterDaoImpl dao, final ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = dao.database;
        database.l();
        try {
            dao.syncAddInserter.g(items);
            database.v();
            return Unit.a;
        } finally {
            database.p();
        }
    }
}
