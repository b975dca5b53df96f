package registration;

/**
 * The registration step a launch of the registration screen resumes at (intent extra
 * "com.valvaro.inrange.reg_destination"). The order is read by ordinal: 0 user, 1 range,
 * 2 diagnosis, 3 schedule.
 */
public enum RegDestination {
    USER,
    RANGE,
    DIAGNOSIS,
    SCHEDULE
}
