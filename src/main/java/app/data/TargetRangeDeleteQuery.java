/*
 * A reusable Room statement that deletes every target_range row; RecordDao.validateData acquires,
 * runs and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TargetRangeDeleteQuery extends SharedSQLiteStatement {

    public TargetRangeDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM target_range";
    }
}
