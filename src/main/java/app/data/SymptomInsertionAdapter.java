/*
 * Binds a SymptomsEntity onto an INSERT OR REPLACE into symptoms. The entity's nullable uuid and
 * date are bound as text or NULL. Its symptom list is flattened into one text value before
 * binding.
 */
package app.data;

import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

public final class SymptomInsertionAdapter extends androidx.room.EntityInsertionAdapter {
  public SymptomInsertionAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that conflicts on a unique constraint is deleted and the new one
    // written in its place, instead of the insert failing.
    return "INSERT OR REPLACE INTO `symptoms` (`uuid`,`timestamp`,`date`,`symptomsList`) VALUES (?,?,?,?)";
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
      // The list is joined with ";" and no prefix, suffix or length limit (-1), each item
      // formatted by SymptomSelectionFormatter; two items formatted as "a" and "b" give "a;b".
      // Only a null list binds NULL.
      _tmp_1 = kotlin.collections.CollectionsKt.joinToString((Iterable)_tmp, ";", "", "", -1, "...", converters.SymptomSelectionFormatter.instance);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
  }
}
