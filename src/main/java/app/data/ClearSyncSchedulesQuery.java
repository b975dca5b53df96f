package app.data;

import room.RoomDatabase;
import room.SharedSqlStatement;

/**
 * Shared statement that deletes every row of schedules_sync, used by ScheduleDao.cleanupData.
 */
public final class ClearSyncSchedulesQuery extends SharedSqlStatement {
    public ClearSyncSchedulesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM schedules_sync";
    }
}
