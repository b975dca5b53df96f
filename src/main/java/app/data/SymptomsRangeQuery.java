/*
 * Collects every row of a date and symptomsList query into a list of HistorySymptomsItemResult, in
 * the order the query returns them. WarfarinDaoImpl.findByUuidAndTimestamp uses it for its
 * newest-first range lookup. An empty result gives an empty list. The query is released in the
 * finally block, so one instance serves one call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.dialogs.AppUtils;
import app.history.model.HistorySymptomsItemResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

public final class SymptomsRangeQuery implements Callable {
  public final RoomSQLiteQuery statement;

  public final WarfarinDaoImpl owner;

    public SymptomsRangeQuery(final WarfarinDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

  @Override
  public Object call() {
    Cursor cursor = DBUtil.query(this.owner.database, this.statement, false);

    try {
      int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      int symptomsListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symptomsList");
      ArrayList results = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        String dateText = cursor.getString(dateIndex);
        // A single row with a NULL or non-ISO date throws here, and the whole call fails instead
        // of skipping that row.
        Intrinsics.checkNotNullParameter(dateText, "date");
        LocalDate date = LocalDate.parse(dateText);
        Intrinsics.checkNotNullExpressionValue(date, "parse(date)");
        results.add(new HistorySymptomsItemResult(date, AppUtils.parseSymptomList(cursor.getString(symptomsListIndex))));
      }

      return results;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
