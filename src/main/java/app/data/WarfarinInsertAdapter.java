/*
 * Binds a RecordItem into an INSERT OR REPLACE on the warfarin table, so a row that hits a
 * uniqueness constraint is replaced instead of failing the insert.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.RecordItem;

public final class WarfarinInsertAdapter extends EntityInsertionAdapter {
    public WarfarinInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `warfarin` (`uuid`,`timestamp`,`dateSeconds`,`isRegistered`,`pillsCount`,`schedulePillsCount`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        RecordItem item = (RecordItem) o;
        // A null uuid is bound as SQL NULL instead of being passed to bindString.
        if (item.uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, item.uuid);
        }
        statement.bindLong(2, item.timestamp);
        statement.bindLong(3, item.dateSeconds);
        // The boolean is stored as 1 or 0, and the two float counts are widened to doubles for
        // binding.
        statement.bindLong(4, item.isRegistered ? 1L : 0L);
        statement.bindDouble(5, item.pillsCount);
        statement.bindDouble(6, item.schedulePillsCount);
    }
}
