/*
 * Binds a NotificationsSymptomState into the dose card. The constructor looks up the twelve views
 * of the inflated layout, passes eleven of them to the base class, then calls invalidateAll to
 * schedule the first pass. setViewState stores the state, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags, reads title, text, three items and
 * isCritical, and derives visibilities. A critical state shows the title and icon and hides the
 * button; otherwise the button shows, and the text, first-item and second-item rows each show only
 * when that value is non-null. The flags are shared between the setters and executeBindings, so
 * every access to them holds the object lock.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification.NotificationsSymptomState;

public final class PillDoseBindingImpl extends PillDoseBinding {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * means a new viewState and 0x2 a full refresh. The higher bits only ever appear in the local
     * copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public PillDoseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects twelve views into an array with indices 0 to 11; the two nulls mean there are
        // no included layouts and no extra lookup by plain view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private PillDoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index order differs from the parameter order: bindings[11] becomes
        // primaryButton, bindings[1] iconView and bindings[2] hintView, while bindings[0] is the
        // root ConstraintLayout handled below.
        super(bindingComponent, root, (MaterialButton) bindings[11]
                    ,(TextView) bindings[10]
                    ,(ImageView) bindings[1]
                    ,(TextView) bindings[5]
                    ,(TextView) bindings[4]
                    ,(TextView) bindings[7]
                    ,(TextView) bindings[6]
                    ,(TextView) bindings[3]
                    ,(TextView) bindings[9]
                    ,(TextView) bindings[8]
                    ,(TextView) bindings[2]
                    );
        // The layout tags used to find these views are cleared. The root instead stores this
        // binding under R.id.dataBinding so the binding can be found from the view.
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.summaryView.setTag(null);
        this.detailView.setTag(null);
        this.extraView.setTag(null);
        this.footerView.setTag(null);
        this.secondaryView.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must come after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced. That is harmless,
                // because executeBindings tests both bits through one 0x3 mask and either one
                // rewrites every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewState(@Nullable NotificationsSymptomState ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // Only bit 0x1 is set; under the 0x3 mask it triggers the same complete rewrite as a
            // full refresh.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter running during this pass sets a fresh bit and
        // schedules another pass instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The state is read once into a local so every view in this pass sees the same object,
        // even if the setter runs meanwhile.
        final NotificationsSymptomState viewState = this.viewState;
        java.lang.String viewStateFirstItem = null;
        java.lang.String viewStateSecondItem = null;
        final java.lang.String viewStateTitle;
        final java.lang.String viewStateText;
        final boolean viewStateIsCritical;
        final java.lang.String viewStateThirdItem;
        final boolean viewStateFirstItemNotNull;
        final boolean viewStateTextNotNull;
        final boolean viewStateSecondItemNotNull;
        final int viewStateCriticalVisible;
        final int viewStateNormalVisible;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state, title, text and thirdItem become null and isCritical false,
                // which gives the non-critical layout with every row hidden. firstItem and
                // secondItem keep their null initializers.
                if (viewState != null) {
                    // read viewState.firstItem
                    viewStateFirstItem = viewState.firstItem;
                    // read viewState.title
                    viewStateTitle = viewState.title;
                    // read viewState.text
                    viewStateText = viewState.text;
                    // read viewState.isCritical
                    viewStateIsCritical = viewState.isCritical;
                    // read viewState.thirdItem
                    viewStateThirdItem = viewState.thirdItem;
                    // read viewState.secondItem
                    viewStateSecondItem = viewState.secondItem;
                }
                else {

                    viewStateTitle = null;
                    viewStateText = null;
                    viewStateIsCritical = false;
                    viewStateThirdItem = null;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateIsCritical) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewState.firstItem) != (null)
                viewStateFirstItemNotNull = (viewStateFirstItem) != (null);
                // read (viewState.text) != (null)
                viewStateTextNotNull = (viewStateText) != (null);
                // read viewState.isCritical ? View.VISIBLE : View.GONE
                viewStateCriticalVisible = viewStateIsCritical ? View.VISIBLE : View.GONE;
                // read viewState.isCritical ? View.GONE : View.VISIBLE
                viewStateNormalVisible = viewStateIsCritical ? View.GONE : View.VISIBLE;
                // read (viewState.secondItem) != (null)
                viewStateSecondItemNotNull = (viewStateSecondItem) != (null);
            // Bits 0x8000, 0x800 and 0x8 are set exactly when firstItem, text and secondItem are
            // non-null; the 0x8808 test below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateFirstItemNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateTextNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateSecondItemNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
                // Reached only when no binding bits are pending; these values only satisfy
                // definite assignment, because the view writes below sit behind the same 0x3 test.
                viewStateTitle = null;
                viewStateText = null;
                viewStateIsCritical = false;
                viewStateThirdItem = null;
                viewStateFirstItemNotNull = false;
                viewStateTextNotNull = false;
                viewStateSecondItemNotNull = false;
                viewStateCriticalVisible = 0;
                viewStateNormalVisible = 0;
        }

        // the item rows are only shown for a non-critical state
        boolean viewStateNotCritical;
        // 0x8808 is 0x8000|0x800|0x8, so !isCritical is computed only if at least one of the three
        // rows has text. If all are null it stays false, and every row is hidden either way, since
        // each row also needs its own non-null value.
        if ((dirtyFlags & 0x8808L) != 0) {
            viewStateNotCritical = !viewStateIsCritical;
        }
        else {
            viewStateNotCritical = false;
        }
        final int viewStateSecondItemVisible;
        final int viewStateTextVisible;
        final int viewStateFirstItemVisible;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: secondItem "x" with isCritical false gives VISIBLE; with isCritical true,
            // or with secondItem null, it gives GONE.
            final boolean showSecondItem = viewStateSecondItemNotNull ? viewStateNotCritical : false;
            final boolean showText = viewStateTextNotNull ? viewStateNotCritical : false;
            // The not-critical flag is reused as the first-item flag only after showSecondItem and
            // showText have read it. Moving this above them would hide those rows whenever
            // firstItem is null.
            if (!viewStateFirstItemNotNull) {
                viewStateNotCritical = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showSecondItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewStateNotCritical) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
            viewStateSecondItemVisible = showSecondItem ? View.VISIBLE : View.GONE;
            viewStateTextVisible = showText ? View.VISIBLE : View.GONE;
            viewStateFirstItemVisible = viewStateNotCritical ? View.VISIBLE : View.GONE;
        }
        else {
            viewStateSecondItemVisible = 0;
            viewStateTextVisible = 0;
            viewStateFirstItemVisible = 0;
        }
        // Critical visibility goes to titleView and iconView, the opposite to primaryButton.
        // valueView and labelView share the text row, summaryView and detailView the first-item
        // row, and footerView and secondaryView the second-item row. extraView and hintView only
        // get text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setVisibility(viewStateNormalVisible);
            this.titleView.setVisibility(viewStateCriticalVisible);
            this.iconView.setVisibility(viewStateCriticalVisible);
            // The adapter leaves the view alone when the new text equals what it already shows, so
            // repeated passes do not reset the text.
            TextViewBindingAdapter.setText(this.valueView, viewStateText);
            this.valueView.setVisibility(viewStateTextVisible);
            this.labelView.setVisibility(viewStateTextVisible);
            TextViewBindingAdapter.setText(this.summaryView, viewStateFirstItem);
            this.summaryView.setVisibility(viewStateFirstItemVisible);
            this.detailView.setVisibility(viewStateFirstItemVisible);
            TextViewBindingAdapter.setText(this.extraView, viewStateThirdItem);
            TextViewBindingAdapter.setText(this.footerView, viewStateSecondItem);
            this.footerView.setVisibility(viewStateSecondItemVisible);
            this.secondaryView.setVisibility(viewStateSecondItemVisible);
            TextViewBindingAdapter.setText(this.hintView, viewStateTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewState == variableId) {
            setViewState((NotificationsSymptomState) variable);
            return true;
        }
        return false;
    }
}
