package app.data;

/**
 * Removes every row of vitamin_k; no WHERE clause narrows it.
 */
public final class CyraRelDeleteQuery extends v1.y_2 {
    public CyraRelDeleteQuery(v1.m_2 __db) {
        super (__db);
    }

    @Override
    public final String b() {
        return (String) "DELETE FROM vitamin_k";
    }
}
