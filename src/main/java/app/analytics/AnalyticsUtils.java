package app.analytics;

/**
 * The analytics events the app sends (FirebaseAnalyticsTracker sends them to Firebase Analytics).
 */
public interface AnalyticsUtils {
    /** An INR value was saved; from tells the screen or the device. */
    void logMno(String from, float value);

    /** A warfarin dose was marked; from tells the screen. */
    void logWarfarin(String from, float value);

    void logDrugInteractionWarfarin();

    void logInrDateChanged();

    void logSchedule(String from);

    void logSymptomsAdded();

    void logWarfarinTabletsSaved();

    void logWarfarinChanges();

    void logCyraRelSelected();

    void logScreenView(String screenName);

    void logSignUp();

    void logCoaguCheckInit();

    void logLogin();

    // The names the use cases and screens call these by.
    default void logInr(String from, float value) { logMno(from, value); }

    default void logValue(String from, float value) { logMno(from, value); }

    default void trackMeasure(String from, float value) { logMno(from, value); }

    default void logPills(String from, float value) { logWarfarin(from, value); }

    default void logWarfarinDose(String from, float value) { logWarfarin(from, value); }

    default void trackMark(String from, float value) { logWarfarin(from, value); }

    default void track() { logInrDateChanged(); }

    default void onInrScheduleChanged() { logInrDateChanged(); }

    default void trackUpdate() { logSymptomsAdded(); }

    default void trackCompatibilityDrug() { logDrugInteractionWarfarin(); }

    default void flush() { logCoaguCheckInit(); }

    default void logAnalysis() { logWarfarinChanges(); }

    default void logPillsChanged() { logWarfarinChanges(); }

    default void trackSave() { logWarfarinTabletsSaved(); }
}
