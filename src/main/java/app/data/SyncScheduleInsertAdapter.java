/*
 * Room insertion adapter that writes an ItemEntry into schedules_sync with INSERT OR REPLACE. bind
 * fills the five placeholders in the column order of createQuery and binds NULL for any null text
 * field.
 */
package app.data;

import converters.ScheduleConverter;
import app.entities.ItemEntry;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncScheduleInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // an id of 0 becomes NULL so that SQLite assigns a new one
        return "INSERT OR REPLACE INTO `schedules_sync` (`id`,`timestamp`,`time`,`schedule`,`creationDate`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    public SyncScheduleInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.EntityAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        ItemEntry itemEntry2 = (ItemEntry) obj;
        // For example, id 0 is bound as 0, which nullif turns into NULL and so into a fresh id,
        // while a non-zero id such as 7 is stored as given and REPLACE overwrites a conflicting
        // row.
        sqlStatement.bindLong(1, itemEntry2.id);
        // timestamp is a primitive and never NULL.
        sqlStatement.bindLong(2, itemEntry2.timestamp);
        String str = itemEntry2.time;
        if (str == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str);
        }
        // This text must stay readable by ScheduleConverter.deserializeSchedule in
        // ScheduleDao.loadAllItems.
        String serializeSchedule = converters.ScheduleConverter.serializeSchedule(itemEntry2.schedule);
        if (serializeSchedule == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, serializeSchedule);
        }
        String str2 = itemEntry2.creationDate;
        if (str2 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str2);
        }
    }
}
