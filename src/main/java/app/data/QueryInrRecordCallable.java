/*
 * Runs a prepared Room query against the measurement DAO's database and maps only the first result
 * row to an InrScheduleEntity, returning null when the query yields no rows. The cursor is closed
 * and the query released in every case, including when a required column is missing.
 */
package app.data;

import android.database.Cursor;

import app.entities.InrScheduleEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QueryInrRecordCallable implements Callable {
    public final MeasurementDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryInrRecordCallable(MeasurementDaoImpl inrScheduleDatabase, RoomSQLiteQuery roomSqlQuery) {
        this.dao = inrScheduleDatabase;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor c = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Each index lookup throws if the result set lacks that column, and this happens
            // before any row is read.
            int utcTimestampIndex = CursorUtil.getColumnIndexOrThrow(c, "utcTimestamp");
            int isOfferedIndex = CursorUtil.getColumnIndexOrThrow(c, "isOffered");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(c, "date");
            InrScheduleEntity inrScheduleEntity = null;
            if (c.moveToFirst()) {
                // isOffered is read as an integer, and any non-zero value counts as true: 1 gives
                // true and 0 gives false. The constructor takes the timestamp, then the date
                // string, then the flag.
                inrScheduleEntity = new InrScheduleEntity(c.getLong(utcTimestampIndex), c.getString(dateIndex), c.getInt(isOfferedIndex) != 0);
            }
            return inrScheduleEntity;
        } finally {
            c.close();
            // Releasing hands the RoomSQLiteQuery back, so this callable's query must not be used
            // again after call returns.
            this.query.release();
        }
    }
}
