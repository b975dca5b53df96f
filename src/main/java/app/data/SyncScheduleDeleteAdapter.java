package app.data;

import app.entities.ItemEntry;
import room.EntityAdapter;
import room.RoomDatabase;
import sqlite.SqlStatement;

/**
 * Deletes one schedules_sync row by id. An id with no matching row deletes nothing.
 */
public final class SyncScheduleDeleteAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `schedules_sync` WHERE `id` = ?";
    }

    public SyncScheduleDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.EntityAdapter
    public final void bind(SqlStatement sqlStatement, Object obj) {
        sqlStatement.bindLong(1, ((ItemEntry) obj).id);
    }
}
