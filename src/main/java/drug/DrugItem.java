package drug;

/**
 * The drug details as fragment_compatibility_drug binds them: severity is the strength code (1 to
 * 4), interaction the level's explanation (null where it has none).
 */
public final class DrugItem {
    public final String name;
    public final String description;
    public final String mechanism;
    public final String recommendation;
    public final int severity;
    public final String interaction;

    public DrugItem(String name, String description, String mechanism, String recommendation, int severity, String interaction) {
        this.name = name;
        this.description = description;
        this.mechanism = mechanism;
        this.recommendation = recommendation;
        this.severity = severity;
        this.interaction = interaction;
    }
}
