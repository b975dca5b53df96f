package app.data;

import v1.RoomDatabase;
import v1.y_2;

/**
 * Takes no parameters and removes every row of target_range.
 */
public final class TargetRangeDeleteQuery extends y_2 {

    public TargetRangeDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM target_range";
    }
}
