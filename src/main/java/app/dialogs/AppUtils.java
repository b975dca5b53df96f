/*
 * Static helpers that fragments call to show dialogs, ask for permissions, open links, phone
 * numbers and Custom Tabs, show or hide the soft keyboard and re-anchor views in a
 * ConstraintLayout, plus small utilities for progressions, ranges, coroutine exceptions, closing
 * resources, appending to a StringBuilder and parsing a stored symptom list. The permission
 * helpers either launch the request directly or first show a rationale dialog; those dialogs go
 * through showDialogWithDefaults, whose mask picks which arguments reach showDialog. openCustomTab
 * stores the browser package it picks in a static field of AppUiUtils, so later calls skip the
 * lookup once a package has been found. Each constraint helper clones the parent's ConstraintSet,
 * clears one side of the view, connects it and applies the set back, and does nothing when the
 * parent is not a ConstraintLayout. Several helpers return null or false, or do nothing, when the
 * fragment has no activity.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveData;

import base.BaseFragment;

import app.classify.RangeClassifier;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.ktx.R;

import app.notifications.symptom.InrMeasurement;
import app.notifications.symptom.RiskClass;
import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;

/**
 * Apart from the shared instance the class holds no state; every helper is static. The instance
 * serves as a Play services Tasks failure listener whose onFailure only logs.
 */
