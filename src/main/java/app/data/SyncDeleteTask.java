/*
 * Runs the owner's syncDeleteAdapter on one ItemEntry inside a database transaction and returns
 * Unit once the transaction commits.
 */
package app.data;

import androidx.room.RoomDatabase;
import app.entities.ItemEntry;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SyncDeleteTask implements Callable
{
    public final ItemEntry entity;

    public final ScheduleDao owner;

    public SyncDeleteTask(final ScheduleDao owner, final ItemEntry entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Object call() {
        RoomDatabase database = this.owner.database;
        database.beginTransaction();

        Object result;
        try {
            // If handle throws, setTransactionSuccessful is skipped, endTransaction rolls the
            // change back, and the exception propagates.
            this.owner.syncDeleteAdapter.handle(this.entity);
            database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }

        return result;
    }
}
