package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

import app.history.model.HistoryInrAndSymptomsItemResult;
import app.notifications.symptom.InrTier;
import app.dialogs.AppUtils;
import v1.m_2;
import v1.u_2;
import y1.b_2;
import y1.c_2;

public final class SymptomEntryListLoader implements Callable<List<HistoryInrAndSymptomsItemResult>> {
    public final WarfarinDaoImpl dao;
    public final u_2 statement;

    public SymptomEntryListLoader(WarfarinDaoImpl warfarinDao, u_2 roomSqlQuery) {
        this.dao = warfarinDao;
        this.statement = roomSqlQuery;
    }

    /**
     * One result per row; no rows gives an empty list. The query is released after the first call,
     * so an instance runs only once.
     */
    @Override
    public List<HistoryInrAndSymptomsItemResult> call() {
        m_2 roomDatabase = dao.database;
        u_2 roomSqlQuery = this.statement;
        HistoryInrAndSymptomsItemResult historyInrAndSymptomsItemResult;
        Cursor cursorLoadSymptoms = c_2.b(roomDatabase, roomSqlQuery, false);
        try {
            int columnIndexOrThrow = b_2.b(cursorLoadSymptoms, "date");
            int columnIndexOrThrow2 = b_2.b(cursorLoadSymptoms, "symptomsList");
            int columnIndexOrThrow3 = b_2.b(cursorLoadSymptoms, "value");
            int columnIndexOrThrow4 = b_2.b(cursorLoadSymptoms, "targetRange");
            int columnIndexOrThrow5 = b_2.b(cursorLoadSymptoms, "position");
            ArrayList arrayList = new ArrayList(cursorLoadSymptoms.getCount());
            while (cursorLoadSymptoms.moveToNext()) {
                String resultSymptoms = cursorLoadSymptoms.getString(columnIndexOrThrow);

                // A NULL value or NULL targetRange stays null. A non-null targetRange is an
                // InrTier ordinal and throws ArrayIndexOutOfBoundsException when it is out of
                // range.
                historyInrAndSymptomsItemResult = new HistoryInrAndSymptomsItemResult(
                        LocalDate.W(resultSymptoms),
                        AppUtils.C(cursorLoadSymptoms.getString(columnIndexOrThrow2)),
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
