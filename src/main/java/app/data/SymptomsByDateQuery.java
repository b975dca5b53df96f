/*
 * Reads the first row of a date and symptomsList query into a HistorySymptomsItemResult, or
 * returns null when no row matches. WarfarinDaoImpl.findByName runs it through
 * CoroutinesRoom.execute, and the query is released after that single call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.dialogs.AppUtils;
import app.history.model.HistorySymptomsItemResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

public final class SymptomsByDateQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final WarfarinDaoImpl owner;

    public SymptomsByDateQuery(final WarfarinDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

  @Override
  public Object call() {
    HistorySymptomsItemResult result = null;
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int symptomsListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symptomsList");
      if (cursor.moveToFirst()) {
        String dateText = cursor.getString(dateIndex);
        // A NULL date column fails this check and throws before parsing.
        Intrinsics.checkNotNullParameter(dateText, "date");
        // LocalDate.parse with no formatter expects ISO-8601 year-month-day text; any other text
        // throws DateTimeParseException.
        LocalDate date = LocalDate.parse(dateText);
        Intrinsics.checkNotNullExpressionValue(date, "parse(date)");
        result = new HistorySymptomsItemResult(date, AppUtils.parseSymptomList(cursor.getString(symptomsListIndex)));
      }

      return result;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
