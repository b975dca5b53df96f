package app.data;

import a2.e_2;
import app.entities.TargetRangeSyncEntity;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes into target_range_sync. nullif stores an id of 0 as NULL and any other id as given.
 */
public final class TargetRangeSyncInsertAdapter extends f_2 {

    public TargetRangeSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `target_range_sync` (`id`,`timestamp`,`range`,`date`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(final e_2 statement, final Object object) {
        final TargetRangeSyncEntity entity = (TargetRangeSyncEntity) object;
        // Positions 1 to 4 follow the column list: id, timestamp, range, date.
        statement.D(1, entity.id);
        statement.D(2, entity.timestamp);
        statement.D(3, entity.range);
        if (entity.date == null) {
            statement.a0(4);
        } else {
            statement.l(4, entity.date);
        }
    }
}
