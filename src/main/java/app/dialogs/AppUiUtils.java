/*
 * Static helpers shared by the app's screens. They cover throttled click listeners, fade
 * transitions when starting, launching or finishing activities, theme attribute and dimension
 * lookups, and visibility toggles. They also build a Bundle from key–value pairs, convert a week's
 * tablet schedule to and from a pipe-separated string, map sync models to their SyncType, and run
 * use cases and interactors that take no input by passing Unit. Many public methods only forward
 * to one core helper such as setThrottledClickListener, setVisible, dimenPx or resolveAttrData, so
 * a behaviour change belongs in that core method.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.medlinks.lantedex.R;

import kotlin.coroutines.Continuation;

import app.api.dto.ApiModel;
import app.api.dto.DeviceData;
import app.api.dto.DiagnosisData;
import app.api.dto.InrData;
import app.api.dto.InrDeleteData;
import app.api.dto.InrScheduleData;
import app.api.dto.SymptomsData;
import app.api.dto.SyncType;
import app.api.dto.TargetRangeData;
import app.api.dto.UserInfoData;
import app.api.dto.WarfarinData;
import app.api.dto.WarfarinScheduleData;

import kotlin.NoWhenBranchMatchedException;


import inrange.libraries.commonui.warfarin.VolPillsLayout;

import app.domain.interactor.Interactor;
import app.domain.interactor.SubjectInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutionException;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.Symbol;

import listeners.ThrottledClickListener;


import app.viewdata.PillsViewData;

import kotlin.internal.PlatformImplementationsKt;

import app.notifications.symptom.TabletsCount;
import app.notifications.symptom.WarfarinScheduleWeek;

import kotlin.Pair;
import kotlin.Unit;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


import usecase.UseCase;
import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;

public final class AppUiUtils {
    public static String customTabsPackage;
    /**
     * Named Symbol markers; as static constants each is a single shared instance, so code can test
     * for one with ==.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");

    /**
     * A null listener clears any click handler instead of wrapping it; otherwise clicks go through
     * ThrottledClickListener with a 1000 ms window, and every throttled-click alias below ends up
     * here.
     */
    public static final void setThrottledClickListener(View view, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(listener != null ? new ThrottledClickListener(listener, 1000L) : null);
    }

    /**
     * The fade override is called right after the launch because Android applies
     * overridePendingTransition to the transition just requested, so it must follow the launch to
     * affect it.
     */
    public static final void launchWithFade(FragmentActivity activity, Intent intent, ActivityResultLauncher launcher) {
        launcher.launch(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Returns the task's result and blocks the current thread only when the task has not finished;
     * a failed task surfaces as an ExecutionException wrapping the task's exception, and a null
     * task as a NullPointerException.
     */
    public static Object await(Task task) throws InterruptedException, ExecutionException {
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        boolean complete;
        complete = task.isComplete();
        // The completed path reads the result without blocking, so it also works on the main
        // thread, where Tasks.await throws IllegalStateException.
        if (complete) {
            if (!task.isSuccessful()) {
                throw new ExecutionException(task.getException());
            }
            return task.getResult();
        }
        // Tasks.await blocks until the task succeeds or fails.
        return Tasks.await(task);
    }

    /**
     * Builds a Bundle by dispatching each pair's value on its runtime type. The key must be a
     * String or the cast throws ClassCastException, and a repeated key keeps only the last value
     * because Bundle is a map. Example: ("id", 5) goes to putInt, and ("tags", new String[]{"a"})
     * goes to putStringArray.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        // pairs.length is only a capacity hint; an empty array yields an empty Bundle.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is still recorded under its key, as a null string entry.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else {
                // Object arrays are sorted by component type, with String tested before
                // CharSequence so a String[] gets putStringArray. Any other Serializable component
                // type falls through to putSerializable of the whole array, and the rest are
                // rejected.
                if (value instanceof Object[]) {
                    Class componentType = value.getClass().getComponentType();
                    if (componentType == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                        continue;
                    }
                    if (String.class.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, (String[]) value);
                        continue;
                    }
                    if (CharSequence.class.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, (CharSequence[]) value);
                        continue;
                    }
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                } else if (!(value instanceof Serializable)) {
                    if (value instanceof IBinder) {
                        bundle.putBinder(key, (IBinder) value);
                        continue;
                    }
                    if (value instanceof Size) {
                        bundle.putSize(key, (Size) value);
                        continue;
                    }
                    if (!(value instanceof SizeF)) {
                        String canonicalName = value.getClass().getCanonicalName();
                        throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key
                                + "\"");
                    }
                    bundle.putSizeF(key, (SizeF) value);
                    continue;
                }
                // Reached by Serializable values and by arrays whose component type is
                // Serializable.
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    /**
     * Writes the seven daily tablet counts from Monday to Sunday, each followed by '|', so the
     * string ends with a separator; parseSchedule reads this format back.
     */
    public static final String scheduleToString(WarfarinScheduleWeek schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        return schedule.monday.tabletsCount + "|" + schedule.tuesday.tabletsCount + "|" + schedule.wednesday.tabletsCount + "|"
                + schedule.thursday.tabletsCount + "|" + schedule.friday.tabletsCount + "|" + schedule.saturday.tabletsCount + "|"
                + schedule.sunday.tabletsCount + "|";
    }

    /**
     * Runs a use case that needs no input by passing Unit as its parameter, and returns its result
     * unchanged.
     */
    public static final Object execute(UseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "<this>");
        return useCase.execute(Unit.INSTANCE);
    }

    /**
     * Suspending counterpart of execute. As with any compiled Kotlin suspend call, the returned
     * Object may be the coroutine-suspended marker rather than a result, with the real result
     * delivered later through continuation.
     */
    public static final Object executeSuspend(UseCase useCase, Continuation continuation) {
        return useCase.executeSuspend(Unit.INSTANCE, continuation);
    }

    /**
     * Picks one of four theme drawables from the add and active flags; for example, add false and
     * active true gives removePrimaryActiveImg.
     */
    public static final void setAddRemoveImage(ImageView view, boolean wasActive, boolean wasAdd, boolean active, boolean add) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Skips the theme lookup when an image is already shown and neither flag changed; a view
        // with no drawable always gets one set.
        if (view.getDrawable() != null && wasActive == active && wasAdd == add) {
            return;
        }
        int attr = add ? active ? R.attr.addPrimaryActiveImg : R.attr.addInactiveImg
                : active ? R.attr.removePrimaryActiveImg : R.attr.removeInactiveImg;
        TypedValue value = new TypedValue();
        // resolveRefs true follows attribute references down to the drawable's resource id.
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        view.setImageResource(value.resourceId);
    }

    /**
     * A null pills value leaves the layout untouched, and a null pillSize keeps the layout's
     * current pill size.
     */
    public static final void setPills(VolPillsLayout layout, PillsViewData pills, Float pillSize) {
        Intrinsics.checkNotNullParameter(layout, "<this>");
        if (pills != null) {
            if (pillSize != null) {
                // The size is truncated to whole pixels (24.7f becomes 24) and is set before the
                // pills are handed over.
                layout.setPillSizePx((int) pillSize.floatValue());
            }
            layout.setPills(pills);
        }
    }

    /**
     * Same fade pairing as launchWithFade, for a plain startActivity with no result.
     */
    public static final void startActivityWithFade(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Inverse of scheduleToString: splits on '|' and reads the first seven pieces as Monday to
     * Sunday. For "1.5|2.0|1.5|2.0|1.5|2.0|0.0|" the split gives eight pieces, and the eighth,
     * empty one is ignored. Fewer than seven pieces throws IndexOutOfBoundsException, and a
     * non-numeric piece throws NumberFormatException.
     */
    public static final WarfarinScheduleWeek parseSchedule(String schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        List parts = StringsKt.split(schedule, new String[]{"|"}, false, 0);
        return new WarfarinScheduleWeek(new TabletsCount(Float.parseFloat((String) parts.get(0))), new TabletsCount(Float.parseFloat((String) parts.get(1))),
                new TabletsCount(Float.parseFloat((String) parts.get(2))), new TabletsCount(Float.parseFloat((String) parts.get(3))),
                new TabletsCount(Float.parseFloat((String) parts.get(4))), new TabletsCount(Float.parseFloat((String) parts.get(5))),
                new TabletsCount(Float.parseFloat((String) parts.get(6))));
    }

    /**
     * Makes sure the named component ends up enabled, writing the setting only when needed. An
     * explicit ENABLED state returns at once, and an explicit DISABLED state is overridden without
     * looking at the manifest. The default state is resolved by finding the component among the
     * package's activities, services and providers.
     */
    public static void ensureComponentEnabled(PackageManager manager, ComponentName name, int flags) {
        int componentEnabledSetting = manager.getComponentEnabledSetting(name);
        if (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }
        // In the default state the manifest decides, so the component is looked up and left alone
        // if it is enabled there.
        if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            String packageName = name.getPackageName();
            String className = name.getClassName();
            try {
                // 0x200 also returns disabled components
                PackageInfo packageInfo = manager.getPackageInfo(packageName, flags | 0x200);
                // Each array is null unless flags request it (GET_ACTIVITIES, GET_SERVICES,
                // GET_PROVIDERS); a component in a group that was not requested, or a receiver, is
                // never found and so gets the explicit enable below.
                ComponentInfo[][] infos = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                ComponentInfo found = null;
                search:
                for (ComponentInfo[] group : infos) {
                    if (group != null) {
                        for (ComponentInfo info : group) {
                            // Matches on the fully qualified class name taken from the
                            // ComponentName.
                            if (info.name.equals(className)) {
                                found = info;
                                break search;
                            }
                        }
                    }
                }
                // A component enabled in the manifest needs no change
                if (found != null && found.isEnabled()) {
                    return;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Reached when the state is DISABLED, when the component was not found or is disabled in
        // the manifest, or when the package lookup failed. DONT_KILL_APP keeps the app's process
        // running after the change.
        manager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Skips adding an exception to itself, which Throwable.addSuppressed rejects with
     * IllegalArgumentException; otherwise it delegates to the platform-specific implementation.
     */
    public static final void addSuppressed(Throwable error, Throwable exception) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (error != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(error, exception);
        }
    }

    public static void checkProvidesNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps each of the ten ApiModel kinds to its SyncType. A null or any other model throws
     * NoWhenBranchMatchedException, so a new model kind needs a branch here.
     */
    public static final SyncType syncTypeOf(ApiModel model) {
        SyncType type;
        if (model instanceof InrData) {
            type = SyncType.INR_ADD;
        } else if (model instanceof InrDeleteData) {
            type = SyncType.INR_DELETE;
        } else if (model instanceof SymptomsData) {
            type = SyncType.SYMPTOMS;
        } else if (model instanceof WarfarinData) {
            type = SyncType.WARFARIN;
        } else if (model instanceof InrScheduleData) {
            type = SyncType.INR_SCHEDULE;
        } else if (model instanceof WarfarinScheduleData) {
            type = SyncType.WARFARIN_SCHEDULE;
        } else if (model instanceof UserInfoData) {
            type = SyncType.USER_INFO;
        } else if (model instanceof TargetRangeData) {
            type = SyncType.TARGET_RANGE;
        } else if (model instanceof DiagnosisData) {
            type = SyncType.DIAGNOSIS;
        } else {
            if (!(model instanceof DeviceData)) {
                throw new NoWhenBranchMatchedException();
            }
            type = SyncType.DEVICE;
        }
        return type;
    }

    /**
     * Searches only below view: each direct child, in index order, is asked for the id with
     * findViewById, which also matches the child itself, and the first hit wins. The view's own id
     * is never matched, and a non-ViewGroup returns null.
     */
    public static View findViewInChildren(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * finish comes first so that the fade override applies to this activity's exit transition.
     */
    public static final void finishWithFade(FragmentActivity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * setPackage limits the intent to components of this app's package, so an implicit action
     * resolves or is delivered only inside the app.
     */
    public static final Intent internalIntent(Context context, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        Intrinsics.checkNotNullExpressionValue(intent, "internalIntent");
        return intent;
    }

    public static final Flow observe(SubjectInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "<this>");
        return interactor.observe();
    }

    /**
     * Calls the interactor with Unit and drops what it returns; toFlow makes the same call but
     * keeps the result.
     */
    public static final void invoke(Interactor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "<this>");
        interactor.invoke(Unit.INSTANCE);
    }

    /** Starts an observable that takes no parameters: observe() emits from now on. */
    public static final void emitDefault(SubjectInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "<this>");
        interactor.emit(Unit.INSTANCE);
    }

    /** Runs a use case that takes no parameters at once and returns its result (e.g. the sensors state now). */
    public static final Object getCurrent(base.SyncInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "<this>");
        return interactor.invoke(Unit.INSTANCE);
    }

    /** Runs a use case that takes no parameters at once (the view models' start and release calls). */
    public static final Object handle(base.SyncInteractor interactor) {
        return getCurrent(interactor);
    }

    /** Runs an interactor that takes no parameters as a flow of its states. */
    public static final Flow toFlow(Interactor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "<this>");
        return interactor.invoke(Unit.INSTANCE);
    }

    /**
     * True only when every bit of mask is set in the event's source. For example, source 0x1002
     * with mask 0x2 gives true, but mask 0x3 gives false because bit 0x1 is missing.
     */
    public static boolean isFromSource(MotionEvent ev, int mask) {
        return (ev.getSource() & mask) == mask;
    }

    /**
     * getDimensionPixelOffset truncates the converted value, so 10.6 px becomes 10, and it can
     * return 0 where getDimensionPixelSize would give at least 1.
     */
    public static final int dimenPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelOffset(dimenId);
    }

    /**
     * Returns the resolved attribute's data field, which for a colour attribute holds the ARGB
     * colour. A supplied value is reused and overwritten; with a fresh TypedValue, an attribute
     * the theme lacks yields 0.
     */
    public static final int resolveAttrData(int attr, Context context, TypedValue value) {
        if (value == null) {
            value = new TypedValue();
        }
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Same lookup as resolveAttrData but returns resourceId, which is 0 when the attribute
     * resolves to a plain value with no backing resource.
     */
    public static final int resolveAttrResourceId(int attr, Context context, TypedValue value) {
        if (value == null) {
            value = new TypedValue();
        }
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /** The resource id the theme gives attr (a drawable or a colour state list). */
    public static final int resolveAttribute(int attr, Context context, TypedValue value) {
        return resolveAttrResourceId(attr, context, value);
    }

    /**
     * true hides the text but keeps its space in the layout (INVISIBLE), unlike setVisible, which
     * uses GONE.
     */
    public static final void setInvisible(TextView view, boolean invisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * false removes the view from layout (GONE), so its siblings can take its space.
     */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** An intent for action, limited to this app's package (the name most callers use). */
    public static final Intent createPackageIntent(Context context, String action) {
        return internalIntent(context, action);
    }

    /** Clicks within a second of the last one are ignored, so a double tap acts once. */
    public static final void setSafeClickListener(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, listener);
    }

    /**
     * Same throttled wiring as setThrottledClickListener, including clearing the handler on a null
     * listener.
     */
    public static final void setClickListener(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, listener);
    }

    /**
     * Another alias of setThrottledClickListener, with the same one-second window.
     */
    public static final void setOnClick(View view, View.OnClickListener listener) {
        setThrottledClickListener(view, listener);
    }

    /** The view with id among the direct children of view and their descendants, or null. */
    public static View findChildViewById(View view, int id) {
        return findViewInChildren(view, id);
    }

    /**
     * Delegates to findViewInChildren, so the view's own id is not matched.
     */
    public static View findViewByIdRecursive(View view, int id) {
        return findViewInChildren(view, id);
    }

    /**
     * false hides the view with GONE, through setVisible.
     */
    public static final void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Same as setVisible: false gives GONE.
     */
    public static final void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Hidden views keep their space (INVISIBLE). */
    public static final void setInvisibleIf(View view, boolean invisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Inverts the flag for setInvisibleIf, so false gives INVISIBLE and the view keeps its space.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        setInvisibleIf(view, !visible);
    }

    /**
     * Forwards unchanged, so the skip-when-unchanged check in setAddRemoveImage still applies.
     */
    public static final void setAddRemoveIcon(ImageView view, boolean wasActive, boolean wasAdd, boolean active, boolean add) {
        setAddRemoveImage(view, wasActive, wasAdd, active, add);
    }

    /**
     * Forwards to setPills, keeping its null handling and pixel truncation.
     */
    public static final void setPillsWithSize(VolPillsLayout layout, PillsViewData pills, Float pillSize) {
        setPills(layout, pills, pillSize);
    }

    /**
     * Launches for a result with the fade pairing, exactly as launchWithFade does.
     */
    public static final void launchActivityWithFade(FragmentActivity activity, Intent intent, ActivityResultLauncher launcher) {
        launchWithFade(activity, intent, launcher);
    }

    /**
     * Both this and getDimensionPixels give dimenPx's truncated offset, not a rounded size.
     */
    public static final int getDimenPixelOffset(Context context, int dimenId) {
        return dimenPx(context, dimenId);
    }

    public static final int getDimensionPixels(Context context, int dimenId) {
        return dimenPx(context, dimenId);
    }

    /** The colour the theme gives attr. */
    public static final int getThemeColor(int attr, Context context, TypedValue value) {
        return resolveAttrData(attr, context, value);
    }

    /**
     * Same as getThemeColor: returns the resolved data field.
     */
    public static final int resolveColor(int attr, Context context, TypedValue value) {
        return resolveAttrData(attr, context, value);
    }

    /**
     * Returns the resource id, as resolveAttrResourceId does.
     */
    public static final int resolveAttrResId(int attr, Context context, TypedValue value) {
        return resolveAttrResourceId(attr, context, value);
    }
}
