package app.data;

import a2.e_2;
import app.entities.TargetRangeSyncEntity;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Deletes one target_range_sync row by id. Only the id field of the entity is read.
 */
public final class TargetRangeSyncDeleteAdapter extends f_2 {

    public TargetRangeSyncDeleteAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM `target_range_sync` WHERE `id` = ?";
    }

    @Override
    public final void d(final e_2 statement, final Object object) {
        statement.D(1, ((TargetRangeSyncEntity) object).id);
    }
}
