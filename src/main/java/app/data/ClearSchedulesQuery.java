/*
 * Reusable Room statement that deletes every row of the schedules table; ScheduleDao.prepareData
 * acquires, runs and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearSchedulesQuery extends SharedSQLiteStatement {
    public ClearSchedulesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM schedules";
    }
}
