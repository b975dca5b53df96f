/*
 * Paged list adapter for drug search results. onCreateViewHolder inflates a row, gathers its three
 * views into a binding and sets a click listener. onBindViewHolder then fills that row from the
 * item at its position. It sets a background icon chosen from the item's min value, a description
 * chosen from its max value, and the name with its first case-insensitive match of criteria in
 * bold. Icons and strings are loaded lazily into one InrResources that every holder shares, and
 * the bold style is one StyleSpan shared the same way.
 */
package app.divider;

import app.databinding.ListItemBinding;

import app.dialogs.AppUiUtils;

import app.notifications.symptom.IdentifiedItem;

import app.ui.listeners.ClickListener;

import app.viewdata.InrResources;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PillTypeMapper;

import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.compatibility.search.ItemClickHandler;

import kotlin.jvm.functions.Function1;

import app.callbacks.EnumChecks;
import kotlin.jvm.internal.Intrinsics;

import app.divider.paging.ItemListAdapter;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

/**
 * DrugSearchAdapter
 *
 * 功能：
 *  1. 显示药物搜索结果列表
 *  2. 支持搜索关键字高亮显示（boldSpan）
 *  3. 按相互作用强度显示不同背景，按作用方向显示不同描述
 *  4. 点击列表项交给 ClickListener 处理
 *
 * 说明：
 *  - 使用 DrugDiffCallback 进行列表差异比较
 *  - Holder 类负责显示药物信息和高亮搜索关键字
 */
public final class DrugSearchAdapter extends ItemListAdapter<IdentifiedItem> {

    public final Function1<Integer, Unit> onItemClick;
    public final StyleSpan boldSpan;
    /**
     * Cache for four icons and four descriptions; each slot is filled by the first bind that needs
     * it and reused by every later row.
     */
    public final InrResources viewData;

    public DrugSearchAdapter(ItemClickHandler itemClickHandler) {
        super(new DrugDiffCallback());
        this.onItemClick = itemClickHandler;
        this.boldSpan = new StyleSpan(Typeface.BOLD);
        this.viewData = new InrResources();
        // Starts empty so bind has a non-null query before setQuery is first called.
        this.criteria = "";
    }

    // 当前搜索关键字
    public String criteria;

    /** The search text the names are highlighted by. */
    public final String getQuery() {
        return criteria;
    }

    public final void setQuery(String query) {
        // The new query only affects rows bound after this call; the setter itself refreshes
        // nothing. A null query makes the next bind fail its non-null check.
        this.criteria = query;
    }

    /** The load states of the pages (refresh, append), to update the empty-state view. */
    public final kotlinx.coroutines.flow.Flow<androidx.paging.CombinedLoadStates> getScrollEvents() {
        return getLoadStateFlow();
    }

    // 创建ViewHolder，将布局绑定到Holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drug, parent, false);

        // id always holds the last id looked up, so the exception below names the exact missing
        // view, e.g. R.id.strength when the name view was found but the strength view was not.
        int id = R.id.drug;
        TextView nameTextView = (TextView) AppUiUtils.findViewByIdRecursive(view, id);
        if (nameTextView != null) {
            id = R.id.strength;
            TextView strengthTextView = (TextView) AppUiUtils.findViewByIdRecursive(view, id);
            if (strengthTextView != null) {
                id = R.id.strengthImg;
                ImageView strengthImg = (ImageView) AppUiUtils.findViewByIdRecursive(view, id);
                if (strengthImg != null) {
                    // The root is cast to LinearLayout, so item_drug must have a LinearLayout as
                    // its root view.
                    ListItemBinding binding = new ListItemBinding((LinearLayout) view, nameTextView, strengthTextView, strengthImg);

                    DrugViewHolder holder = new DrugViewHolder(binding, this.viewData, this.boldSpan);
                    // The click listener is set once per created view, not on each bind, and is
                    // given both the adapter and this holder.
                    view.setOnClickListener(new ClickListener(1, this, holder));
                    return holder;
                }
            }
        }

        // Reached only when one of the three lookups returned null; getResourceName turns that id
        // into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    // 绑定数据到ViewHolder，设置药物名称、高亮关键字、强度背景和作用描述
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrugViewHolder driverHolder = (DrugViewHolder) holder;
        IdentifiedItem drug = (IdentifiedItem) getItem(position);

