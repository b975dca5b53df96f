/*
 * Supplies the SQL of a reusable shared statement that removes every row of drug_interactions.
 */
package app.data;

public final class DrugInteractionDeleteQuery extends androidx.room.SharedSQLiteStatement {

    public DrugInteractionDeleteQuery(androidx.room.RoomDatabase __db) {
        super (__db);
    }

    @Override
    public final String createQuery() {
        return (String) "DELETE FROM drug_interactions";
    }
}
