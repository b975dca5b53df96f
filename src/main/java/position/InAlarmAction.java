/*
 * Alarm actions, each carrying an action string; IN_DAY and AFTER map to the TODAY and TOMORROW
 * strings.
 */
package position;

public enum InAlarmAction {

    IN_TWO_DAYS("IN_TWO_DAYS_ALARM_ACTION"),
    IN_ONE_DAY("IN_ONE_DAY_ALARM_ACTION"),
    IN_DAY("TODAY_ALARM_ACTION"),
    AFTER("TOMORROW_ALARM_ACTION");

    public final String actionName;

    InAlarmAction(String actionName) {
        this.actionName = actionName;
    }
}
