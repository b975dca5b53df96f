/*
 * Static helpers for a Bluetooth measuring app. They turn Bluetooth devices, scan results,
 * connection states and disconnect reasons into readable text, copy a stored INR measurement into
 * a sync entity, style text and image views from theme attributes, parse pipe-separated numbers,
 * and wrap coroutine builders. The class also acts as a DnsResolver, listing a host's addresses
 * through InetAddress. None of the helpers reads or changes the class's static fields, so each
 * works only from its arguments and the view or context it is given, and the helpers can be called
 * in any order.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.collections.CollectionsKt;
import com.medlinks.lantedex.R;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import app.entities.InrMeasureEntity;
import app.entities.InrMeasureSyncAddEntity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import limits.ThreadLimiter;
import listeners.ThrottledClickListener;
import kotlin.ranges.IntRange;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.text.StringsKt;
import app.viewdata.InrStatusUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Apart from resolve, which serves the DnsResolver contract, every member is static, so callers
 * use the class through its static methods, its INSTANCE field or DnsResolver.DEFAULT.
 */
public class ConnectionUtils implements DnsResolver {
    public static final ConnectionUtils INSTANCE = new ConnectionUtils();
    public static final ThreadLimiter threadLimiter = new ThreadLimiter(1);

    /**
     * Builds a multi-line text block with the device's address, name, bond state, class, type and
     * UUIDs, then trims the shared indentation and the blank first and last lines.
     */
    public static final String describeDevice(BluetoothDevice bluetoothDevice) {
        String bondLabel;
        Intrinsics.checkNotNullParameter(bluetoothDevice, "<this>");
        StringBuilder builder = new StringBuilder("\n    BluetoothDevice {\n        address = ");
        builder.append(bluetoothDevice.getAddress());
        builder.append(",\n        name = ");
        builder.append(bluetoothDevice.getName());
        builder.append(",\n        bondState = ");
        int bondState = bluetoothDevice.getBondState();
        // The bond states 10, 11 and 12 get names, and any other value is shown raw; for example,
        // 13 becomes "UNKNOWN (13)".
        switch (bondState) {
            case 10:
                bondLabel = "BOND_NONE";
                break;
            case 11:
                bondLabel = "BOND_BONDING";
                break;
            case 12:
                bondLabel = "BOND_BONDED";
                break;
            default:
                StringBuilder unknownLabel = new StringBuilder("UNKNOWN (");
                unknownLabel.append(bondState);
                unknownLabel.append(')');
                bondLabel = unknownLabel.toString();
                break;
        }
        builder.append(bondLabel);
        builder.append(",\n        bluetoothClass = ");
        builder.append(bluetoothDevice.getBluetoothClass());
        builder.append(",\n        type = ");
        int type = bluetoothDevice.getType();
        // Type 1 is shown as classic, 2 as LE and 3 as dual, and any other value, including 0,
        // falls through to DEFAULT_TYPE_UNKNOWN's label, DEVICE_TYPE_UNKNOWN.
        builder.append(type != 1 ? type != 2 ? type != 3 ? "DEVICE_TYPE_UNKNOWN" : "DEVICE_TYPE_DUAL" : "DEVICE_TYPE_LE" : "DEVICE_TYPE_CLASSIC");
        builder.append(",\n        uuids = ");
        String arrays = Arrays.toString(bluetoothDevice.getUuids());
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        builder.append(arrays);
        builder.append("\n    }\n");
        return StringsKt.trimIndent(builder.toString());
    }

