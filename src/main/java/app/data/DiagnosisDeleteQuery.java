/*
 * A reusable Room statement that deletes every row of the diagnosis table. Callers acquire it,
 * execute it and release it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DiagnosisDeleteQuery extends SharedSQLiteStatement {

    public DiagnosisDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM diagnosis";
    }
}
