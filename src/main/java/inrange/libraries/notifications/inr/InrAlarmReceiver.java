/*
 * Broadcast receiver for INR alarms that unpacks an alarm intent's extras and hands them to an
 * AlarmWorkerTask running on the injected wrapper's dispatcher. onReceive calls the base receiver
 * first and reads alarmManager only afterwards. It stops without starting work when the intent,
 * its action or the next-measure-time extra is null. AlarmCanceller cancels a scheduled alarm by
 * rebuilding an Intent aimed at this receiver with the same action.
 */
package inrange.libraries.notifications.inr;

import alarms.AlarmManagerWrapper;
import alarms.AlarmWorkerTask;
import alarms.BaseAlarmReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import javax.inject.Inject;

import reboot.RebootIntentFactory;

public final class InrAlarmReceiver extends BaseAlarmReceiver {
    public static final int COMPANION;
    @Inject
    public AlarmManagerWrapper alarmManager;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        AlarmManagerWrapper manager = alarmManager;
        // A missing time extra defaults to 0, and a missing IS_MEASURE_EXISTS extra defaults to
        // false; neither default stops the work.
        long time = intent.getLongExtra("INR_ALARM__TIME_EXTRA", 0L);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        String nextMeasureTime = intent.getStringExtra("NEXT_MEASURE_TIME_EXTRA");
        if (nextMeasureTime == null) {
            return;
        }
        boolean isMeasureExists = intent.getBooleanExtra("IS_MEASURE_EXISTS", false);
        // The coroutine runs in a newly created scope and is not awaited, so onReceive returns
        // while the task may still be running.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(manager.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlarmWorkerTask(manager, time, action, nextMeasureTime, isMeasureExists, null));
    }

    public static final class AlarmCanceller {
        public static void cancelAlarm(String action, RebootIntentFactory rebootIntentFactory) {
            Intent intent = new Intent(rebootIntentFactory.context, InrAlarmReceiver.class);
            intent.setAction(action);
            PendingIntent pendingIntent = RebootIntentFactory.createPendingIntent(rebootIntentFactory, intent);
            // AlarmManager.cancel matches intents while ignoring their extras, so only the target
            // class and action set here need to agree; if the system service is null, nothing is
            // cancelled.
            AlarmManager manager = ContextCompat.getSystemService(rebootIntentFactory.context, AlarmManager.class);
            if (manager != null) {
                manager.cancel(pendingIntent);
            }
        }
    }
}
