/*
 * Supplies the SQL of a reusable shared statement that deletes every row of vitamin_k.
 */
package app.data;

public final class CyraRelDeleteQuery extends androidx.room.SharedSQLiteStatement {
    public CyraRelDeleteQuery(androidx.room.RoomDatabase __db) {
        super (__db);
    }

    @Override
    public final String createQuery() {
        return (String) "DELETE FROM vitamin_k";
    }
}
