/*
 * Reads at most one UserEntity from a prepared Room query on the owning RecordDao's database.
 * call() resolves eight columns by name and builds the entity from the first row. It returns null
 * when there is no row, and closes the cursor even if reading throws. The statement is not
 * released after each call but only in finalize, so repeated calls reuse the same bound query.
 */
package app.data;

import android.database.Cursor;

import app.entities.UserEntity;

import java.util.concurrent.Callable;

public final class ProfileQueryCallable implements Callable {
  public final androidx.room.RoomSQLiteQuery statement;

  public final RecordDao owner;

  @Override
  public final Object call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(owner.database, statement, false);
    try {
      // Each index is looked up by column name, so the query's column order does not matter, but a
      // missing column throws before any row is read.
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfPatronymic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
      final int _cursorIndexOfBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final UserEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return; extra rows beyond
      // the first are never read.
      if(_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpName;
        // Each text column is tested with isNull first, so a SQL NULL becomes a Java null instead
        // of going through getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpPatronymic;
        if (_cursor.isNull(_cursorIndexOfPatronymic)) {
          _tmpPatronymic = null;
        } else {
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final int _tmpGender;
        // Gender and timestamp are read as primitives, with no isNull test, unlike the text
        // columns.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        // The constructor arguments follow the same order as the column lookups above; several are
        // Strings, so reordering them would compile yet fill the wrong fields.
        _result = new UserEntity(_tmpTimestamp,_tmpName,_tmpSurname,_tmpPatronymic,_tmpBirthDate,_tmpGender,_tmpPhone,_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing here runs on both the found and not-found paths and when an exception escapes.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Release happens at finalization rather than after call(), keeping the bound statement usable
    // for every repeated call.
    statement.release();
  }

  public ProfileQueryCallable(RecordDao owner, androidx.room.RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }
}
