package app.data;

import app.entities.SymptomsSyncEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

public final class SymptomSyncInsertionAdapter extends v1.f_2 {
  public SymptomSyncInsertionAdapter(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // nullif(?, 0) stores an id of 0 as NULL and any other id as given: 0 → NULL, 7 → 7.
    return "INSERT OR REPLACE INTO `symptoms_sync` (`id`,`timestamp`,`uuid`,`date`,`symptomsList`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void d(a2.e_2 stmt, Object o) {
    final SymptomsSyncEntity value = (SymptomsSyncEntity) o;
    stmt.D(1, value.id);
    stmt.D(2, value.timestamp);
    if (value.uuid == null) {
      stmt.a0(3);
    } else {
      stmt.l(3, value.uuid);
    }
    if (value.date == null) {
      stmt.a0(4);
    } else {
      stmt.l(4, value.date);
    }
    // These are the same ';' and SymptomSelectionFormatter arguments as the symptoms adapter, so
    // both tables get one list format.
    final List<SymptomSelection> _tmp = value.symptomsList;
    final String _tmp_1;
    if (_tmp != null) {
      _tmp_1 = ah.j_2.X((Iterable)_tmp, ";", null, null, converters.SymptomSelectionFormatter.instance, 30);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.a0(5);
    } else {
      stmt.l(5, _tmp_1);
    }
  }
}
