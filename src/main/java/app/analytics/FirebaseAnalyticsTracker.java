package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.ParametersBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.result.AppLogger;

import org.threeten.bp.LocalDateTime;


/**
 * Each method writes the event to the logger with an f_2.E() timestamp before passing it to
 * Firebase.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsUtils {
    public final FirebaseAnalytics analytics;
    public final AppLogger logger;

    public FirebaseAnalyticsTracker(FirebaseAnalytics analytics, AppLogger logger) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.analytics = analytics;
        this.logger = logger;
    }

    @Override
    public void logMno(String from, float value) {
        this.logger.info("FIREBASE_EVENT: mno Event (value=" + value + ", from=" + from + ") at " + LocalDateTime.now(), new Object[0]);
        // The float is widened to double for the bundle, so 0.1f is sent as 0.10000000149011612.
        // Both mno and warfarin events use the keys "value" and "METHOD".
        ParametersBuilder helper = new ParametersBuilder();

        helper.getBundle().putDouble("value", value);
        helper.getBundle().putString("METHOD", from);
        // The bundle is read back from helper.i after it is filled, so t_2 must keep that same
        // Bundle in i.
        Bundle bundle = helper.getBundle();

        this.analytics.logEvent("mno", bundle);
    }

    @Override
    public void logWarfarin(String from, float value) {
        this.logger.info("FIREBASE_EVENT: warfarin Event (value=" + value + ", from=" + from + ") at " + LocalDateTime.now(), new Object[0]);
        ParametersBuilder helper = new ParametersBuilder();

        helper.getBundle().putDouble("value", value);
        helper.getBundle().putString("METHOD", from);
        Bundle bundle = helper.getBundle();

        this.analytics.logEvent("warfarin", bundle);
    }

    /**
     * All select_content events share one event name. Only content_type tells them apart, so
     * renaming a content string splits the reported counts.
     */
    public final void logSelectContent(String contentType) {
        AppLogger appLogger = this.logger;
        StringBuilder sb2 = new StringBuilder("FIREBASE_EVENT: ");
        sb2.append(contentType);
        sb2.append(" event at ");
        sb2.append(LocalDateTime.now());
        appLogger.info(sb2.toString(), new Object[0]);
        ParametersBuilder helper = new ParametersBuilder();

        helper.getBundle().putString("content_type", contentType);
        Bundle bundle = helper.getBundle();

        this.analytics.logEvent("select_content", bundle);
    }

    @Override
    public void logDrugInteractionWarfarin() {
        logSelectContent("Drug_Interaction_Warfarin");
    }

    @Override
    public void logInrDateChanged() {
        logSelectContent("INR_Rec_Date_Changes");
    }

    @Override
    public void logSchedule(String from) {
        this.logger.info("FIREBASE_EVENT: schedule Event (from=" + from + ") at " + LocalDateTime.now(), new Object[0]);
        ParametersBuilder helper = new ParametersBuilder();

        helper.getBundle().putString("METHOD", from);
        Bundle bundle = helper.getBundle();

        this.analytics.logEvent("schedule", bundle);
    }

    @Override
    public void logSymptomsAdded() {
        logSelectContent("Symptoms_Added");
    }

    @Override
    public void logWarfarinTabletsSaved() {
        logSelectContent("Warfarin_Tablets_Saved");
    }

    @Override
    public void logWarfarinChanges() {
        logSelectContent("Warfarin_Changes");
    }

    @Override
    public void logCyraRelSelected() {
        logSelectContent("CyraRel_Selected");
    }

    @Override
    public void logScreenView(String screenName) {
        AppLogger appLogger = this.logger;
        StringBuilder sb2 = new StringBuilder("FIREBASE_EVENT: Screen ");
        sb2.append(screenName);
        sb2.append(" change event at ");
        sb2.append(LocalDateTime.now());
        appLogger.info(sb2.toString(), new Object[0]);
        ParametersBuilder helper = new ParametersBuilder();

        helper.getBundle().putString("screen_class", screenName);
        helper.getBundle().putString("screen_name", screenName);
        Bundle bundle = helper.getBundle();

        this.analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void logSignUp() {
        this.logger.info("FIREBASE_EVENT: sign_up Event at " + LocalDateTime.now(), new Object[0]);
        // No parameters are added here. The bundle is sent exactly as t_2 creates it.
        Bundle bundle = new ParametersBuilder().getBundle();
        this.analytics.logEvent("sign_up", bundle);
    }

    @Override
    public void logCoaguCheckInit() {
        this.logger.info("FIREBASE_EVENT: coagu_check_init event at " + LocalDateTime.now(), new Object[0]);
        Bundle bundle = new ParametersBuilder().getBundle();
        this.analytics.logEvent("coagu_check_init", bundle);
    }

    @Override
    public void logLogin() {
        this.logger.info("FIREBASE_EVENT: login Event at " + LocalDateTime.now(), new Object[0]);
        Bundle bundle = new ParametersBuilder().getBundle();
        this.analytics.logEvent("login", bundle);
    }
}