    /**
     * Builds the same kind of block for a scan result and nests the device's description inside
     * it. The nested text has lines with no indent, such as its closing brace, so the final
     * trimIndent strips no indentation here and only drops the blank first and last lines.
     */
    public static final String describeScanResult(ScanResult scanResult) {
        String statusLabel;
        Intrinsics.checkNotNullParameter(scanResult, "<this>");
        StringBuilder builder = new StringBuilder("\n    ScanResult{\n        device = ");
        BluetoothDevice bluetoothDevice = scanResult.getDevice();
        Intrinsics.checkNotNullExpressionValue(bluetoothDevice, "device");
        builder.append(describeDevice(bluetoothDevice));
        builder.append(",\n        scanRecord = ");
        builder.append(scanResult.getScanRecord());
        builder.append(",\n        rssi = ");
        builder.append(scanResult.getRssi());
        builder.append(",\n        timestampNanos = ");
        builder.append(scanResult.getTimestampNanos());
        builder.append(",\n        dataStatus = ");
        // Data status is stored in bits 5-6 of the event type
        int dataStatus = scanResult.getDataStatus();
        // Only 0 and 2 get names; any other status, such as 1, is shown as "UNKNOWN (1)".
        if (dataStatus == 0) {
            statusLabel = "DATA_COMPLETE";
        } else if (dataStatus != 2) {
            StringBuilder unknownLabel = new StringBuilder("UNKNOWN (");
            unknownLabel.append(dataStatus);
            unknownLabel.append(')');
            statusLabel = unknownLabel.toString();
        } else {
            statusLabel = "DATA_TRUNCATED";
        }
        builder.append(statusLabel);
        builder.append(",\n        primaryPhy = ");
        builder.append(scanResult.getPrimaryPhy());
        builder.append(",\n        secondaryPhy = ");
        builder.append(scanResult.getSecondaryPhy());
        builder.append(",\n        advertisingSid = ");
        builder.append(scanResult.getAdvertisingSid());
        builder.append(",\n        txPower = ");
        builder.append(scanResult.getTxPower());
        builder.append(",\n        periodicAdvertisingInterval = ");
        builder.append(scanResult.getPeriodicAdvertisingInterval());
        builder.append("\n    }\n");
        return StringsKt.trimIndent(builder.toString());
    }

    /**
     * Copies the measurement's fields in constructor order, with 0 passed as the first argument in
     * place of any value taken from the source entity.
     */
    public static final InrMeasureSyncAddEntity toEntity(InrMeasureEntity inrMeasureEntity) {
        Intrinsics.checkNotNullParameter(inrMeasureEntity, "<this>");
        return new InrMeasureSyncAddEntity(0, inrMeasureEntity.timestamp, inrMeasureEntity.uuid, inrMeasureEntity.date, inrMeasureEntity.value, inrMeasureEntity.position, inrMeasureEntity.registerType, inrMeasureEntity.targetRange, inrMeasureEntity.deviceData);
    }

