/*
 * Deletes the one warfarin_sync row whose id matches the RecordEntry passed to handle, binding
 * that id into the statement for each entity handled.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.RecordEntry;

public final class SyncDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SyncDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `warfarin_sync` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Only the id is bound, so the entry's other fields play no part in choosing the row to
        // delete.
        statement.bindLong(1, ((RecordEntry) o).id);
    }
}
