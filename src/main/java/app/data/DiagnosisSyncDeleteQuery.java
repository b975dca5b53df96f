/*
 * A reusable Room statement that empties the diagnosis_sync table. Callers acquire it before
 * running it and release it afterwards.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DiagnosisSyncDeleteQuery extends SharedSQLiteStatement {

    public DiagnosisSyncDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM diagnosis_sync";
    }
}
