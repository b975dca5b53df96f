/*
 * Posts, checks and cancels the app's notifications on Android through two channels: a standard
 * one, and an urgent one that is chosen only for the WARFARIN type. initialize registers both
 * channels at startup. showNotification and showTimedNotification then build a notification on the
 * matching channel, style it with applyTextStyle, applySound and addActions, and post it with the
 * type's code as id, so cancelNotification can remove it. The alarm sound URI, its length, a
 * vibration pattern sized to that length, a time-seeded Random for request codes and the
 * NotificationManagerCompat are lazy fields, computed on first use and shared by all these
 * methods.
 */
package app.alerts;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.dialogs.AppUiUtils;
import app.time.AppInitializer;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import position.InrNotificationCode;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;


import androidx.core.app.NotificationManagerCompat;

import inrange.libraries.notifications.warfarin.WarfarinHideReceiver;
import inrange.libraries.notifications.warfarin.WarfarinTakenReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AndroidNotificationGateway implements NotificationGateway, AppInitializer {

    public final Context context;
    /**
     * Time-seeded Random from RequestCodeSeedSupplier. Each nextInt gives a fresh PendingIntent
     * request code, so a new notification gets its own PendingIntent instead of updating the one
     * an earlier notification holds under FLAG_UPDATE_CURRENT.
     */
    public final Lazy requestCodes;
    /**
     * NotificationManagerCompat for the constructor's context, created on the first
     * getNotificationManager call.
     */
    public final Lazy notificationManagerProvider;
    public final Lazy soundUri;
    /**
     * Alarm length in ms as a Long. Reading it also resolves soundUri, because the length is read
     * from that sound.
     */
    public final Lazy alertDuration;
    /**
     * Vibration timings that are all 500 ms. Reading it also resolves alertDuration, and through
     * it soundUri. Android reads such a pattern as alternating off and on spans, so this gives 500
     * ms pauses and 500 ms buzzes.
     */
    public final Lazy vibrationPattern;

    /**
     * Only wires up the lazy suppliers; nothing touches resources or the system here. Each kotlin
     * lazy runs its supplier once, on the first getValue, and the default lazy mode synchronizes
     * that first run across threads.
     */
    public AndroidNotificationGateway(Context context) {
        this.context = context;
        requestCodes = LazyKt.lazy(RequestCodeSeedSupplier.INSTANCE);
        notificationManagerProvider = LazyKt.lazy(new Function0<NotificationManagerCompat>() {
            @Override
            public NotificationManagerCompat invoke() {
                Context appContext = context;
                return NotificationManagerCompat.from(appContext);
            }
        });
        final class SoundUriSupplier extends Lambda<Uri> implements Function0<Uri> {
            @Override
            public Uri invoke() {
                Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(context.getResources().getResourcePackageName(R.raw.warfarin_alarm_notification)).appendPath(context.getResources().getResourceTypeName(R.raw.warfarin_alarm_notification)).appendPath(context.getResources().getResourceEntryName(R.raw.warfarin_alarm_notification)).build();
                return uri;
            }

            public SoundUriSupplier() {
                super(0);
            }
        }
        soundUri = LazyKt.lazy(new SoundUriSupplier());
        // Length of the alarm sound in milliseconds, never shorter than 27 seconds
        final class AlertDurationSupplier extends Lambda<Long> implements Function0<Long> {

            @Override
            public Long invoke() {
                // Fallback when the retriever cannot open the sound or reports no duration.
                long duration = 27000L;
                MediaMetadataRetriever mmr = null;
                try {
                    mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(context, (Uri) soundUri.getValue());
                    String result_ = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (result_ != null) {
                        // Long.parseLong throws on a non-numeric string, and the catch below turns
                        // that into the 27000 fallback as well.
                        duration = Long.parseLong(result_);
                    }
                } catch (Throwable unused) {
                    duration = 27000L;
                } finally {
                    // Release runs on every path, and its own failure is swallowed so it cannot
                    // replace the computed duration.
                    if (mmr != null) {
                        try {
                            mmr.release();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Clamps upward: metadata 31250 gives 31250, metadata 12000 gives 27000.
                return Math.max(duration, 27000L);
            }

            public AlertDurationSupplier() {
                super(0);
            }
        }

        alertDuration = LazyKt.lazy(new AlertDurationSupplier());
        // One 500 ms entry for every started half second of the alarm sound
        final class VibrationPatternSupplier extends Lambda<long[]> implements Function0<long[]> {

            @Override
            public long[] invoke() {
                // The value is cast to double before dividing, so ceil can round up: 27000/500
                // gives 54 entries, 31250/500 = 62.5 gives 63. Because alertDuration is at least
                // 27000, the array is never empty.
                int count = (int) Math.ceil((double) ((Number) alertDuration.getValue()).longValue() / 500L);
                long[] result_ = new long[count];
                for (int i = 0; i < count; i++) {
                    result_[i] = 500L;
                }
                return result_;
            }

            public VibrationPatternSupplier() {
                super(0);
            }
        }
        vibrationPattern = LazyKt.lazy(new VibrationPatternSupplier());
    }

    /**
     * Returns null below API 26, where channels don't exist. Otherwise it returns false only when
     * the urgent channel exists with importance 0 (IMPORTANCE_NONE, the user blocked it). A
     * channel that initialize has not created yet reports true.
     */
    @Override
    public Boolean isUrgentChannelEnabled() {
        Boolean enabled = null;
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            NotificationManagerCompat notificationManager = getNotificationManager();
            NotificationChannel channel = null;
            if (Build.VERSION.SDK_INT >= 26) {
                channel = notificationManager.getNotificationChannel("INR_NOTIFICATIONS_URGENT_CHANNEL_ID");
            } else {
                notificationManager.getClass();
            }
            boolean enabled_ = (channel != null && channel.getImportance() == 0);
            enabled = !enabled_;
        }
        return enabled;
    }

    /**
     * App-wide notification switch. API 24 and up ask NotificationManagerCompat. Older versions
     * look up checkOpNoThrow(int, int, String) and the static OP_POST_NOTIFICATION field on
     * AppOpsManager by name and call them through reflection.
     */
    @Override
    public boolean areNotificationsEnabled() {
        NotificationManagerCompat notificationManager = getNotificationManager();

        boolean enabled_;
        if (Build.VERSION.SDK_INT >= 24) {
            enabled_ = notificationManager.areNotificationsEnabled();
        } else {
            Context context = this.context;
            // Stays true if any reflective step throws, so a failed lookup reports notifications
            // as enabled.
            boolean enabled = true;
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method m = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                Field f = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The static field is read with an ignored receiver argument. Only MODE_ALLOWED
                // counts as enabled; any other mode gives false.
                int result = (Integer) m.invoke(appOps, new Object[] { (Integer) f.get(Integer.class), Integer.valueOf(uid), pkg } );
                enabled = result == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
            }

            enabled_ = enabled;
        }
        boolean enabled = enabled_;
        return enabled;
    }

    /**
     * Same rule as isUrgentChannelEnabled, applied to the standard channel: null below API 26,
     * false only when the channel exists with importance 0.
     */
    @Override
    public Boolean isChannelEnabled() {
        Boolean enabled = null;
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            NotificationManagerCompat notificationManager = getNotificationManager();
            NotificationChannel channel = null;
            if (Build.VERSION.SDK_INT >= 26) {
                channel = notificationManager.getNotificationChannel("INR_NOTIFICATIONS_CHANNEL_ID");
            } else {
                notificationManager.getClass();
            }
            boolean enabled_ = (channel != null && channel.getImportance() == 0);
            enabled = !enabled_;
        }
        return enabled;
    }

    /**
     * Criar um categoria de notificaçoes
     */
    @Override
    public void initialize(Application app) {
        // Create the NotificationChannel.
        CharSequence name = app.getString(R.string.app_name);
        CharSequence nameAlert = app.getString(R.string.urgent_channel);
        // Standard channel: high importance and only a name. These ID strings must match the ones
        // the channel checks read and the show methods choose.
        NotificationChannelCompat.Builder builder = new NotificationChannelCompat.Builder("INR_NOTIFICATIONS_CHANNEL_ID", NotificationManagerCompat.IMPORTANCE_HIGH);
        builder.setName(name);

        // Urgent channel for WARFARIN notifications: high importance, plus the custom sound and
        // the vibration pattern sized to that sound.
        NotificationChannelCompat.Builder builderWarfarin = new NotificationChannelCompat.Builder("INR_NOTIFICATIONS_URGENT_CHANNEL_ID", NotificationManagerCompat.IMPORTANCE_HIGH);
        builderWarfarin.setName(nameAlert);

        builderWarfarin.setVibrationEnabled(true);
        // Reading the pattern here resolves alertDuration, which opens the raw sound with
        // MediaMetadataRetriever during startup.
        long[] pattern = (long[]) vibrationPattern.getValue(); builderWarfarin.setVibrationPattern(pattern);
        // Overrides the call two lines up. The pattern has at least 54 entries, so this leaves
        // vibration on.
        builderWarfarin.setVibrationEnabled(pattern != null && pattern.length > 0);

        // Ringtone usage with music content type; these attributes apply only to the urgent
        // channel's sound.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();

        builderWarfarin.setSound((Uri) soundUri.getValue(), audioAttributes);

        // Register the channel with the system.
        NotificationManagerCompat notificationManager = getNotificationManager();
        notificationManager.getClass();
        NotificationChannelCompat notificationChannel = builder.build();
        // Channels exist only from API 26. On a device that already has a channel, Android keeps
        // the sound and vibration it stored, so edits to these builders reach only new installs or
        // a new channel ID.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationManagerCompat notificationManagerWarfarin = getNotificationManager();
        notificationManagerWarfarin.getClass();
        NotificationChannelCompat notificationChannelWarfarin = builderWarfarin.build();
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManagerWarfarin.createNotificationChannel(notificationChannelWarfarin);
        }
    }

    @Override
    public void cancelNotification(InrNotificationCode type) {
        // Uses the null tag and the type's code, the same pair that notify(type.code, ...) posts
        // under, so it removes the notification of that type.
        getNotificationManager().cancel(null, type.code);
    }

    /**
     * Adds buttons by type. WARFARIN_PREV gets one that opens the app on settings. WARFARIN gets
     * two broadcast buttons, to the taken receiver and the hide receiver. Any other type gets
     * none.
     */
    public final void addActions(NotificationCompat.Builder builder, InrNotificationCode type) {
        if (type == InrNotificationCode.WARFARIN_PREV) {
            String text = context.getString(R.string.settings);

            // A random code keeps this PendingIntent apart from the content intent, which targets
            // the same route with the extra set to false. Extras alone do not make two
            // PendingIntents distinct.
            int requestCode = ((Random) requestCodes.getValue()).nextInt();

            Intent alarm =
                    AppUiUtils.createPackageIntent(context, "com.valvaro.inrange.presentation.features.splash")
                .putExtra("com.valvaro.inrange.to_settings", true);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, alarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );

            NotificationCompat.Action action = new NotificationCompat.Action((androidx.core.graphics.drawable.IconCompat) null, text, pendingIntent);
            builder.addAction(action);
        } else if (type == InrNotificationCode.WARFARIN) {
            String text = context.getString(R.string.taken_mal);
            int requestCode = WarfarinTakenReceiver.REQUEST_CODE;
            // Both broadcast buttons use request code 0, but they point at different receiver
            // classes, so they remain separate PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, WarfarinTakenReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
            NotificationCompat.Action action = new NotificationCompat.Action((androidx.core.graphics.drawable.IconCompat) null, text, pendingIntent);
            builder.addAction(action);

            NotificationCompat.Action action2;
            {
                String text2 = context.getString(R.string.to_close);
                int requestCode2 = WarfarinHideReceiver.REQUEST_CODE;
                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0, new Intent(context, WarfarinHideReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );
                action2 = new NotificationCompat.Action((androidx.core.graphics.drawable.IconCompat) null, text2, pendingIntent2);
            }
            builder.addAction(action2);
        }
    }

    /**
     * WARFARIN uses the custom alarm sound. Every other type takes the system default sound,
     * vibration and lights. From API 26, the channel's own settings decide instead.
     */
    public final void applySound(NotificationCompat.Builder builder, InrNotificationCode type) {
        if (type == InrNotificationCode.WARFARIN) {
            builder.setSound((Uri) soundUri.getValue());
        } else {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
    }

    /**
     * Tints the notification on API 23 and up. BigTextStyle lets a long message show in full when
     * the notification is expanded, not only as one line of content text.
     */
    public final void applyTextStyle(NotificationCompat.Builder builder, String message) {
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setColor(ContextCompat.getColor(context, R.color.notification_tint));
        }

        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();

        textStyle.bigText(message);
        builder.setStyle(textStyle);
    }

    /**
     * Every caller goes through this getter, so each gateway shares a single
     * NotificationManagerCompat.
     */
    public final NotificationManagerCompat getNotificationManager() {
        return (NotificationManagerCompat) notificationManagerProvider.getValue();
    }

    @Override
    public void showNotification(String title, String messageTxt, InrNotificationCode type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageTxt, "text");

        // Fresh request code, so this notification's tap intent is a separate PendingIntent from
        // earlier ones.
        int requestCode = ((Random) requestCodes.getValue()).nextInt();

        Context context = this.context;
        boolean toSettings = false;
        Intrinsics.checkNotNullParameter(context, "context");
        // Tapping opens the splash route with to_settings false. FLAG_IMMUTABLE keeps those extras
        // fixed.
        Intent intent = AppUiUtils.createPackageIntent(context, "com.valvaro.inrange.presentation.features.splash")
                .putExtra("com.valvaro.inrange.to_settings", toSettings);
        Intrinsics.checkNotNullExpressionValue(intent, "internalIntent(context, \u2026.TO_SETTINGS, toSettings)");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");

        // Only WARFARIN goes to the urgent channel. These ID strings must match the ones in
        // initialize.
        String channelId = type == InrNotificationCode.WARFARIN ? "INR_NOTIFICATIONS_URGENT_CHANNEL_ID" : "INR_NOTIFICATIONS_CHANNEL_ID";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);

        // 1 and 2 are NotificationCompat's public visibility and maximum priority. Priority is
        // what ranks the notification below API 26, where no channel exists.
        builder.setVisibility(1);
        builder.setPriority(2);

        builder.setSmallIcon(R.drawable.ic_notification);

        applyTextStyle(builder, messageTxt);

        builder.setContentTitle(this.context.getString(R.string.app_name));
        builder.setContentText(messageTxt);

        applySound(builder, type);

        addActions(builder, type);

        // Auto-cancel removes the notification when the user taps it and the content intent fires.
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = getNotificationManager();
        Notification notification= builder.build();
        // Posting with type.code as id replaces any notification of the same type that is already
        // shown.
        notificationManager.notify(type.code, notification);
    }

    /**
     * Builds the same notification as showNotification, then adds the vibration pattern and a
     * full-screen intent to the notification route. That intent carries pills, millis and the
     * alarm length.
     */
    @Override
    public void showTimedNotification(String title, String messageTxt, float pills, long millis, InrNotificationCode type) {
        Intrinsics.checkNotNullParameter(title, "title");

        int requestCode = ((Random) requestCodes.getValue()).nextInt();

        Context context = this.context;
        boolean toSettings = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = AppUiUtils.createPackageIntent(context, "com.valvaro.inrange.presentation.features.splash")
                .putExtra("com.valvaro.inrange.to_settings", toSettings);
        Intrinsics.checkNotNullExpressionValue(intent, "internalIntent(context, \u2026.TO_SETTINGS, toSettings)");
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");

        String channelId = type == InrNotificationCode.WARFARIN ? "INR_NOTIFICATIONS_URGENT_CHANNEL_ID" : "INR_NOTIFICATIONS_CHANNEL_ID";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, channelId);

        builder.setVisibility(1);
        builder.setPriority(2);

        builder.setSmallIcon(R.drawable.ic_notification);

        applyTextStyle(builder, messageTxt);

        builder.setContentTitle(this.context.getString(R.string.app_name));
        builder.setContentText(messageTxt);

        applySound(builder, type);

        addActions(builder, type);

        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        // Pattern sized to the sound: a 27000 ms sound gives 54 entries of 500 ms, alternating
        // pause and buzz.
        builder.setVibrate((long[]) vibrationPattern.getValue());

        int requestCode2 = ((Random) requestCodes.getValue()).nextInt();
        // The same clamped length (at least 27000 ms) the pattern was built from, sent as the
        // duration extra.
        long duration = (long) ((Number) alertDuration.getValue()).longValue();
        Intent intent2 = AppUiUtils.createPackageIntent(context, "com.valvaro.inrange.presentation.features.notification")
                .putExtra("com.valvaro.inrange.pills", pills).putExtra("com.valvaro.inrange.millis", millis).putExtra("com.valvaro.inrange.duration", duration);
        Intrinsics.checkNotNullExpressionValue(intent2, "internalIntent(context, \u2026nArgs.DURATION, duration)");
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, requestCode2, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntent2, "getActivity(\n           \u2026.FLAG_IMMUTABLE\n        )");
        // The true flag marks the full-screen intent as high priority. The system may launch it
        // directly, for example on a locked device, instead of showing a heads-up notification.
        builder.setFullScreenIntent(pendingIntent2, true);

        NotificationManagerCompat notificationManager = getNotificationManager();
        Notification notification= builder.build();
        notificationManager.notify(type.code, notification);
    }

}
