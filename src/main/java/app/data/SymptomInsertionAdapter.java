package app.data;

import app.entities.SymptomsEntity;
import app.notifications.symptom.SymptomSelection;

import java.util.List;

/**
 * With INSERT OR REPLACE, a row with a clashing unique key is replaced rather than rejected.
 */
public final class SymptomInsertionAdapter extends v1.f_2 {
  public SymptomInsertionAdapter(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `symptoms` (`uuid`,`timestamp`,`date`,`symptomsList`) VALUES (?,?,?,?)";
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
    // A null list leaves _tmp_1 null and takes the same branch as a null uuid or date. Reads pass
    // this column to AppUtils.parseSymptomList.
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
  }
}
