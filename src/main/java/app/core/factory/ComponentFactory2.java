/*
 * Creates a model object chosen by the int kind fixed at construction: 4 and 5 each get their own
 * model and any other value gets the default. It also holds two static helpers. One returns the
 * month after a given month. The other inflates a layout resource with a LinearLayout as parent.
 * The event-logging hook never forwards the bundle; it only writes a debug line.
 */
package app.core.factory;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.analytics.BundleLogger;
import app.defaults.DefaultModel;
import app.model.KindFiveModel;
import app.model.KindFourModel;
import app.position.PositionHandler;
import app.render.PointCallback;
import app.supply.ObjectSupplier;

import org.threeten.bp.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public class ComponentFactory2 implements ObjectSupplier, BundleLogger, PositionHandler {
    public static ComponentFactory2 INSTANCE = null;
    /**
     * Read by create on every call, so one instance always produces the same model type.
     */
    public final int kind;

    public ComponentFactory2(int kind) {
        this.kind = kind;
    }

    public ComponentFactory2() {
        throw null;
    }

    /**
     * Returns the next month through YearMonth.plusMonths, so December rolls over to January of
     * the following year; a null month fails the parameter check.
     */
    public static YearMonth skipOne(YearMonth month) {
        Intrinsics.checkParameterIsNotNull(month, "$this$next");
        return month.plusMonths(1L);
    }

    public static View inflateLayout(LinearLayout linearLayout, int layoutRes) {
        // attachToRoot is false: the parent only supplies layout params, so the caller must add
        // the returned view itself.
        View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(layoutRes, linearLayout, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026tRes, this, attachToRoot)");
        return inflate;
    }

    // The created object depends on the kind this instance was built with.
    @Override
    public Object create() {
        switch (this.kind) {
            case 4:
                return new KindFourModel();
            case 5:
                return new KindFiveModel();
            default:
                return new DefaultModel();
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG; when that level is off for the tag, the method does nothing at
        // all.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public void measure(float x, float y, PointCallback callback) {
        throw null;
    }
}
