/*
 * Shows a list of symptom detail states in a RecyclerView, with one data-bound
 * item_symptom_details row per state. The constructor resolves three theme and dimension values
 * once, and each new view holder carries them so that binding a row can reuse them. For a critical
 * state, the three text items are joined into one string with a bullet span over each. Otherwise a
 * fixed warning string is shown. The advice button gets a click listener tied to its holder.
 */
package app.ui.symptoms;

import app.databinding.CriticalInfoBindingBase;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth2.ConnectionUtils;
import app.notifications.symptom.SymptomType;
import app.symptom.ItemSymptomDetailsState;
import app.symptoms.details.ArticleClickHandler;
import app.ui.addresult.BindingClickListener;
import ui.span.BulletMarginSpan;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SymptomDetailsAdapter extends RecyclerView.Adapter {

    /**
     * A pixel offset, a color and a pixel radius, resolved once in the constructor and copied into
     * every view holder.
     */
    public final int verySmallOffset;
    public final int primaryColor;
    public final int miniRadius;

    public final List<ItemSymptomDetailsState> states;
    /**
     * Takes a SymptomType and returns Unit; it is set from the ArticleClickHandler given to the
     * constructor.
     */
    public final Function1<SymptomType, Unit> onClick;

    public static final class SymptomViewHolder extends RecyclerView.ViewHolder {

        public final CriticalInfoBindingBase binding;

        public final int offset;

        public final int color;

        public final int radius;

        public SymptomViewHolder(CriticalInfoBindingBase binding, int offset, int color, int radius) {
            super(binding.getRoot());
            this.binding = binding;
            this.offset = offset;
            this.color = color;
            this.radius = radius;
        }
    }

    public SymptomDetailsAdapter(Context context, List states, ArticleClickHandler onClick) {
        Intrinsics.checkNotNullParameter(states, "states");
        this.states = states;
        this.onClick = onClick;
        this.verySmallOffset = context.getResources().getDimensionPixelOffset(R.dimen.very_small_offset);

        final TypedValue value = new TypedValue();
        // colorPrimary is resolved through the theme to a resource id, and ContextCompat then
        // turns that id into a color int; passing true follows attribute references to the final
        // resource.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);

        this.primaryColor = androidx.core.content.ContextCompat.getColor(context, value.resourceId);

        this.miniRadius = context.getResources().getDimensionPixelSize(R.dimen.mini_radius);

    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SymptomViewHolder viewHolder = (SymptomViewHolder) holder;
        final ItemSymptomDetailsState state = states.get(position);
        Intrinsics.checkNotNullParameter(state, "state");
        CriticalInfoBindingBase binding = viewHolder.binding;
        binding.setItem(state);

        // The holder's offset, color and radius become the first three BulletMarginSpan arguments.
        final int start = viewHolder.offset;
        final int indenting = viewHolder.color;
        final int alpha = viewHolder.radius;

        final TextView view = binding.critical;

        if (state.isCritical) {
            final SpannableStringBuilder ssb = new SpannableStringBuilder(state.firstItem);

            // Each span covers only the text just appended. For items of 5, 7 and 4 characters,
            // the spans run 0–5, 5–12 and 12–16.
            final int firstLength = ssb.length();
            final BulletMarginSpan firstSpan = new BulletMarginSpan(start, indenting, alpha, 0);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of a span is
            // not absorbed into it.
            ssb.setSpan(firstSpan, 0, firstLength, 33);

            ssb.append(state.secondItem);
            final int secondLength = ssb.length();
            final BulletMarginSpan secondSpan = new BulletMarginSpan(start, indenting, alpha, 0);
            ssb.setSpan(secondSpan, firstLength, secondLength, 33);

            ssb.append(state.thirdItem);
            final int thirdLength = ssb.length();
            final BulletMarginSpan thirdSpan = new BulletMarginSpan(start, indenting, alpha, 0);
            ssb.setSpan(thirdSpan, secondLength, thirdLength, 33);

            view.setText(ssb);

        } else {
            // Non-critical states drop the three items and show only the fixed warning string.
            view.setText(R.string.symptom_uncritical_warning);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        final CriticalInfoBindingBase binding = (CriticalInfoBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_symptom_details, parent, false, (androidx.databinding.DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        final SymptomViewHolder holder = new SymptomViewHolder(binding, this.verySmallOffset, this.primaryColor, this.miniRadius);

        final MaterialButton button = binding.adviceButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.articleLink");
        // The click listener is built from this adapter and this holder; the holder is created
        // once per row view and reused across binds.
        ConnectionUtils.setDebouncedClickListener(button, new BindingClickListener(3, this, holder));

        return holder;
    }

}
