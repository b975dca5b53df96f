/*
 * Reads the first row of a user query through the RoomDatabase held by a RecordDao and builds a
 * UserSyncEntity from nine columns, or returns null when there is no row. The query is released
 * after this single read, so the fetcher is meant to run once.
 */
package app.data;

import android.database.Cursor;

import app.entities.UserSyncEntity;
import java.util.concurrent.Callable;

public final class PatientFetcher implements Callable<UserSyncEntity> {
  /**
   * Despite its name this holds the RecordDao, whose database field is the RoomDatabase queried.
   */
  public final RecordDao database;

  public final androidx.room.RoomSQLiteQuery query;

  @Override
  public final UserSyncEntity call() {
    // The third argument is false, and the cursor is read directly and closed in finally.
    final Cursor cursor = androidx.room.util.DBUtil.query(database.database, query, false);
    try {
      // Each of the nine lookups throws if the result lacks that exact column name, before any row
      // is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "surname");
      final int _cursorIndexOfPatronymic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "patronymic");
      final int _cursorIndexOfBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "birthDate");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gender");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
      final UserSyncEntity _result;
      // Only the first row is mapped, and additional rows are ignored.
      if (cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpName;
        _tmpName = cursor.getString(_cursorIndexOfName);
        final String _tmpSurname;
        _tmpSurname = cursor.getString(_cursorIndexOfSurname);
        final String _tmpPatronymic;
        _tmpPatronymic = cursor.getString(_cursorIndexOfPatronymic);
        final String _tmpBirthDate;
        _tmpBirthDate = cursor.getString(_cursorIndexOfBirthDate);
        final int _tmpGender;
        // gender is read as an integer code and passed on unchanged.
        _tmpGender = cursor.getInt(_cursorIndexOfGender);
        final String _tmpPhone;
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
        final String _tmpEmail;
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
        // Argument order must match the UserSyncEntity constructor, which is id, timestamp, name,
        // surname, patronymic, birthDate, gender, phone, email.
        _result = new UserSyncEntity(_tmpId,_tmpTimestamp,_tmpName,_tmpSurname,_tmpPatronymic,_tmpBirthDate,_tmpGender,_tmpPhone,_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building the entity throws.
      cursor.close();
      query.release();
    }
  }

  public PatientFetcher(RecordDao database, androidx.room.RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }
}