    /**
     * Mask bit 1 discards the given interceptor and uses an empty context, and mask bit 2 discards
     * the given mode and uses 1. For example, mask 3 launches with an empty context and the first
     * start option, whatever was passed. A mode below 1 or above the number of CoroutineStart
     * values throws an array index exception.
     */
    public static Job startCoroutine$default(CoroutineScope scope, ContinuationInterceptor interceptor, int mode, Function2 block, int mask) {
        CoroutineContext context = interceptor;
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            mode = 1;
        }
        // mode counts CoroutineStart from 1: 1 is DEFAULT and 2 is LAZY.
        return BuildersKt.launch(scope, context, CoroutineStart.values()[mode - 1], block);
    }

    /** The same launch, under the name most callers use (same argument and mask rules). */
    public static Job startCoroutine(CoroutineScope scope, ContinuationInterceptor interceptor, int mode, Function2 block, int mask) {
        return startCoroutine$default(scope, interceptor, mode, block, mask);
    }

    /**
     * Blocks the calling thread until the block finishes on an empty context, then returns its
     * result. Any exception the block throws reaches the caller as is, without wrapping, even if
     * it is checked.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * attrRes is an INR status level (1 to 3: the theme's calm, warning and danger colours), and 0
     * leaves the colour unchanged.
     */
    public static final void setTextColorRes(TextView textView, int attrRes) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // An attribute of 0 returns before the view's context is read, so the view keeps its
        // current colour.
        if (attrRes == 0) {
            return;
        }
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The colour int is taken from the data field of the resolved value.
        textView.setTextColor(InrStatusUtils.resolveColorAttr(attrRes, context).data);
    }

    /**
     * Uses the resolved resourceId to load a colour state list, so the attribute must refer to a
     * colour resource. The tint then follows the view's state lists. An attribute of 0 leaves the
     * tint as it was.
     */
    public static final void setTintFromAttr(ImageView imageView, int attrRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (attrRes == 0) {
            return;
        }
        Context context = imageView.getContext();
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        imageView.setImageTintList(AppCompatResources.getColorStateList(context, resolveAttribute(attrRes, context2).resourceId));
    }

    /** The theme's value of the attribute. */
    private static TypedValue resolveAttribute(int attrRes, Context context) {
        TypedValue value = new TypedValue();
        // Passing true follows references through to the final value.
        context.getTheme().resolveAttribute(attrRes, value, true);
        return value;
    }

    /** The same debounced click listener, under the name the home tab sets it by. */
    public static final void setClickListener(View view, View.OnClickListener onClickListener) {
        setDebouncedClickListener(view, onClickListener);
    }

    /**
     * Wraps the listener in a ThrottledClickListener with a 1000L setting. Like any
     * setOnClickListener call, it replaces a listener the view already has.
     */
    public static final void setDebouncedClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(new ThrottledClickListener(onClickListener, 1000L));
    }

    /**
     * Builds the system intent that asks the user to turn Bluetooth on. It launches that intent
     * only when the fragment is attached to an activity and some activity can handle the intent;
     * otherwise nothing happens. The result comes back through the given launcher.
     */
    public static final void requestEnableBluetooth(Fragment fragment, ActivityResultLauncher launcher) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        try {
            Context activity = fragment.getActivity();
            PackageManager packageManager;
            ComponentName component;
            // A detached fragment has no activity, and this check makes it skip the launch instead
            // of failing.
            if (activity != null && (packageManager = activity.getPackageManager()) != null) {
                component = intent.resolveActivity(packageManager);
            } else {
                component = null;
            }
            if (component != null) {
                launcher.launch(intent);
                if (Unit.INSTANCE == null) {
                    fragment.startActivity(intent);
                }
            }
        } catch (Throwable ignored) {
            // Failures while requesting Bluetooth are ignored
        }
    }

    /**
     * Runs the block in the given context and suspends the caller until it finishes.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Gives the scope a fresh Job when the context has none, so everything launched in the scope
     * can be cancelled together. A context that already holds a Job keeps that Job as the scope's
     * parent.
     */
    public static final kotlinx.coroutines.internal.ContextScope createScope(CoroutineContext context) {
        CoroutineContext plus;
        Job.Key jobKey = Job.Key;
        if (context.get(jobKey) == null) {
            plus = context.plus(JobKt.Job(null));
        } else {
            plus = context;
        }
        return new kotlinx.coroutines.internal.ContextScope(plus);
    }

    /**
     * Matches the four singleton states by equality and the Disconnected state by type; a
     * Disconnected state is shown through its own toString. Any other state throws
     * NoWhenBranchMatchedException.
     */
    public static final String stateToString(ConnectionState connectionState) {
        String label;
        Intrinsics.checkNotNullParameter(connectionState, "<this>");
        if (Intrinsics.areEqual(connectionState, ConnectionState.Connecting.INSTANCE)) {
            label = "Connecting";
        } else if (Intrinsics.areEqual(connectionState, ConnectionState.Initializing.INSTANCE)) {
            label = "Initializing";
        } else if (Intrinsics.areEqual(connectionState, ConnectionState.Ready.INSTANCE)) {
            label = "Ready";
        } else if (Intrinsics.areEqual(connectionState, ConnectionState.Disconnecting.INSTANCE)) {
            label = "Disconnecting";
        } else if (connectionState instanceof ConnectionState.Disconnected) {
            label = connectionState.toString();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Accepts radixes from 2 to 36 inclusive. For example, 1 fails with the message "radix 1 was
     * not in valid range 2..36".
     */
    public static final void checkRadix(int radix) {
        if (new IntRange(2, 36).contains(radix)) {
            return;
        }
        StringBuilder message = new StringBuilder("radix ");
        message.append(radix);
        message.append(" was not in valid range ");
        message.append(new IntRange(2, 36));
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Orders nulls before every value. The same reference, including two nulls, gives 0, so
     * compareNullable(null, 5) is -1 and compareNullable(5, null) is 1.
     */
    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Starts the block at once in the caller's thread, inside a scope coroutine that shares the
     * caller's context and continuation. The call returns the block's result directly, or the
     * suspension marker if the block suspends.
     */
    public static final Object runUndispatched(Function2 block, Continuation continuation) {
        kotlinx.coroutines.internal.ScopeCoroutine scopeCoroutine = new kotlinx.coroutines.internal.ScopeCoroutine<>(continuation.getContext(), continuation);
        return UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
    }

    public static final String reasonToString(int reason) {
        String label;
        // Values -1, 0 to 4 and 10 get names; any other value is shown raw, so 5 becomes "UNKNOWN
        // (5)".
        if (reason != -1) {
            if (reason != 0) {
                if (reason != 1) {
                    if (reason != 2) {
                        if (reason != 3) {
                            if (reason != 4) {
                                if (reason != 10) {
                                    StringBuilder unknownLabel = new StringBuilder("UNKNOWN (");
                                    unknownLabel.append(reason);
                                    unknownLabel.append(')');
                                    label = unknownLabel.toString();
                                } else {
                                    label = "REASON_TIMEOUT";
                                }
                            } else {
                                label = "REASON_NOT_SUPPORTED";
                            }
                        } else {
                            label = "REASON_LINK_LOSS";
                        }
                    } else {
                        label = "REASON_TERMINATE_PEER_USER";
                    }
                } else {
                    label = "REASON_TERMINATE_LOCAL_HOST";
                }
            } else {
                label = "REASON_SUCCESS";
            }
        } else {
            label = "REASON_UNKNOWN";
        }
        return label;
    }

    /**
     * When ignoreCase is false, only identical chars match. Otherwise both chars are upper-cased
     * and compared, and then those results are lower-cased and compared, which also catches
     * letters whose upper-case forms differ but whose lower-case forms agree. For example, 'a' and
     * 'A' both become 'A' and match.
     */
    public static final boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    /**
     * For a dispatched continuation, the call tries to reuse that continuation's reusable
     * cancellable continuation. It takes it only if its state can be reset, and otherwise creates
     * a new one with mode 2. Any other continuation always gets a new one with mode 1.
     */
    public static final CancellableContinuationImpl getCancellableContinuation(Continuation continuation) {
        CancellableContinuationImpl claimed;
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            claimed = ((kotlinx.coroutines.internal.DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
            if (!(claimed != null && claimed.resetStateReusable())) {
                claimed = null;
            }
            if (claimed == null) {
                claimed = new CancellableContinuationImpl<>(continuation, 2);
            }
        } else {
            claimed = new CancellableContinuationImpl<>(continuation, 1);
        }
        return claimed;
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        // Covers both Java whitespace and Unicode space characters, so a non-breaking space, which
        // Character.isWhitespace rejects, still counts.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Danger wins over active, and a null flag counts as false. For example, (TRUE, TRUE) gives
     * the danger stroke, (TRUE, null) the primary stroke, and (null, null) the secondary stroke.
     */
    public static final void setStrokeBackground(TextView textView, Boolean isActive, Boolean isDanger) {
        int background;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (Intrinsics.areEqual(isDanger, Boolean.TRUE)) {
            background = R.drawable.stroke_danger_rounded_big;
        } else {
            if (Intrinsics.areEqual(isActive, Boolean.TRUE)) {
                background = R.drawable.stroke_primary_rounded_big;
            } else {
                background = R.drawable.stroke_secondary_rounded_big;
            }
        }
        textView.setBackgroundResource(background);
    }

    /**
     * Behaves exactly like setStrokeBackground, with the same null and priority rules.
     */
    public static final void applyStrokeBackground(TextView textView, Boolean isActive, Boolean isDanger) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        setStrokeBackground(textView, isActive, isDanger);
    }

    public static final void setDangerOrPrimaryColor(TextView textView, boolean danger) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        TypedValue typedValue = new TypedValue();
        // Reads the colour int from the theme's data field, so the chosen attribute has to resolve
        // to a colour value.
        textView.getContext().getTheme().resolveAttribute(danger ? R.attr.dangerColor : R.attr.colorPrimary, typedValue, true);
        textView.setTextColor(typedValue.data);
    }

    /**
     * An empty string gives an empty list. Otherwise the string is split on '|' and each part is
     * parsed as a long, so "1|2|3" becomes [1, 2, 3]. Any part that is not a number, including an
     * empty part from "1||2" or a trailing '|', throws NumberFormatException.
     */
    public static List parseLongList(String data) {
        List list;
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            data = null;
        }
        if (data != null) {
            Iterable parts = (Iterable) StringsKt.split(data, new String[]{"|"}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                arrayList.add(Long.valueOf(Long.parseLong((String) part)));
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Returns every address that InetAddress finds for the host. A NullPointerException from the
     * lookup becomes an UnknownHostException that names the host and keeps the original as its
     * cause. Every exception, including UnknownHostException, reaches the caller unwrapped even
     * though the method declares none.
     */
    @Override
    public List<InetAddress> resolve(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                return ArraysKt.toList(allByName);
            } catch (NullPointerException npe) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(npe);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the cast is erased, so the original
        // throwable propagates unchanged without a throws clause. The return type exists only so
        // callers can write throw sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
