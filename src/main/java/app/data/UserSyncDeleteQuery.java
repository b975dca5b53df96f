/*
 * A reusable Room statement that deletes every user_sync row; RecordDao.storeAll runs it inside a
 * transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserSyncDeleteQuery extends SharedSQLiteStatement {

    public UserSyncDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM user_sync";
    }
}