        // When getItem yields null for this position, the row keeps whatever it showed before.
        if (drug != null) {
            String criteria = this.criteria;
            Intrinsics.checkNotNullParameter(criteria, "criteria");
            ListItemBinding binding = driverHolder.binding;

            ImageView imageView = binding.iconView;
            int minValue = drug.getMinValue();
            // Resources are loaded with the row view's own context, so they resolve against that
            // view's theme and configuration.
            View itemView = driverHolder.itemView;
            Context context2 = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");

            InrResources viewDataRef = driverHolder.viewData;
            viewDataRef.getClass();
            EnumChecks.checkNotNull(minValue, "strength");

            // Only keys 0 to 3 are handled; any other mapped value throws NoWhenBranchMatchedException.
            int strengthKey = PillTypeMapper.map(minValue);
            Drawable icon;

            // The key picks a cache slot, not a resource by name. Key 1 caches
            // rectangle_warning_rounded_very_little in warningIcon, key 2 caches the notice
            // drawable in dangerIcon, key 3 caches the calm drawable in neutralIcon, and key 0
            // caches rectangle_danger_rounded_very_little in calmIcon.
            switch (strengthKey) {
                case 1:
                    icon = viewDataRef.warningIcon;
                    if (icon == null) {
                        icon = context2.getDrawable(R.drawable.rectangle_warning_rounded_very_little);
                        viewDataRef.warningIcon = icon;
                    }
                    break;
                case 2:
                    icon = viewDataRef.dangerIcon;
                    if (icon == null) {
                        icon = context2.getDrawable(R.drawable.rectangle_notice_rounded_very_little);
                        viewDataRef.dangerIcon = icon;
                    }
                    break;
                case 3:
                    icon = viewDataRef.neutralIcon;
                    if (icon == null) {
                        icon = context2.getDrawable(R.drawable.rectangle_calm_rounded_very_little);
                        viewDataRef.neutralIcon = icon;
                    }
                    break;
                case 0:
                    icon = viewDataRef.calmIcon;
                    if (icon == null) {
                        icon = context2.getDrawable(R.drawable.rectangle_danger_rounded_very_little);
                        viewDataRef.calmIcon = icon;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Every row with the same key gets the same Drawable instance, because the cache holds
            // one per slot.
            imageView.setBackground(icon);


            int maxValue = drug.getMaxValue();
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            EnumChecks.checkNotNull(maxValue, "direction");

            // The max value goes through the same mapper and the key picks a description slot,
            // e.g. key 2 gives the weakens_effect_of_warfarin string, cached in dangerText.
            int direction = PillTypeMapper.map(maxValue);
            String description;

            switch (direction) {
                case 1:
                    description = viewDataRef.warningText;
                    if (description == null) {
                        description = context.getString(R.string.increases_effect_of_warfarin);
                        viewDataRef.warningText = description;
                        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026ncreaseDescription = it }");
                    }
                    break;
                case 2:
                    description = viewDataRef.dangerText;
                    if (description == null) {
                        description = context.getString(R.string.weakens_effect_of_warfarin);
                        viewDataRef.dangerText = description;
                        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026ecreaseDescription = it }");
                    }
                    break;
                case 3:
                    description = viewDataRef.neutralText;
                    if (description == null) {
                        description = context.getString(R.string.no_affects_action_of_warfarin);
                        viewDataRef.neutralText = description;
                        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026so { noDescription = it }");
                    }
                    break;
                case 0:
                    description = viewDataRef.calmText;
                    if (description == null) {
                        description = context.getString(R.string.affects_action_of_warfarin);
                        viewDataRef.calmText = description;
                        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026 affectDescription = it }");
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            binding.valueView.setText(description);

            // Worked example: name Aspirin with criteria SPI gives idx 1 because the search
            // ignores case. The span then covers indexes 1 to 4 and bolds spi; only the first
            // match is bolded.
            SpannableString name = new SpannableString(drug.getName());
            int idx = StringsKt.indexOf((CharSequence) drug.getName(), criteria, 0, true);
            if (idx != -1) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
                // match does not take the bold style.
                name.setSpan(driverHolder.span, idx, criteria.length() + idx, 33);
            }
            binding.titleView.setText(name);
        }
    }

    // ViewHolder，内部类，绑定药物名称、强度背景和作用描述
    public static final class DrugViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;
        public final InrResources viewData;
        public final StyleSpan span;

        /**
         * Every holder receives the same viewData and span objects from the adapter, so the cache
         * and the bold style are shared by all rows.
         */
        public DrugViewHolder(ListItemBinding binding, InrResources viewData, StyleSpan span) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewData, "viewData");
            Intrinsics.checkNotNullParameter(span, "span");
            this.binding = binding;
            this.viewData = viewData;
            this.span = span;
        }
    }
}
