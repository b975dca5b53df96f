/*
 * A reusable Room statement that deletes every user row; RecordDao.fetchAll runs it inside a
 * transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteQuery extends SharedSQLiteStatement {

    public UserDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM user";
    }
}
