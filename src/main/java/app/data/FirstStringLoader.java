/*
 * Runs a prepared Room query and returns the first column of the first row as a string, or null
 * when the query returns no rows.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class FirstStringLoader implements Callable<String> {
    public final RegisterDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FirstStringLoader(RegisterDaoImpl registerDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final String call() {
        String str = null;
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        // Only the first row is read, and any other rows are ignored.
        try {
            if (cursor.moveToFirst()) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            // The cursor and the query are both released after this single run, so each instance
            // serves one call.
            cursor.close();
            roomSqlQuery.release();
        }
    }
}
