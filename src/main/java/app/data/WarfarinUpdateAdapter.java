/*
 * Binds a RecordItem into an UPDATE OR ABORT on warfarin that finds the row by uuid and rewrites
 * all six columns; WarfarinDao.insertRecord uses it.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.RecordItem;

public final class WarfarinUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public WarfarinUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `warfarin` SET `uuid` = ?,`timestamp` = ?,`dateSeconds` = ?,`isRegistered` = ?,`pillsCount` = ?,`schedulePillsCount` = ? WHERE `uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        RecordItem item = (RecordItem) o;
        // The uuid fills both the SET slot 1 and the WHERE slot 7. A null uuid makes the condition
        // uuid = NULL, which matches no rows, so nothing is updated.
        if (item.uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, item.uuid);
        }
        statement.bindLong(2, item.timestamp);
        statement.bindLong(3, item.dateSeconds);
        // Under OR ABORT, a constraint violation undoes this statement and raises an error instead
        // of replacing rows.
        statement.bindLong(4, item.isRegistered ? 1L : 0L);
        statement.bindDouble(5, item.pillsCount);
        statement.bindDouble(6, item.schedulePillsCount);
        if (item.uuid == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, item.uuid);
        }
    }
}
