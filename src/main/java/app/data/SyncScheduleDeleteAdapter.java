/*
 * Room adapter that deletes one schedules_sync row per ItemEntry, matched on its id. bind copies
 * only the id into the single placeholder, so all other fields are ignored.
 */
package app.data;

import app.entities.ItemEntry;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncScheduleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `schedules_sync` WHERE `id` = ?";
    }

    public SyncScheduleDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.EntityAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        sqlStatement.bindLong(1, ((ItemEntry) obj).id);
    }
}
