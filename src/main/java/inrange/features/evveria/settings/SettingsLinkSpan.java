/*
 * Makes a range of help text clickable and colored; a tap tries to dial the stored phone number
 * and shows a toast when that fails.
 */
package inrange.features.evveria.settings;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.medlinks.lantedex.R;

import app.dialogs.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLinkSpan extends ClickableSpan {
    /**
     * A resolved color int, taken from the theme's colorPrimary by the fragment.
     */
    public final int color;
    public final EvveRiaSettingsFragment fragment;
    /**
     * Holds the phone number string that the fragment passes in, despite the field name.
     */
    public final String url;

    public SettingsLinkSpan(int color, EvveRiaSettingsFragment evveRiaSettingsFragment, String str) {
        this.color = color;
        this.fragment = evveRiaSettingsFragment;
        this.url = str;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        EvveRiaSettingsFragment evveRiaSettingsFragment = this.fragment;
        // A false result from dialPhone is handled with an error toast, so a tap with no app able
        // to handle the number is not silent.
        if (!AppUtils.dialPhone(evveRiaSettingsFragment, this.url)) {
            AppUtils.showToast(evveRiaSettingsFragment, (int) R.string.error_no_app_for_open_link);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(this.color);
    }
}
