/*
 * Inserts a whole list through the dao's syncAddInserter inside one transaction. Either every item
 * is stored, or an exception from any insert leaves the transaction unmarked and endTransaction
 * rolls all of them back.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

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
        database.beginTransaction();
        try {
            dao.syncAddInserter.insert(items);
            // Reached only if the insert of every item returned normally.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
