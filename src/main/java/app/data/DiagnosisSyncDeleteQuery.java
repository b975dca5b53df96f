package app.data;

import v1.RoomDatabase;
import v1.y_2;

/**
 * Takes no parameters and removes every row of diagnosis_sync.
 */
public final class DiagnosisSyncDeleteQuery extends y_2 {

    public DiagnosisSyncDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM diagnosis_sync";
    }
}
