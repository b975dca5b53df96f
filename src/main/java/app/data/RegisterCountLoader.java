/*
 * Runs a prepared Room query and returns the integer in the first column of its first row, or null
 * when there is no row or that value is NULL. The cursor is closed and the query released
 * afterwards, so each instance is used once.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class RegisterCountLoader implements Callable {
    public final RegisterDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RegisterCountLoader(RegisterDaoImpl registerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.query, false);
        Integer num = null;
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                num = Integer.valueOf(query.getInt(0));
            }
            return num;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
