/*
 * Numeric notification codes; the three WARFARIN constants share 1102.
 */
package position;

public enum InrNotificationCode {

    INR_NEXT_DATE(1101),
    WARFARIN_PREV(1102),
    WARFARIN(1102),
    WARFARIN_AFTER(1102),
    WARFARIN_COUNT(1103);

    public final int code;

    InrNotificationCode(int code) {
        this.code = code;
    }
}
