/*
 * Binds a TargetRangeSyncEntity to one INSERT into target_range_sync, with id, timestamp and range
 * as integers and date as text or NULL.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.TargetRangeSyncEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class TargetRangeSyncInsertAdapter extends EntityInsertionAdapter {

    public TargetRangeSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif inserts NULL in place of an id of 0, so id 0 goes in as NULL while id 5 goes in
        // as 5. A constraint conflict aborts the statement with an exception.
        return "INSERT OR ABORT INTO `target_range_sync` (`id`,`timestamp`,`range`,`date`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final TargetRangeSyncEntity entity = (TargetRangeSyncEntity) object;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        statement.bindLong(3, entity.range);
        if (entity.date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.date);
        }
    }
}
