/*
 * Re-binds a symptom card and, for critical symptoms, rebuilds its title from three items. The
 * holder's item is set as view state first. Only when isCritical is true is a
 * SpannableStringBuilder filled with firstItem, secondItem and thirdItem, each under its own
 * BulletMarginSpan built from the three colours given at construction, and then set on titleView,
 * overriding any title the binding set. For non-critical items the title is left as the binding
 * leaves it.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.text.SpannableStringBuilder;

import app.databinding.PillDoseBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.notification.NotificationsSymptomState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.span.BulletMarginSpan;

import kotlin.Unit;

final public class SpannableTextUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<NotificationsSymptomState, PillDoseBinding> stateHolder;
    public final int startColor;
    public final int endColor;
    public final int underlineColor;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List)obj, "it");
        AdapterDelegateViewBindingViewHolder<NotificationsSymptomState, PillDoseBinding> adapterBindingScope = this.stateHolder;
        ((PillDoseBinding)adapterBindingScope.getBinding()).setViewState(((NotificationsSymptomState)adapterBindingScope.getItem()));
        // The item is read at call time, so the check uses whatever is bound to the holder now.
        if (((NotificationsSymptomState)adapterBindingScope.getItem()).isCritical) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Each item gets a new span instance because one span object can sit at only one range
            // in a Spannable; reusing it would move it to the last item.
            BulletMarginSpan bulletMarginSpan = new BulletMarginSpan(this.startColor, this.endColor, this.underlineColor, 0);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(((NotificationsSymptomState)adapterBindingScope.getItem()).firstItem);
            // The span runs from the length before the append to the length after, so it covers
            // exactly that item; items of 5 and 3 characters give ranges 0 to 5 and 5 to 8.
            spannableStringBuilder.setSpan(bulletMarginSpan, length, spannableStringBuilder.length(), 17);
            // The same three colours as the first span, held in locals for the second and third
            // spans.
            int n = this.startColor;
            int n2 = this.endColor;
            int n3 = this.underlineColor;
            BulletMarginSpan bulletMarginSpan2 = new BulletMarginSpan(n, n2, n3, 0);
            int length2 = spannableStringBuilder.length();
            spannableStringBuilder.append(((NotificationsSymptomState)adapterBindingScope.getItem()).secondItem);
            spannableStringBuilder.setSpan(bulletMarginSpan2, length2, spannableStringBuilder.length(), 17);
            BulletMarginSpan bulletMarginSpan3 = new BulletMarginSpan(n, n2, n3, 0);
            int length3 = spannableStringBuilder.length();
            spannableStringBuilder.append(((NotificationsSymptomState)adapterBindingScope.getItem()).thirdItem);
            spannableStringBuilder.setSpan(bulletMarginSpan3, length3, spannableStringBuilder.length(), 17);
            ((PillDoseBinding)adapterBindingScope.getBinding()).titleView.setText((CharSequence)spannableStringBuilder);
        }
        return Unit.INSTANCE;
    }

    public SpannableTextUpdater(AdapterDelegateViewBindingViewHolder stateHolder, int startColor, int endColor, int underlineColor) {
        super(1);
        this.stateHolder = stateHolder;
        this.startColor = startColor;
        this.endColor = endColor;
        this.underlineColor = underlineColor;
    }
}
