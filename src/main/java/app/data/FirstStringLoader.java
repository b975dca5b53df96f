package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import v1.m_2;
import v1.u_2;
import y1.c_2;

public final class FirstStringLoader implements Callable<String> {
    public final RegisterDaoImpl dao;
    public final u_2 query;

    public FirstStringLoader(RegisterDaoImpl registerDaoImpl, u_2 roomSqlQuery) {
        this.dao = registerDaoImpl;
        this.query = roomSqlQuery;
    }

    /**
     * Returns column 0 of the first row, or null when there are no rows. The query is released
     * after the first call, so each instance runs once.
     */
    @Override // java.util.concurrent.Callable
    public final String call() {
        String str = null;
        m_2 roomDatabase = this.dao.database;
        u_2 roomSqlQuery = this.query;
        Cursor cursor = c_2.b(roomDatabase, roomSqlQuery, false);
        try {
            if (cursor.moveToFirst()) {
                str = cursor.getString(0);
            }
            return str;
        } finally {
            cursor.close();
            roomSqlQuery.release();
        }
    }
}