public class AppUtils implements OnFailureListener {
    /**
     * Shared instance; the static helpers never use it.
     */
    public static final AppUtils instance = new AppUtils();
    /**
     * Attribute id arrays kept as public constants; each mixes framework ids from android.R with
     * library or app ids, in a fixed order.
     */
    public static final int[] colorStateListAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, com.medlinks.lantedex.R.attr.lStar};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, com.medlinks.lantedex.R.attr.fontProviderSystemFontFamily};
    public static final int[] fontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientAttrs = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] gradientColorAttrs = {android.R.attr.color, android.R.attr.offset};

    // Keeps the direction of the progression and replaces the size of its step
    public static final IntProgression withStep(IntProgression progression, int step) {
        // The receiver is checked for null before the step is validated.
        Intrinsics.checkNotNullParameter(progression, "<this>");
        boolean isPositive = step > 0;
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        // Zero is rejected as well as negatives, so a step of 0 throws with the message "Step must
        // be positive, was: 0.".
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        // The sign comes from the old step. Take 10 downTo 1 (step -1) with step 3: the new step
        // is -3 and fromClosedRange gives 10, 7, 4, 1. For 1..10 with step 3 it gives 1, 4, 7, 10,
        // with the last element recomputed from the old bounds.
        int newStep = progression.getStep() <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), newStep);
    }

    // Parses entries of the form "id:flag" separated by ';'
    public static List parseSymptomList(String value) {
        // Null or empty input returns EmptyList.INSTANCE. Otherwise one SymptomSelection is produced per
        // entry in input order, with duplicates kept. For example, "3:1;5:0" gives the type with
        // id 3 selected and the type with id 5 not selected.
        List list;
        if (value != null) {
            String nonEmpty;
            if (value.length() != 0) {
                nonEmpty = value;
            } else {
                nonEmpty = null;
            }
            if (nonEmpty != null) {
                // A limit of 0 means no cap on the number of pieces. An empty entry, such as the
                // one after a trailing ';', reaches parseLong and throws NumberFormatException.
                Iterable entries = (Iterable) StringsKt.split(nonEmpty, new String[]{";"}, false, 0);
                // Capacity hint only: the size when the split result is a Collection, otherwise
                // 10.
                int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList result = new ArrayList<>(size);
                list = result;
                for (String entry : (Iterable<String>) entries) {
                    List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
                    // Only parts 0 and 1 are read, so extra ':' pieces are ignored; an entry
                    // without ':' makes get(1) throw.
                    long id = Long.parseLong((String) parts.get(0));
                    SymptomType[] types = SymptomType.values();
                    int length = types.length;
                    int index = 0;
                    SymptomType type;
                    // Linear search of SymptomType values by numeric id; the first match wins.
                    while (true) {
                        if (index >= length) {
                            type = null;
                            break;
                        }
                        type = types[index];
                        if (id == type.id) {
                            break;
                        }
                        index++;
                    }
                    // An unknown id aborts the whole parse, so no partial list is returned.
                    if (type == null) {
                        throw new IllegalArgumentException("Illegal symptom id");
                    }
                    // Any nonzero integer counts as selected, so "3:2" and "3:-1" both select type
                    // 3; a non-integer flag throws NumberFormatException.
                    boolean selected = Integer.parseInt((String) parts.get(1)) != 0;
                    result.add(new SymptomSelection(type, selected));
                }
                return list;
            }
        }
        // Reached for null input and for "".
        list = EmptyList.INSTANCE;
        return list;
    }

    public static final IntRange rangeUntil(int from, int to) {
        // The upper end is exclusive, so 2 and 5 give 2..4. When to is Integer.MIN_VALUE, to - 1
        // would wrap to Integer.MAX_VALUE, so the preset empty range is returned instead.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

    public static CoroutineLiveData asLiveData(kotlinx.coroutines.flow.Flow flow, CoroutineContext context) {
        Intrinsics.checkParameterIsNotNull(flow, "$this$asLiveData");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The 5000 ms timeout keeps the flow collected for five seconds after the last observer
        // leaves, so a short gap such as a configuration change does not restart it.
        return (CoroutineLiveData) FlowLiveDataConversions.asLiveData(flow, context, 5000L);
    }

    public static final List asMutableList(List list) {
        List mutableList;
        // Kotlin read-only views (KMappedMarker without KMutableList) are copied into a new
        // mutable list. Plain Java lists and Kotlin mutable lists come back as the same object, so
        // writes to the result reach the caller's list.
        if (list instanceof List && (!(list instanceof KMappedMarker) || list instanceof KMutableList)) {
            mutableList = list;
        } else {
            mutableList = null;
        }
        return mutableList == null ? CollectionsKt.toMutableList((Collection) list) : mutableList;
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // The handler stored in the context takes the exception first; only when none is present
        // does it go to handleUncaughtCoroutineException.
        try {
            CoroutineExceptionHandler exceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler rethrows the very same exception, it goes to the uncaught path
            // unchanged. A different throwable is wrapped with the original attached as
            // suppressed, so neither is lost.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerException);
                AppUiUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        // Reached when the context holds no CoroutineExceptionHandler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final void openCustomTab(BaseFragment fragment, String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        // The Custom Tabs intent is built up front but is only used when a supporting package is
        // chosen below.
        Intent intent = new Intent("android.intent.action.VIEW");
        // A fresh intent has no extras, so the null session binder is always put; its presence
        // marks the intent as a Custom Tabs request without a session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        boolean started = true;
        // Instant apps are allowed, an empty extras bundle is merged, and the share state extra is
        // set to 0.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Uri uri = Uri.parse(link);
        ObjectRef opened = new ObjectRef();
        opened.element = true;
        Context activity = fragment.getActivity();
        // The package is cached in a static field of AppUiUtils. A non-null value skips the lookup
        // on every later call, while a null one repeats the lookup each time.
        String customTabsPackage = AppUiUtils.customTabsPackage;
        if (customTabsPackage == null) {
            // Looks for a browser that supports Custom Tabs and caches its package
            PackageManager packageManager = activity.getPackageManager();
            // A generic http URL probes which apps act as browsers; it is never opened.
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            // Package of the default handler for the probe URL, or null when nothing resolves.
            ResolveInfo defaultInfo = packageManager.resolveActivity(browserIntent, 0);
            String packageName;
            if (defaultInfo != null) {
                packageName = defaultInfo.activityInfo.packageName;
            } else {
                packageName = null;
            }
            // All activities that can view the probe URL; only those that also resolve the Custom
            // Tabs service action are kept.
            List<ResolveInfo> browsers = packageManager.queryIntentActivities(browserIntent, 0);
            ArrayList supportingPackages = new ArrayList<>();
            for (ResolveInfo browser : browsers) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(browser.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    supportingPackages.add(browser.activityInfo.packageName);
                }
            }
            choose: {
                // With no supporting package the cache stays null and the link opens through a
                // plain VIEW intent below.
                if (supportingPackages.isEmpty()) {
                    AppUiUtils.customTabsPackage = null;
                } else if (supportingPackages.size() == 1) {
                    packageName = (String) supportingPackages.get(0);
                    AppUiUtils.customTabsPackage = packageName;
                } else {
                    // With several supporting packages, the default browser wins when it supports
                    // Custom Tabs and no specialized handler exists for the probe URL.
                    if (!TextUtils.isEmpty(packageName)) {
                        boolean hasSpecializedHandlers;
                        specialized: {
                            try {
                                List<ResolveInfo> handlers = activity.getPackageManager()
                                        .queryIntentActivities(browserIntent, 64);
                                if (handlers.size() != 0) {
                                    for (ResolveInfo handler : handlers) {
                                        IntentFilter filter = handler.filter;
                                        // A handler counts as specialized only when its filter
                                        // lists both data authorities and data paths; an app that
                                        // declares only the scheme does not count.
                                        if (filter == null || filter.countDataAuthorities() == 0
                                                || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                            continue;
                                        }
                                        hasSpecializedHandlers = true;
                                        break specialized;
                                    }
                                }
                            } catch (RuntimeException e) {
                                // A failing query is logged and treated as having no specialized
                                // handlers.
                                Log.e("CustomTabHelper", "Runtime exception while getting specialized handlers");
                            }
                            hasSpecializedHandlers = false;
                        }
                        if (!hasSpecializedHandlers && supportingPackages.contains(packageName)) {
                            AppUiUtils.customTabsPackage = packageName;
                            break choose;
                        }
                    }
                    // Otherwise four fixed package names are tried in order and the first one
                    // present is cached. If none is present the cache stays null.
                    packageName = "com.android.chrome";
                    if (!supportingPackages.contains("com.android.chrome")) {
                        packageName = "com.chrome.beta";
                        if (!supportingPackages.contains("com.chrome.beta")) {
                            packageName = "com.chrome.dev";
                            if (!supportingPackages.contains("com.chrome.dev")) {
                                packageName = "com.google.android.apps.chrome";
                                if (supportingPackages.contains("com.google.android.apps.chrome")) {
                                    AppUiUtils.customTabsPackage = packageName;
                                }
                            } else {
                                AppUiUtils.customTabsPackage = packageName;
                            }
                        } else {
                            AppUiUtils.customTabsPackage = packageName;
                        }
                    } else {
                        AppUiUtils.customTabsPackage = packageName;
                    }
                }
            }
            // Re-read so the branch below sees the package just chosen.
            customTabsPackage = AppUiUtils.customTabsPackage;
        }
        // Without a chosen package the link goes to whatever handles VIEW. A missing handler or
        // any other throwable is recorded in opened.element and a toast tells the user.
        if (customTabsPackage == null) {
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            try {
                fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable e) {
                started = false;
                showToast(fragment, com.medlinks.lantedex.R.string.error_no_app_for_open_link);
            }
            opened.element = started;
        } else {
            // setPackage pins the intent to the chosen browser, and setData supplies the link.
            intent.setPackage(customTabsPackage);
            intent.setData(uri);
            ContextCompat.startActivity(activity, intent, null);
        }
    }

    public static final boolean openLink(BaseFragment fragment, String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Uri uri = Uri.parse(link);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(link)");
        // Any throwable, including a missing handler, yields false without a toast, unlike
        // openCustomTab and openWebPage.
        boolean started = false;
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            started = true;
        } catch (Throwable e) {}
        return started;
    }

    public static final void setTopMargin(View view, Float topMargin) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        // Only layout params that carry margins are changed; other views are left untouched.
        if (params != null) {
            ViewGroup.LayoutParams startParams = view.getLayoutParams();
            // Start and end are read through MarginLayoutParamsCompat, so they follow layout
            // direction rather than left and right.
            int start = startParams instanceof ViewGroup.MarginLayoutParams
                    ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) startParams) : 0;
            int top;
            if (topMargin != null) {
                // The float is truncated toward zero, so 12.7f gives 12 px; a null topMargin keeps
                // the current top margin.
                top = (int) topMargin.floatValue();
            } else {
                ViewGroup.LayoutParams topParams = view.getLayoutParams();
                top = topParams instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) topParams).topMargin : 0;
            }
            ViewGroup.LayoutParams endParams = view.getLayoutParams();
            int end = endParams instanceof ViewGroup.MarginLayoutParams
                    ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) endParams) : 0;
            ViewGroup.LayoutParams bottomParams = view.getLayoutParams();
            int bottom = bottomParams instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) bottomParams).bottomMargin : 0;
            params.setMargins(start, top, end, bottom);
            // Setting the params again makes the view request a layout with the new margins.
            view.setLayoutParams(params);
        }
    }

    public static final AlertDialog showDialog(Fragment fragment, int positiveText, Function0 onPositive,
            Integer title, Integer message, Integer negativeText, Function0 onNegative, boolean cancelable) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        AlertDialog dialog;
        // A fragment without an activity gets no dialog and null is returned, so callers must
        // handle null.
        if (fragment.getActivity() != null) {
            // The ContextThemeWrapper applies the app's AlertDialogTheme style to everything the
            // builder creates.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment.getActivity(),
                    com.medlinks.lantedex.R.style.AlertDialogTheme));
            DialogButtonListener positiveListener = new DialogButtonListener((Serializable) onPositive, 0);
            builder.setPositiveButton(positiveText, positiveListener);
            if (title != null) {
                builder.setTitle(title.intValue());
            }
            if (message != null) {
                builder.setMessage(message.intValue());
            }
            // Without negativeText there is no negative button, even when onNegative is given;
            // onNegative itself may be null.
            if (negativeText != null) {
                int negativeTextRes = negativeText.intValue();
                DialogDismissListener negativeListener = new DialogDismissListener(onNegative);
                builder.setNegativeButton(negativeTextRes, negativeListener);
            }
            // When cancelable is false, the back button and taps outside the dialog do not dismiss
            // it.
            builder.setCancelable(cancelable);
            dialog = builder.create();
            // The dialog is already showing when it is returned.
            dialog.show();
        } else {
            dialog = null;
        }
        return dialog;
    }

    public static final void requestBluetoothPermissions(BaseFragment fragment,
            ActivityResultLauncher permissionLauncher) {
        Intrinsics.checkNotNullParameter(permissionLauncher, "permissionLauncher");
        // Both permissions are requested directly unless the system wants a rationale for either
        // one. In that case a rationale dialog comes first, and its allow button runs a
        // BluetoothPermissionRequest that holds the launcher.
        if (!fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN")
                && !fragment.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT")) {
            permissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT"});
        } else {
            // Mask 96 is 0x20 | 0x40, so onNegative is forced to null and the dialog is
            // cancelable; the title, message and forbid button are kept. The returned dialog is
            // not used.
            showDialogWithDefaults(fragment, com.medlinks.lantedex.R.string.to_allow,
                    new BluetoothPermissionRequest(permissionLauncher),
                    com.medlinks.lantedex.R.string.bluetooth_request_title,
                    com.medlinks.lantedex.R.string.device_transmit_data_description,
                    com.medlinks.lantedex.R.string.to_forbid, null, 96);
        }
    }

    public static final AlertDialog requestLocationPermission(BaseFragment fragment,
            ActivityResultLauncher permissionLauncher) {
        Intrinsics.checkNotNullParameter(permissionLauncher, "permissionLauncher");
        AlertDialog dialog;
        // When a rationale is due, the dialog is returned and the launch waits for its button;
        // otherwise the single permission is launched at once and null is returned.
        if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            dialog = showDialogWithDefaults(fragment, com.medlinks.lantedex.R.string.to_allow,
                    new LocationPermissionRequest(permissionLauncher),
                    com.medlinks.lantedex.R.string.location_request_title,
                    com.medlinks.lantedex.R.string.device_transmit_data_description,
                    com.medlinks.lantedex.R.string.to_forbid, null, 96);
        } else {
            permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            dialog = null;
        }
        return dialog;
    }

    public static final void showToast(Fragment fragment, int textRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment shows nothing.
        if (activity != null) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, textRes, 1).show();
        }
    }

    /** Opens url with the app that handles it (a browser); false when there is none. */
    public static final boolean openUrl(Fragment fragment, String url) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /** Opens a page of the web site; a toast tells when no app can open it. */
    public static final void openWebPage(Fragment fragment, String url) {
        if (!openUrl(fragment, url)) {
            showToast(fragment, com.medlinks.lantedex.R.string.error_no_app_for_open_link);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is formatted through its toString and logged at WARN level with tag
        // "AppUtils"; nothing is rethrown.
        String message = String.format("Could not sync active asset packs. %s", e);
        Object[] args = new Object[0];
        Log.println(Log.WARN, "AppUtils", message);
    }

    public static final void showKeyboard(BaseFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            InputMethodManager manager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (manager != null) {
                // Nothing happens when the fragment is detached or the input method service is
                // unavailable.
                manager.showSoftInput(view, 0);
            }
        }
    }

    public static final void appendElement(StringBuilder builder, Object element, Function1 transform)
            throws IOException {
        CharSequence sequence;
        // When a transform is given, its result must be a CharSequence, or the cast throws
        // ClassCastException.
        if (transform != null) {
            element = transform.invoke(element);
            sequence = (CharSequence) element;
        } else if (element == null ? false : !(element instanceof CharSequence)) {
            // A Character is appended as a single char rather than through String conversion.
            if (element instanceof Character) {
                ((Appendable) builder).append(((Character) element).charValue());
                return;
            }
            // Any other value goes through String.valueOf, so 42 is appended as "42".
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        ((Appendable) builder).append(sequence);
    }

    public static final Integer getRangeIndex(RiskClass firstRangeCode, RiskClass secondRangeCode,
            RiskClass thirdRangeCode, InrMeasurement measurement) {
        Intrinsics.checkNotNullParameter(firstRangeCode, "firstRangeCode");
        Intrinsics.checkNotNullParameter(secondRangeCode, "secondRangeCode");
        Intrinsics.checkNotNullParameter(thirdRangeCode, "thirdRangeCode");
        // The risk class classifyRange gives for the measurement's tier and value is passed as the
        // fourth code.
        return RangeClassifier.resolveCode(firstRangeCode, secondRangeCode, thirdRangeCode,
                RangeClassifier.classifyRange(measurement.getTier(), measurement.getValue()).getFirst());
    }

    // Closes the resource; a failure while closing is attached to the pending exception
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, a failure while closing propagates through sneakyThrow,
                // even when it is a checked IOException.
                if (cause == null) {
                    closeable.close();
                } else {
                    // With a pending cause, a failure while closing is attached to the cause as
                    // suppressed and swallowed, so the caller's exception is not replaced.
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        AppUiUtils.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            // When no view in the activity has focus, the fragment's root view supplies a window
            // token instead.
            if (currentFocus == null) {
                View view = fragment.getView();
                if (view != null) {
                    currentFocus = view.getRootView();
                } else {
                    currentFocus = null;
                }
            }
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                // The token is null when the view is not attached to a window, and then nothing is
                // hidden.
                if (windowToken != null) {
                    hideKeyboardFromWindow(fragment, windowToken);
                }
            }
        }
    }

    public static final boolean hideKeyboardFromWindow(Fragment fragment, IBinder windowToken) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        boolean hidden = false;
        if (activity != null) {
            InputMethodManager manager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (manager != null) {
                // Returns the InputMethodManager result; it is false when the fragment is detached
                // or the service is unavailable.
                hidden = manager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
        return hidden;
    }

    /**
     * The history row's layout adapters (the names its binding calls them by): below the view
     * topToBottomId (-1 keeps the current constraint), optionally to the top of topToTopId, with
     * the top margin.
     */
    public static void setConstraintTo(View view, Integer topToTopId, int topToBottomId, float margin) {
        // Note the argument order: topToBottomId is passed to the delegate before topToTopId.
        bindings.LayoutBindingAdapters.setTopToBottomOf(view, topToBottomId, topToTopId, margin);
    }

    /** The next-date screen's adapter: start to startToStartId and to the end of startToEndId (0 keeps, -1 clears), with the start margin. */
    public static void setStartConstraint(View view, int startToStartId, int startToEndId, float margin) {
        // Straight delegation, with the same argument order.
        bindings.LayoutBindingAdapters.constrainStart(view, startToStartId, startToEndId, margin);
    }

    public static void setMargin(View view, float margin) {
        // Delegates to setMarginTop with the margin as a float.
        bindings.LayoutBindingAdapters.setMarginTop(view, margin);
    }

    /** The name the history list uses for isZero. */
    public static boolean isNearZero(float value) {
        return isZero(value);
    }

    public static final boolean isZero(float value) {
        double difference = Math.abs(value - 0.0F);
        // The smaller of |value| and |0| is always 0, so the second test reduces to difference <=
        // 0. The result is therefore |value| <= 1e-12: 1e-13f and -0.0f give true, 1e-6f gives
        // false, and NaN gives false.
        return difference <= 1e-12
                || difference <= (Math.abs(value) < Math.abs(0.0F) ? Math.abs(value) : Math.abs(0.0F)) * 1e-08;
    }

    public static final boolean dialPhone(BaseFragment fragment, CharSequence phone) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");
        boolean started = false;
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call;
            // "12345" becomes "tel:12345". Any throwable yields false.
            fragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone)));
            started = true;
        } catch (Throwable e) {}
        return started;
    }

    public static final void constrainBottom(MaterialButton button, int bottomToBottomId) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        ViewParent parent = button.getParent();
        ConstraintLayout layout;
        if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout) parent;
        } else {
            layout = null;
        }
        // Nothing happens unless the direct parent is a ConstraintLayout.
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the current constraints of every child, so applyTo changes only this
            // button's bottom.
            constraintSet.clone(layout);
            // Side 4 is ConstraintSet.BOTTOM; clearing it first drops any earlier bottom anchor.
            constraintSet.clear(button.getId(), 4);
            // 0 means the bottom stays unconstrained
            if (bottomToBottomId != 0) {
                // The button's bottom is tied to the target's bottom with no margin.
                constraintSet.connect(button.getId(), 4, bottomToBottomId, 4);
            }
            constraintSet.applyTo(layout);
        }
    }

    public static final void constrainEnd(MaterialButton button, Integer endToEndId, Integer endToStartId,
            Float margin) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        ViewParent parent = button.getParent();
        ConstraintLayout layout;
        if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout) parent;
        } else {
            layout = null;
        }
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // Side 7 is ConstraintSet.END and 6 is START; the end side is cleared before any new
            // anchor is added.
            constraintSet.clear(button.getId(), 7);
            // -1 means no constraint
            if (endToEndId != null && endToEndId.intValue() == -1) {
                endToEndId = null;
            }
            if (endToEndId != null) {
                // The margin is truncated to whole pixels, and null becomes 0.
                constraintSet.connect(button.getId(), 7, endToEndId.intValue(), 7,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            if (endToStartId != null && endToStartId.intValue() == -1) {
                endToStartId = null;
            }
            if (endToStartId != null) {
                // End to the target's start places the button before the target. When both ids are
                // given, both connects target the end side and the end-to-start one runs last.
                constraintSet.connect(button.getId(), 7, endToStartId.intValue(), 6,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            constraintSet.applyTo(layout);
        }
    }

    public static final void constrainStart(MaterialButton button, Integer startToStartId, Integer startToEndId,
            Float margin) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        ViewParent parent = button.getParent();
        ConstraintLayout layout;
        if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout) parent;
        } else {
            layout = null;
        }
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // The start side (6) is cleared before any new anchor is added.
            constraintSet.clear(button.getId(), 6);
            // -1 means no constraint
            if (startToStartId != null && startToStartId.intValue() == -1) {
                startToStartId = null;
            }
            if (startToStartId != null) {
                constraintSet.connect(button.getId(), 6, startToStartId.intValue(), 6,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            if (startToEndId != null && startToEndId.intValue() == -1) {
                startToEndId = null;
            }
            if (startToEndId != null) {
                // Start to the target's end places the button after the target. When both ids are
                // given, the start-to-end connect runs last.
                constraintSet.connect(button.getId(), 6, startToEndId.intValue(), 7,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            constraintSet.applyTo(layout);
        }
    }

    public static final void centerVertically(MaterialButton button, int targetId) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        ViewParent parent = button.getParent();
        ConstraintLayout layout;
        if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout) parent;
        } else {
            layout = null;
        }
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // Sides 3 and 4 are TOP and BOTTOM; both are cleared so that no earlier vertical
            // anchor remains.
            constraintSet.clear(button.getId(), 3);
            constraintSet.clear(button.getId(), 4);
            // Pinning top to top and bottom to bottom centres the button within the target's
            // vertical span at the default bias.
            constraintSet.connect(button.getId(), 3, targetId, 3);
            constraintSet.connect(button.getId(), 4, targetId, 4);
            constraintSet.applyTo(layout);
        }
    }

    public static final void constrainTop(View view, Integer topToTopId, Integer topToBottomId, Float margin) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewParent parent = view.getParent();
        ConstraintLayout layout;
        if (parent instanceof ConstraintLayout) {
            layout = (ConstraintLayout) parent;
        } else {
            layout = null;
        }
        if (layout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // The top side (3) is cleared before any new anchor is added.
            constraintSet.clear(view.getId(), 3);
            // -1 means no constraint
            if (topToTopId != null && topToTopId.intValue() == -1) {
                topToTopId = null;
            }
            if (topToTopId != null) {
                constraintSet.connect(view.getId(), 3, topToTopId.intValue(), 3,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            if (topToBottomId != null && topToBottomId.intValue() == -1) {
                topToBottomId = null;
            }
            if (topToBottomId != null) {
                // Top to the target's bottom places the view below the target. When both ids are
                // given, this connect runs last.
                constraintSet.connect(view.getId(), 3, topToBottomId.intValue(), 4,
                        margin != null ? (int) margin.floatValue() : 0);
            }
            constraintSet.applyTo(layout);
        }
    }

    // Bits of mask select which optional arguments fall back to their defaults
    public static AlertDialog showDialogWithDefaults(Fragment fragment, int positiveText, Function0 onPositive,
            Integer title, Integer message, Integer negativeText, Function0 onNegative, int mask) {
        // Bits 4, 8, 0x10 and 0x20 null the title, message, negative text and onNegative, while
        // bit 0x40 alone makes the dialog cancelable, so any mask without it gives a dialog that
        // cannot be cancelled. positiveText and onPositive always pass through. For example, 56 (8
        // | 0x10 | 0x20) keeps only the title and gives a dialog that cannot be cancelled.
        return showDialog(fragment, positiveText, onPositive, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : message, (mask & 0x10) != 0 ? null : negativeText,
                (mask & 0x20) != 0 ? null : onNegative, (mask & 0x40) != 0);
    }

    public static final AlertDialog showDataErrorDialog(BaseFragment fragment, Function0 onRetry,
            Function0 onCancel) {
        // Cannot be cancelled, so the user must pick retry or cancel; both callbacks are passed as
        // given.
        return showDialog(fragment, com.medlinks.lantedex.R.string.to_retry, onRetry,
                com.medlinks.lantedex.R.string.device_error_data_title,
                com.medlinks.lantedex.R.string.device_error_data_description,
                com.medlinks.lantedex.R.string.cancel, onCancel, false);
    }

    public static final AlertDialog showReconnectDeviceDialog(Fragment fragment, Function0 onClose) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Mask 56 leaves only the title and the close button, and the dialog cannot be cancelled.
        return showDialogWithDefaults(fragment, com.medlinks.lantedex.R.string.to_close, onClose,
                com.medlinks.lantedex.R.string.delete_device_and_reconnect_it, null, null, null, 56);
    }

    public static AlertDialog showLocationDisabledDialog(BaseFragment fragment) {
        // Mask 64 keeps every given argument and makes the dialog cancelable; the cancel button
        // has no action because onNegative is null.
        return showDialogWithDefaults(fragment, com.medlinks.lantedex.R.string.settings,
                new LocationSettingsOpener(fragment),
                com.medlinks.lantedex.R.string.location_enable_title,
                com.medlinks.lantedex.R.string.device_transmit_data_description,
                com.medlinks.lantedex.R.string.cancel, null, 64);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased T, so nothing is checked at runtime. At "throw
        // sneakyThrow(...)" T is taken as RuntimeException, so the compiler accepts a checked
        // throwable. The method never returns normally.
        throw (T) thrown;
    }

    /** Binding adapter: screen readers reach the view after the view with the given id. */
    public static void setTraversalAfter(android.view.View view, int afterId) {
        view.setAccessibilityTraversalAfter(afterId);
    }

    /**
     * Binding adapter of the medications tab: places the view right below the view with the given
     * id (0 leaves the layout as it is).
     */
    public static void setBottomConstraint(View view, int anchorId) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (anchorId != 0 && params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) params;
            // topToTop is unset so that topToBottom is the only top anchor left.
            constraintParams.topToBottom = anchorId;
            constraintParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            // Setting the params again applies the new constraint on the next layout pass.
            view.setLayoutParams(constraintParams);
        }
    }

    /** Hides the soft keyboard of the window the token belongs to (a field that lost focus). */
    public static void hideSoftInput(Fragment fragment, IBinder windowToken) {
        // The boolean result is discarded.
        hideKeyboardFromWindow(fragment, windowToken);
    }
}
