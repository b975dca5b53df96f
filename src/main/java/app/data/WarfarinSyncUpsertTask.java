/*
 * Deletes the warfarin_sync row whose id matches the given RecordEntry, wrapping the delete
 * adapter call in a transaction. WarfarinDao.deleteRecord hands this task to CoroutinesRoom, which
 * calls it.
 */
package app.data;

import java.util.concurrent.Callable;

import app.entities.RecordEntry;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class WarfarinSyncUpsertTask implements Callable<Unit> {
    public final WarfarinDao dao;
    public final RecordEntry entry;

    public WarfarinSyncUpsertTask(WarfarinDao warfarinDao, RecordEntry recordEntry) {
        this.dao = warfarinDao;
        this.entry = recordEntry;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        WarfarinDao warfarinDao = this.dao;
        RoomDatabase roomDatabase = warfarinDao.database;
        roomDatabase.beginTransaction();
        try {
            warfarinDao.deleteSyncAdapter.handle(this.entry);
            // If handle throws, this line is skipped and endTransaction in finally rolls back.
            // When no id matches, nothing is deleted and the transaction still commits.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
