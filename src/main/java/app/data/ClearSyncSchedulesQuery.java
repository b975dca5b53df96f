/*
 * Reusable Room statement that deletes every row of the schedules_sync table;
 * ScheduleDao.cleanupData acquires, runs and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearSyncSchedulesQuery extends SharedSQLiteStatement {
    public ClearSyncSchedulesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM schedules_sync";
    }
}
