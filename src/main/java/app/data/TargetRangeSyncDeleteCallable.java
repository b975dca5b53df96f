/*
 * Runs the target_range_sync delete-by-id for one entity inside a transaction on the dao's
 * database; RecordDao.insertOrder hands it to CoroutinesRoom.execute.
 */
package app.data;

import java.util.concurrent.Callable;
import app.entities.TargetRangeSyncEntity;
import androidx.room.RoomDatabase;
import kotlin.Unit;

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
        database.beginTransaction();
        try {
            // handle returns the count of deleted rows, which is ignored here; an id with no
            // matching row deletes nothing and still commits.
            dao.targetRangeSyncDeleteAdapter.handle(entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
