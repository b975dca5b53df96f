package app.data;

import a2.e_2;
import app.entities.TargetRangeEntity;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes one TargetRangeEntity into target_range with INSERT OR ABORT, so a constraint conflict
 * fails the insert.
 */
public final class TargetRangeInsertAdapter extends f_2 {

    public TargetRangeInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `target_range` (`timestamp`,`range`,`date`) VALUES (?,?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object object) {
        final TargetRangeEntity entity = (TargetRangeEntity) object;
        statement.D(1, entity.timestamp);
        statement.D(2, entity.range);
        // date is the only nullable field. timestamp and range always go through D.
        if (entity.date == null) {
            statement.a0(3);
        } else {
            statement.l(3, entity.date);
        }
    }
}
