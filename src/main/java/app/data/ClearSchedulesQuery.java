package app.data;

import room.RoomDatabase;
import room.SharedSqlStatement;

/**
 * Shared statement that deletes every row of schedules, used by ScheduleDao.prepareData.
 */
public final class ClearSchedulesQuery extends SharedSqlStatement {
    public ClearSchedulesQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM schedules";
    }
}
