package app.data;

import v1.RoomDatabase;
import v1.y_2;

/**
 * Takes no parameters and removes every row of diagnosis.
 */
public final class DiagnosisDeleteQuery extends y_2 {

    public DiagnosisDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM diagnosis";
    }
}
