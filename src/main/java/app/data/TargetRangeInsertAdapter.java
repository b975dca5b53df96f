/*
 * Binds a TargetRangeEntity to one INSERT into target_range: timestamp and range as integers, and
 * date as text or NULL.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.TargetRangeEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class TargetRangeInsertAdapter extends EntityInsertionAdapter {

    public TargetRangeInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict throws and backs out this statement instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `target_range` (`timestamp`,`range`,`date`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final TargetRangeEntity entity = (TargetRangeEntity) object;
        statement.bindLong(1, entity.getTimestamp());
        statement.bindLong(2, entity.getRange());
        if (entity.getDate() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDate());
        }
    }
}
