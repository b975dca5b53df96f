package app.startup;

import android.app.Application;

import app.time.AppInitializer;
import com.jakewharton.threetenabp.AndroidThreeTen;

import inrange.libraries.dataandroid.version.AppVersionCheckWorker;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * Runs one application startup task, selected by {@link #task}:
 * 0 sets up the time zone rules, anything else enqueues the app version check.
 */
public final class StartupInitializer implements AppInitializer {
    /**
     * Fixed at construction, so repeated initialize calls always run the same task.
     */
    public final int task;

    @Override
    public final void initialize(Application application) {
        switch (task) {
            case 0:
                {
                    // Core timezone database initialization, done only once
                    // Runs at most once per process; the assets zone rules provider is registered
                    // before the zone rules are first used.
                    AndroidThreeTen.init(application);
                    return;
                }
            default:
                {
                    // One-time request for AppVersionCheckWorker, passed to the work manager as a
                    // single-item list.
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(AppVersionCheckWorker.class).build();
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(application);
                    workManager.enqueue(Collections.singletonList(request));
                    return;
                }
        }
    }

    public StartupInitializer(int task) {
        this.task = task;
    }
}
