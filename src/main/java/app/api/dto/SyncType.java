/*
 * Lists each kind of synced record with a fixed apiName string; for example, INR_DELETE carries
 * mnoDelete.
 */
package app.api.dto;

public enum SyncType {
    INR_ADD("mno"),
    INR_DELETE("mnoDelete"),
    SYMPTOMS("symptoms"),
    WARFARIN("warfarin"),
    INR_SCHEDULE("mnoSchedule"),
    WARFARIN_SCHEDULE("warfarinSchedule"),
    USER_INFO("userInfo"),
    TARGET_RANGE("userTargetRange"),
    DIAGNOSIS("userDiagnosis"),
    DEVICE("device");

    public final String apiName;

    SyncType(String apiName) {
        this.apiName = apiName;
    }
}
