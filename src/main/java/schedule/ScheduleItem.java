/*
 * Owns one schedule row inside a LinearLayout, together with its click function.
 * InrScheduleItemInflater inflates the binding lazily the first time it is read. So calling
 * setHighlighted also triggers inflation if that has not happened yet.
 */
package schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.SectionItemBinding;

import com.medlinks.lantedex.R;

import app.dates.InrScheduleClickFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScheduleItem {
    public final ViewGroup container;
    public final Function0<Unit> bindingProvider;
    public final Lazy binding;

    public ScheduleItem(LinearLayout container, InrScheduleClickFunction clickListener) {
        this.container = container;
        this.bindingProvider = clickListener;
        this.binding = LazyKt.lazy(new InrScheduleItemInflater(this));
    }

    public final void setHighlighted(boolean isHighlighted) {
        // true gives the rounded-top background, and false restores the plain background the
        // inflater sets. Both are tinted with colorSurface.
        final int resId = isHighlighted ? R.drawable.rec_rounded_very_big_top : R.drawable.rec;
        final View root = ((SectionItemBinding) this.binding.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewExtensionsKt.setTintedBackground(root, resId, R.attr.colorSurface);
    }
}
