package app.data;

import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

public final class SymptomUpdateAdapter extends v1.f_2 {
  public SymptomUpdateAdapter(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    // UPDATE OR REPLACE: if the new values clash with another row's unique key, that other row is
    // removed.
    return "UPDATE OR REPLACE `symptoms` SET `uuid` = ?,`timestamp` = ?,`date` = ?,`symptomsList` = ? WHERE `uuid` = ?";
  }

  @Override
  public final void d(a2.e_2 stmt, Object o) {
    final SymptomsEntity value = (SymptomsEntity) o;
    if (value.uuid == null) {
      stmt.a0(1);
    } else {
      stmt.l(1, value.uuid);
    }
    stmt.D(2, value.timestamp);
    if (value.date == null) {
      stmt.a0(3);
    } else {
      stmt.l(3, value.date);
    }
    final List<SymptomSelection> _tmp = value.symptomsList;
    final String _tmp_1;
    if (_tmp != null) {
      _tmp_1 = ah.j_2.X((Iterable)_tmp, ";", null, null, converters.SymptomSelectionFormatter.instance, 30);
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.a0(4);
    } else {
      stmt.l(4, _tmp_1);
    }
    // Parameter 5 repeats value.uuid from parameter 1, so the row is found by the uuid it keeps. A
    // uuid never changes here.
    if (value.uuid == null) {
      stmt.a0(5);
    } else {
      stmt.l(5, value.uuid);
    }
  }
}
