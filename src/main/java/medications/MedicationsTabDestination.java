package medications;

/**
 * Where the medications tab sends the user; the order is the one the tab's dispatcher switches on.
 */
public enum MedicationsTabDestination {
    TO_WARFARIN_COUNT,
    TO_SCHEDULE,
    TO_COMPATIBILITY
}
