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
}
