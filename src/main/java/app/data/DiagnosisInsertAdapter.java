package app.data;

import a2.e_2;
import app.entities.DiagnosisEntity;
import java.util.List;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes one DiagnosisEntity into diagnosis with INSERT OR ABORT, so a constraint conflict fails
 * the insert.
 */
public final class DiagnosisInsertAdapter extends f_2 {

    public DiagnosisInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `diagnosis` (`timestamp`,`diagnosis`,`customName`) VALUES (?,?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object object) {
        final DiagnosisEntity entity = (DiagnosisEntity) object;
        statement.D(1, entity.timestamp);
        // Unlike customName, the id list has no null branch. A list [3, 17] is written as "3|17".
        final List<Long> _tmp = entity.diagnosis;
        kh.Intrinsics.f(_tmp, "diagnosis");
        // The diagnosis ids are stored as one "|"-separated string.
        statement.l(2, ah.j_2.X((Iterable) _tmp, "|", null, null, null, 62));
        if (entity.customName == null) {
            statement.a0(3);
        } else {
            statement.l(3, entity.customName);
        }
    }
}
