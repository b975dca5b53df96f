/*
 * Binds a SymptomsSyncEntity onto an INSERT OR REPLACE into symptoms_sync. It binds five values in
 * column order, writing null strings as NULL. The symptom list is joined into one text value the
 * same way as for the symptoms table.
 */
package app.data;

import app.entities.SymptomsSyncEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

public final class SymptomSyncInsertionAdapter extends androidx.room.EntityInsertionAdapter {
  public SymptomSyncInsertionAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so 0 is never stored as given; an id of 7 stays 7
    // and, with OR REPLACE, replaces any row it conflicts with.
    return "INSERT OR REPLACE INTO `symptoms_sync` (`id`,`timestamp`,`uuid`,`date`,`symptomsList`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
    final SymptomsSyncEntity value = (SymptomsSyncEntity) o;
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.timestamp);
    if (value.uuid == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.uuid);
    }
    if (value.date == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.date);
    }
    final List<SymptomSelection> _tmp = value.symptomsList;
    final String _tmp_1;
    if (_tmp != null) {
      // Same joining as for the symptoms table: ";" separator, no limit, each item formatted by
      // SymptomSelectionFormatter; a null list binds NULL.
      _tmp_1 = kotlin.collections.CollectionsKt.joinToString((Iterable)_tmp, ";", "", "", -1, "...", converters.SymptomSelectionFormatter.instance);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_1);
    }
  }
}
