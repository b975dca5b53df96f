/*
 * Room insertion adapter that writes a WarfarinScheduleEntity into schedules, replacing any row
 * that conflicts with it. createQuery supplies the SQL, and bind fills its four placeholders in
 * column order from the entity's getters.
 */
package app.data;

import converters.ScheduleConverter;
import app.entities.WarfarinScheduleEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScheduleInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `schedules` (`timestamp`,`time`,`schedule`,`creationDate`) VALUES (?,?,?,?)";
    }

    public ScheduleInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.EntityAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        WarfarinScheduleEntity warfarinScheduleEntity2 = (WarfarinScheduleEntity) obj;
        // timestamp is a primitive long and is always bound; the three text columns below bind
        // NULL when their value is null.
        sqlStatement.bindLong(1, warfarinScheduleEntity2.getTimestamp());
        String str = warfarinScheduleEntity2.getTime();
        if (str == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str);
        }
        // The week goes through ScheduleConverter so the stored text matches what the read paths
        // deserialize; a null result stores NULL.
        String serializeSchedule = converters.ScheduleConverter.serializeSchedule(warfarinScheduleEntity2.getWeek());
        if (serializeSchedule == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, serializeSchedule);
        }
        String str2 = warfarinScheduleEntity2.getCreationDate();
        if (str2 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, str2);
        }
    }
}
