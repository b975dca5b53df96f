package app.data;

import a2.e_2;
import app.entities.DiagnosisSyncEntity;
import java.util.List;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes into diagnosis_sync. nullif makes an id of 0 NULL, and other ids are inserted as given.
 */
public final class DiagnosisSyncInsertAdapter extends f_2 {

    public DiagnosisSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `diagnosis_sync` (`id`,`timestamp`,`diagnosis`,`customName`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object object) {
        final DiagnosisSyncEntity entity = (DiagnosisSyncEntity) object;
        statement.D(1, entity.id);
        statement.D(2, entity.timestamp);
        // Same "|" format as DiagnosisInsertAdapter, but at position 3 because id takes position
        // 1. [3, 17] becomes "3|17".
        final List<Long> _tmp = entity.diagnosis;
        kh.Intrinsics.f(_tmp, "diagnosis");
        // The diagnosis ids are stored as one "|"-separated string.
        statement.l(3, ah.j_2.X((Iterable) _tmp, "|", null, null, null, 62));
        if (entity.customName == null) {
            statement.a0(4);
        } else {
            statement.l(4, entity.customName);
        }
    }
}
