/*
 * Binds a SymptomsEntity onto an UPDATE OR REPLACE of the symptoms row whose uuid matches.
 * Parameters 1 to 4 carry the new column values, using the same list encoding as the insertion
 * adapter. Parameter 5 selects the row. If no row has that uuid, nothing changes.
 */
package app.data;

import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

public final class SymptomUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public SymptomUpdateAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE means that if the new values break a unique constraint held by another row, that
    // other row is removed so the update can proceed.
    return "UPDATE OR REPLACE `symptoms` SET `uuid` = ?,`timestamp` = ?,`date` = ?,`symptomsList` = ? WHERE `uuid` = ?";
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
    final SymptomsEntity value = (SymptomsEntity) o;
    if (value.getUuid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getUuid());
    }
    stmt.bindLong(2, value.getTimestamp());
    if (value.getDate() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDate());
    }
    final List<SymptomSelection> _tmp = value.getSymptomsList();
    final String _tmp_1;
    if (_tmp != null) {
      // The list is encoded exactly as on insert, with ";" joining and SymptomSelectionFormatter,
      // so an updated row can be read back the same way as an inserted one.
      _tmp_1 = kotlin.collections.CollectionsKt.joinToString((Iterable)_tmp, ";", "", "", -1, "...", converters.SymptomSelectionFormatter.instance);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    // Parameter 5 repeats value.getUuid() from parameter 1, so the row is found by the uuid it keeps. A
    // uuid never changes here.
    if (value.getUuid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUuid());
    }
  }
}
