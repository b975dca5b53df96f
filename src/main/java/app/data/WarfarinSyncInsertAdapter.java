/*
 * Binds a RecordEntry into an INSERT OR REPLACE on warfarin_sync; WarfarinDao.saveSyncRecord uses
 * it.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.RecordEntry;

public final class WarfarinSyncInsertAdapter extends EntityInsertionAdapter {
    public WarfarinSyncInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entry with id 0 never replaces a
        // row by matching id 0. A nonzero id such as 5 is sent as is and can replace an existing
        // row on conflict.
        return "INSERT OR REPLACE INTO `warfarin_sync` (`id`,`timestamp`,`uuid`,`dateSeconds`,`isRegistered`,`pillsCount`,`schedulePillsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        RecordEntry entry = (RecordEntry) o;
        statement.bindLong(1, entry.id);
        statement.bindLong(2, entry.timestamp);
        // A null uuid is bound as NULL; the boolean becomes 1 or 0, and the floats widen to
        // doubles.
        if (entry.uuid == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entry.uuid);
        }
        statement.bindLong(4, entry.dateSeconds);
        statement.bindLong(5, entry.isRegistered ? 1L : 0L);
        statement.bindDouble(6, entry.pillsCount);
        statement.bindDouble(7, entry.schedulePillsCount);
    }
}
