/*
 * Loads every row of a prepared query into HistoryInrAndSymptomsItemResult objects. Each result
 * combines a parsed date, a symptom list decoded from text by AppUtils, an optional reading value,
 * an optional InrTier and a position. The cursor and the query are both released in finally, so
 * each instance runs its query once.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

import app.history.model.HistoryInrAndSymptomsItemResult;
import app.notifications.symptom.InrTier;
import app.dialogs.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SymptomEntryListLoader implements Callable<List<HistoryInrAndSymptomsItemResult>> {
    public final WarfarinDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SymptomEntryListLoader(WarfarinDaoImpl warfarinDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = warfarinDao;
        this.statement = roomSqlQuery;
    }

    @Override
    public List<HistoryInrAndSymptomsItemResult> call() {
        RoomDatabase roomDatabase = dao.database;
        RoomSQLiteQuery roomSqlQuery = this.statement;
        HistoryInrAndSymptomsItemResult historyInrAndSymptomsItemResult;
        Cursor cursorLoadSymptoms = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            // The five columns are resolved by name before the loop; if the query lacks any of
            // them, the lookup throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorLoadSymptoms, "date");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorLoadSymptoms, "symptomsList");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorLoadSymptoms, "value");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorLoadSymptoms, "targetRange");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorLoadSymptoms, "position");
            ArrayList arrayList = new ArrayList(cursorLoadSymptoms.getCount());
            while (cursorLoadSymptoms.moveToNext()) {
                // The date column must hold ISO yyyy-MM-dd text, or LocalDate.parse throws and the
                // whole load fails.
                String resultSymptoms = cursorLoadSymptoms.getString(columnIndexOrThrow);

                // A NULL value or targetRange becomes null rather than 0. A non-null targetRange
                // indexes InrTier.values(), so 0 picks the first constant, and a number at or past
                // the constant count throws ArrayIndexOutOfBoundsException.
                historyInrAndSymptomsItemResult = new HistoryInrAndSymptomsItemResult(
                        LocalDate.parse(resultSymptoms),
                        AppUtils.parseSymptomList(cursorLoadSymptoms.getString(columnIndexOrThrow2)),
                        cursorLoadSymptoms.isNull(columnIndexOrThrow3) ? null : Float.valueOf(cursorLoadSymptoms.getFloat(columnIndexOrThrow3)),
                        cursorLoadSymptoms.isNull(columnIndexOrThrow4) ? null : InrTier.values()[cursorLoadSymptoms.getInt(columnIndexOrThrow4)],
                        cursorLoadSymptoms.getInt(columnIndexOrThrow5));
                arrayList.add(historyInrAndSymptomsItemResult);
            }
            return arrayList;
        } finally {
            cursorLoadSymptoms.close();
            roomSqlQuery.release();
        }
    }
}
