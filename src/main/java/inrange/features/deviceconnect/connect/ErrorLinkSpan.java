/*
 * ClickableSpan for the help text's "click" ranges. It paints them in the color the fragment
 * resolved from colorPrimary. When tapped, it asks AppUtils.openLink to open the phone number
 * string, and shows error_no_app_for_open_link as a toast when that returns false.
 */
package inrange.features.deviceconnect.connect;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.dialogs.AppUtils;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLinkSpan extends ClickableSpan {
    public final int color;
    public final DeviceConnectFragment fragment;
    public final String phoneNumber;

    public ErrorLinkSpan(final int color, final DeviceConnectFragment fragment, final String phoneNumber) {
        super();
        this.color = color;
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        final DeviceConnectFragment fragment = this.fragment;
        if (!AppUtils.openLink(fragment, this.phoneNumber)) {
            AppUtils.showToast(fragment, R.string.error_no_app_for_open_link);
        }
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super.updateDrawState is not called, so only this color applies and the base class's
        // link color and underline are not set.
        textPaint.setColor(this.color);
    }
}
