/*
 * Deletes a single target_range_sync row matched by id. Only the entity's id is bound, so its
 * other fields have no effect on which row is removed.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.TargetRangeSyncEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class TargetRangeSyncDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public TargetRangeSyncDeleteAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `target_range_sync` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        statement.bindLong(1, ((TargetRangeSyncEntity) object).id);
    }
}
