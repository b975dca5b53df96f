package app.data;

/**
 * Removes every row of drug_interactions; no WHERE clause narrows it.
 */
public final class DrugInteractionDeleteQuery extends v1.y_2 {

    public DrugInteractionDeleteQuery(v1.m_2 __db) {
        super (__db);
    }

    @Override
    public final String b() {
        return (String) "DELETE FROM drug_interactions";
    }
}
