/*
 * Inserts a whole list through the dao's syncDeleteInserter in one transaction. Every item is
 * stored, or an exception from any insert rolls all of them back through endTransaction.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class TargetRangeBatchInsertCallable implements Callable<Unit> {

    public final RegisterDaoImpl dao;

    public final List items;

    public TargetRangeBatchInsertCallable(final RegisterDaoImpl dao,
            final ArrayList items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.syncDeleteInserter.insert(items);
            // Reached only when the insert of the full list returned normally.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
