/*
 * Creates the section item view for a ScheduleItem the first time it is needed. It inflates the
 * binding against the holder's container without attaching it, and wires the action button to the
 * holder's click function. It also gives the root the plain tinted background that setHighlighted
 * later swaps.
 */
package schedule;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.SectionItemBinding;

import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.extensions.ViewExtensionsKt;

import views.ViewUtils;

public final class InrScheduleItemInflater extends Lambda implements Function0 {
    public final ScheduleItem holder;

    @Override public final Object invoke() {
        SectionItemBinding binding = SectionItemBinding.inflate(
                LayoutInflater.from(this.holder.container.getContext()),
                this.holder.container, false);
        ViewUtils.setOnClick(binding.actionButton, new decoration.ClickActionListener(this.holder.bindingProvider, 1));
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        ViewExtensionsKt.setTintedBackground(view, R.drawable.rec, R.attr.colorSurface);
        return binding;
    }

    public InrScheduleItemInflater(ScheduleItem holder) {
        // 0 is the arity of this lambda, which takes no arguments.
        super(0);
        this.holder = holder;
    }

}
