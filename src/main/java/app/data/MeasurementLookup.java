/*
 * Looks up a single measurement row and returns it as an InrMeasureEntity, or null when the query
 * yields no row. Column order and the InrTier conversion match the other measurement readers, so
 * all of them must change together. call leaves the query acquired and finalize releases it, so
 * repeated calls reuse the same bound arguments.
 */
package app.data;

import android.database.Cursor;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;
import java.util.concurrent.Callable;

public final class MeasurementLookup implements Callable<InrMeasureEntity> {
  public final RegisterDaoImpl dao;

  public final androidx.room.RoomSQLiteQuery query;

  @Override
  public final InrMeasureEntity call() {
    // A new cursor is opened per call over the query this object holds.
    final Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
    try {
      // getColumnIndexOrThrow fails fast if the query's result lacks any of these eight column
      // names.
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
      final int _cursorIndexOfRegisterType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "registerType");
      final int _cursorIndexOfTargetRange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetRange");
      final int _cursorIndexOfDeviceData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceData");
      final InrMeasureEntity _result;
      // Only the first row counts. An empty cursor leads to a null result.
      if (cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpDate;
        _tmpDate = cursor.getString(_cursorIndexOfDate);
        final float _tmpValue;
        // value comes back as a float, at float precision.
        _tmpValue = cursor.getFloat(_cursorIndexOfValue);
        final int _tmpPosition;
        _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
        final int _tmpRegisterType;
        _tmpRegisterType = cursor.getInt(_cursorIndexOfRegisterType);
        final InrTier _tmpTargetRange;
        final Integer _tmp;
        // isNull is checked first because getInt cannot distinguish a NULL targetRange from a
        // number.
        if (cursor.isNull(_cursorIndexOfTargetRange)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(_cursorIndexOfTargetRange);
        }
        if (_tmp == null) {
          _tmpTargetRange = null;
        } else {
          final int _tmp_1;
          _tmp_1 = _tmp;
          // Ordinal lookup: stored 2 selects the third InrTier constant. A negative or too-large
          // value throws ArrayIndexOutOfBoundsException.
          _tmpTargetRange = InrTier.values()[_tmp_1];
        }
        final String _tmpDeviceData;
        _tmpDeviceData = cursor.getString(_cursorIndexOfDeviceData);
        // Argument order must match the InrMeasureEntity constructor, which is uuid, timestamp,
        // date, value, position, registerType, targetRange, deviceData.
        _result = new InrMeasureEntity(_tmpUuid,_tmpTimestamp,_tmpDate,_tmpValue,_tmpPosition,_tmpRegisterType,_tmpTargetRange,_tmpDeviceData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed, and the query is left for the next call.
      cursor.close();
    }
  }

  public MeasurementLookup(RegisterDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Releasing in finalize ties the query's lifetime to this callable rather than to one call.
    query.release();
  }
}
