/*
 * STAND-IN for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, an outside
 * service): the real SDK does not start under Robolectric (its component registrar comes from the
 * AAR manifest, which is not merged) and, once started, its settings and sessions calls go to
 * Google's servers. This one sends nothing: it keeps the log lines and the recorded exceptions in
 * memory, for the CrashlyticsTree that the app plants into Timber.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    /** What was logged so far (for tests and the start command). */
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    /** What was recorded so far (for tests and the start command). */
    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(exceptions);
    }
}
