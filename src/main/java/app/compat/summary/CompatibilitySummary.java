package app.compat.summary;

/**
 * A row of the weekly schedule list on the registration screen: a week day with its tablets
 * (RegScheduleDayState) or the title row (EmptyDayState).
 */
public interface CompatibilitySummary {
}
