/*
 * Applies an array of up to four HistoryViewState entries to a history card. The constructor maps
 * the layout into a 23-slot array, keeps seventeen views plus the root layout, clears their marker
 * tags and requests a first bind. setItems records a dirty bit and requests a rebind.
 * executeBindings then swaps the bits out under the lock and reads entries 0 to 3. For each slot
 * it derives text, color state, arrow drawable and visibility. It picks spacing and the button
 * anchor from whether the first entry exists, and writes everything to the views in one pass.
 */
package app.binding;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ConstraintAdapters;
import bindingadapters.SpacingAdapters;
import coloring.StateColors;
import app.history.state.HistoryViewState;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;

public final class HistoryItemBindingImpl extends HistoryItemBinding {
    /**
     * IDs for views with no binding expressions; mapBindings puts them at slots 18 to 22, and they
     * are not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new items array and bit 2 a full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The card's root at slot 0; only the spacing adapter writes to it.
     */
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 18);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.history_fwd, 19);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.divider_first, 20);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.divider_second, 21);
        sViewsWithIds.put(com.medlinks.lantedex.R.id.divider_third, 22);
    }

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 16 run in blocks of four per entry, in the order group, value, arrow, date:
        // first entry at 1 to 4, second at 5 to 8, third at 9 to 12, fourth at 13 to 16. The
        // button sits at 17.
        super(bindingComponent, root, (MaterialButton) bindings[17], (TextView) bindings[4], (TextView) bindings[16],
                (TextView) bindings[8], (TextView) bindings[12], (Group) bindings[13], (Group) bindings[1],
                (Group) bindings[5], (Group) bindings[9], (ImageView) bindings[3], (ImageView) bindings[15],
                (ImageView) bindings[7], (ImageView) bindings[11], (TextView) bindings[2], (TextView) bindings[14],
                (TextView) bindings[6], (TextView) bindings[10]);
        // Clears the binding marker tags that mapBindings read to locate these views.
        actionButton.setTag(null);
        firstDate.setTag(null);
        fourthDate.setTag(null);
        secondDate.setTag(null);
        thirdDate.setTag(null);
        fourthGroup.setTag(null);
        firstGroup.setTag(null);
        secondGroup.setTag(null);
        thirdGroup.setTag(null);
        firstArrow.setTag(null);
        fourthArrow.setTag(null);
        secondArrow.setTag(null);
        thirdArrow.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        firstValue.setTag(null);
        fourthValue.setTag(null);
        secondValue.setTag(null);
        thirdValue.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        root.setTag(com.medlinks.lantedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setItems call during this bind sets fresh
            // bits and gets its own pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryViewState[] items = this.items;
        // Either low bit leads to the same full recompute, as the array is the only variable.
        long dirty = flags & 3L;
        String dateFourth;
        Drawable drawableFirst;
        Drawable drawableThird;
        boolean arrowThird;
        boolean arrowFirst;
        boolean arrowFourth;
        boolean hasThird;
        float spacing;
        boolean hasSecond;
        String valueFirst;
        boolean arrowSecond;
        String valueThird;
        Drawable drawableFourth;
        int buttonAnchor;
        boolean hasFirst;
        String valueFourth;
        int stateFirst;
        String dateSecond;
        String dateFirst;
        Drawable drawableSecond;
        String dateThird;
        String valueSecond;
        boolean hasFourth;
        int stateFourth;
        int stateSecond;
        int stateThird;
        if (dirty != 0L) {
            HistoryViewState fourth;
            HistoryViewState first;
            HistoryViewState second;
            HistoryViewState third;
            if (items != null) {
                // getFromArray returns null for an index past the end, so a two-entry array leaves
                // third and fourth null and their slots hidden.
                fourth = (HistoryViewState) ViewDataBinding.getFromArray(items, 3);
                first = (HistoryViewState) ViewDataBinding.getFromArray(items, 0);
                second = (HistoryViewState) ViewDataBinding.getFromArray(items, 1);
                third = (HistoryViewState) ViewDataBinding.getFromArray(items, 2);
            } else {
                third = null;
                fourth = null;
                first = null;
                second = null;
            }
            // The arrow points up when the entry is above the target.
            boolean aboveFourth;
            if (fourth != null) {
                arrowFourth = fourth.withArrow;
                stateFourth = fourth.state;
                valueFourth = fourth.value;
                dateFourth = fourth.date;
                aboveFourth = fourth.isMoreThanTarget;
            } else {
                aboveFourth = false;
                stateFourth = 0;
                valueFourth = null;
                dateFourth = null;
                arrowFourth = false;
            }
            if (dirty != 0L) {
                // Only the low two bits of flags are tested when views are written; the higher
                // bits set here and in the blocks below only record which arrow or layout branch
                // was taken.
                flags |= aboveFourth ? 32L : 16L;
            }
            // Each has-flag later sets its group's visibility; for example, an empty array makes
            // all four false and hides every entry.
            hasFourth = fourth != null;
            hasFirst = first != null;
            // An absent first entry is treated as an empty history: it selects the ex_big spacing
            // and anchors the button to history_fwd instead of value_fourth.
            boolean firstMissing = first == null;
            hasSecond = second != null;
            hasThird = third != null;
            if ((flags & 3L) != 0L) {
                flags |= firstMissing ? (0x200L | 8192L) : (0x100L | 4096L);
            }
            boolean aboveFirst;
            if (first != null) {
                aboveFirst = first.isMoreThanTarget;
                arrowFirst = first.withArrow;
                stateFirst = first.state;
                dateFirst = first.date;
                valueFirst = first.value;
            } else {
                // A null entry yields state 0, null texts and a hidden arrow.
                stateFirst = 0;
                dateFirst = null;
                aboveFirst = false;
                arrowFirst = false;
                valueFirst = null;
            }
            if ((flags & 3L) != 0L) {
                flags |= aboveFirst ? 2048L : 1024L;
            }
            boolean aboveSecond;
            if (second != null) {
                aboveSecond = second.isMoreThanTarget;
                stateSecond = second.state;
                dateSecond = second.date;
                valueSecond = second.value;
                arrowSecond = second.withArrow;
            } else {
                aboveSecond = false;
                valueSecond = null;
                arrowSecond = false;
                stateSecond = 0;
                dateSecond = null;
            }
            if ((flags & 3L) != 0L) {
                flags |= aboveSecond ? 128L : 64L;
            }
            boolean aboveThird;
            if (third != null) {
                aboveThird = third.isMoreThanTarget;
                arrowThird = third.withArrow;
                stateThird = third.state;
                dateThird = third.date;
                valueThird = third.value;
            } else {
                valueThird = null;
                arrowThird = false;
                dateThird = null;
                aboveThird = false;
                stateThird = 0;
            }
            if ((flags & 3L) != 0L) {
                flags |= aboveThird ? 8L : 4L;
            }
            // A null entry still gets the down drawable here, but its arrow stays hidden because
            // arrowFourth is false; the other three slots follow the same rule.
            if (aboveFourth) {
                drawableFourth = AppCompatResources.getDrawable(fourthArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_up_red_16);
            } else {
                drawableFourth = AppCompatResources.getDrawable(fourthArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_down_red_16);
            }
            if (firstMissing) {
                // getDimension returns the size in pixels as a float for the current display.
                spacing = rootLayout.getResources().getDimension(com.medlinks.lantedex.R.dimen.ex_big);
            } else {
                spacing = rootLayout.getResources().getDimension(com.medlinks.lantedex.R.dimen.big_offset);
            }
            // Resource IDs of sibling views the button can be anchored to.
            buttonAnchor = firstMissing ? com.medlinks.lantedex.R.id.history_fwd : com.medlinks.lantedex.R.id.value_fourth;
            drawableFirst = aboveFirst ? AppCompatResources.getDrawable(firstArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_up_red_16)
                    : AppCompatResources.getDrawable(firstArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_down_red_16);
            drawableSecond = aboveSecond ? AppCompatResources.getDrawable(secondArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_up_red_16)
                    : AppCompatResources.getDrawable(secondArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_down_red_16);
            if (aboveThird) {
                drawableThird = AppCompatResources.getDrawable(thirdArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_up_red_16);
            } else {
                drawableThird = AppCompatResources.getDrawable(thirdArrow.getContext(), com.medlinks.lantedex.R.drawable.ic_arrow_down_red_16);
            }
        } else {
            // Reached only when neither low bit is set, in which case the write block is skipped
            // too; these values only satisfy Java's definite-assignment rule.
            hasThird = false;
            dateSecond = null;
            dateThird = null;
            drawableFourth = null;
            drawableFirst = null;
            arrowFirst = false;
            stateFirst = 0;
            dateFirst = null;
            dateFourth = null;
            hasSecond = false;
            hasFirst = false;
            hasFourth = false;
            buttonAnchor = 0;
            valueThird = null;
            valueSecond = null;
            valueFourth = null;
            valueFirst = null;
            spacing = 0.0F;
            drawableThird = null;
            drawableSecond = null;
            stateFourth = 0;
            arrowFourth = false;
            stateSecond = 0;
            arrowSecond = false;
            stateThird = 0;
            arrowThird = false;
        }
        if ((flags & 3L) != 0L) {
            // Passes the anchor ID chosen from firstMissing to the action button's constraint
            // adapter.
            ConstraintAdapters.setConstraintTarget(actionButton, buttonAnchor);
            TextViewBindingAdapter.setText(firstDate, dateFirst);
            TextViewBindingAdapter.setText(fourthDate, dateFourth);
            TextViewBindingAdapter.setText(secondDate, dateSecond);
            TextViewBindingAdapter.setText(thirdDate, dateThird);
            // Visibility follows the has-flags, so a slot with a null entry is hidden while its
            // labels still receive null text.
            AppUiUtils.setVisible(fourthGroup, hasFourth);
            AppUiUtils.setVisible(firstGroup, hasFirst);
            AppUiUtils.setVisible(secondGroup, hasSecond);
            AppUiUtils.setVisible(thirdGroup, hasThird);
            // Each arrow gets its drawable, then a tint from the entry's state, then visibility
            // from withArrow.
            firstArrow.setImageDrawable(drawableFirst);
            StateColors.setTint(firstArrow, stateFirst);
            AppUiUtils.setVisible(firstArrow, arrowFirst);
            fourthArrow.setImageDrawable(drawableFourth);
            StateColors.setTint(fourthArrow, stateFourth);
            AppUiUtils.setVisible(fourthArrow, arrowFourth);
            secondArrow.setImageDrawable(drawableSecond);
            StateColors.setTint(secondArrow, stateSecond);
            AppUiUtils.setVisible(secondArrow, arrowSecond);
            thirdArrow.setImageDrawable(drawableThird);
            StateColors.setTint(thirdArrow, stateThird);
            AppUiUtils.setVisible(thirdArrow, arrowThird);
            // Spacing is the pixel dimension chosen from firstMissing.
            SpacingAdapters.setSpacing(rootLayout, spacing);
            // Value text is colored by the same state that tints the arrow, so an entry's number
            // and arrow match.
            TextViewBindingAdapter.setText(firstValue, valueFirst);
            StateColors.setTextColor(firstValue, stateFirst);
            TextViewBindingAdapter.setText(fourthValue, valueFourth);
            StateColors.setTextColor(fourthValue, stateFourth);
            TextViewBindingAdapter.setText(secondValue, valueSecond);
            StateColors.setTextColor(secondValue, stateSecond);
            TextViewBindingAdapter.setText(thirdValue, valueThird);
            StateColors.setTextColor(thirdValue, stateThird);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including between setItems and the next
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 1 is replaced by bit 2; both lead to
            // the same full update.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int index) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setItems(HistoryViewState[] items) {
        this.items = items;
        synchronized (this) {
            // Sets bit 1 under the lock shared with executeBindings before asking for a rebind.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the items variable is accepted; a value of another type fails the cast with
        // ClassCastException, and any other ID returns false.
        if (BR.items == variableId) {
            setItems((HistoryViewState[]) variable);
            return true;
        }
        return false;
    }
}
