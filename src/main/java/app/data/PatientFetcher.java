package app.data;

import android.database.Cursor;

import app.entities.UserSyncEntity;
import java.util.concurrent.Callable;

/**
 * Reads at most one user row from the query result. An empty result gives null, not an exception.
 */
public final class PatientFetcher implements Callable<UserSyncEntity> {
  public final RecordDao database;

  public final v1.u_2 query;

  @Override
  public final UserSyncEntity call() {
    final Cursor cursor = y1.c_2.b(database.database, query, false);
    try {
      // Column indexes are looked up by name once, before any row is read, so the query's column
      // order does not matter.
      final int _cursorIndexOfId = y1.b_2.b(cursor, "id");
      final int _cursorIndexOfTimestamp = y1.b_2.b(cursor, "timestamp");
      final int _cursorIndexOfName = y1.b_2.b(cursor, "name");
      final int _cursorIndexOfSurname = y1.b_2.b(cursor, "surname");
      final int _cursorIndexOfPatronymic = y1.b_2.b(cursor, "patronymic");
      final int _cursorIndexOfBirthDate = y1.b_2.b(cursor, "birthDate");
      final int _cursorIndexOfGender = y1.b_2.b(cursor, "gender");
      final int _cursorIndexOfPhone = y1.b_2.b(cursor, "phone");
      final int _cursorIndexOfEmail = y1.b_2.b(cursor, "email");
      final UserSyncEntity _result;
      // Only the first row is used; any further rows are ignored.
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
        _tmpGender = cursor.getInt(_cursorIndexOfGender);
        final String _tmpPhone;
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
        final String _tmpEmail;
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
        _result = new UserSyncEntity(_tmpId,_tmpTimestamp,_tmpName,_tmpSurname,_tmpPatronymic,_tmpBirthDate,_tmpGender,_tmpPhone,_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including when a column read
      // throws.
      cursor.close();
      query.release();
    }
  }

  public PatientFetcher(RecordDao database, v1.u_2 query) {
    this.database = database;
    this.query = query;
  }
}
