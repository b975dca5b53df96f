package app.data;

import java.util.concurrent.Callable;
import app.entities.TargetRangeSyncEntity;
import v1.RoomDatabase;
import zg.Unit;

/**
 * Deletes the entity's row through targetRangeSyncDeleteAdapter. v() is reached only when
 * e(entity) does not throw, and p() always runs.
 */
public final class TargetRangeSyncDeleteCallable implements Callable<Unit> {

    public final RecordDao dao;

    public final TargetRangeSyncEntity entity;

    public TargetRangeSyncDeleteCallable(final RecordDao dao,
            final TargetRangeSyncEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = dao.database;
        database.l();
        try {
            dao.targetRangeSyncDeleteAdapter.e(entity);
            database.v();
            return Unit.a;
        } finally {
            database.p();
        }
    }
}
