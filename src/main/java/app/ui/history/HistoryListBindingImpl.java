/*
 * Drives the history list screen from a HistoryListViewModel. setViewModel stores the model and
 * schedules a rebind. executeBindings observes its isInrMode and isEmpty LiveData and sets the
 * empty-state image and text, the list and group visibility and the count text visibility. Three
 * index click listeners send view model events. dirtyFlags, guarded by the binding's lock, records
 * what changed: bit 1 isInrMode, bit 2 isEmpty, bit 4 a new view model, bit 8 a full invalidation.
 * Each group of views is rebound only when one of its bits is set.
 */
package app.ui.history;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.click.IndexClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.dialogs.AppUiUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import history.HistoryListItem;

import inrange.features.uihistory.list.HistoryListViewModel;

public final class HistoryListBindingImpl extends HistoryListBinding implements IndexClickListener.IndexCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Each listener carries the index later passed to onIndexClick: 1 for retryButton, 2 for
     * clearButton, 3 for countText.
     */
    public final IndexClickListener clickListener2;
    public final IndexClickListener clickListener3;
    public final IndexClickListener clickListener1;

    static {
        sViewsWithIds.put(R.id.mainTitle, 8);
        sViewsWithIds.put(R.id.listSwitcher, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
    }

    public HistoryListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 is the root, 1 to 7 are the tagged views, and 8 to 11 are the id-mapped
        // views from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private HistoryListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 9, the id-mapped listSwitcher, becomes selectCheckBox.
        super(dataBindingComponent, view, (MaterialButton) views[1], (Group) views[7], (ImageView) views[4], (TextView) views[5], (RecyclerView) views[3], (
                CheckBox) views[9], (MaterialButton) views[2], (TextView) views[6]);
        this.retryButton.setTag(null);
        this.contentGroup.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.historyList.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.clearButton.setTag(null);
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener2 = new IndexClickListener(this, 2);
        this.clickListener3 = new IndexClickListener(this, 3);
        this.clickListener1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because each of the masks 8, 0xd, 0xe and 0xf includes it.
            // All views are rebound and the click listeners are attached.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is isInrMode and 1 is isEmpty, matching the ids given to
        // updateLiveDataRegistration. Only a change reported with id 0 marks the binding dirty,
        // and returning true makes the base class schedule a rebind.
        if (i == 0) {
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (i != 1) {
            return false;
        }
        return onChangeIsEmpty(i2);
    }

    /**
     * Sets bit 2 so the visibility bindings that depend on isEmpty run again.
     */
    public final boolean onChangeIsEmpty(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so changes arriving mid-bind set new
            // bits and cause another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryListViewModel historyListViewModel = this.viewModel;
        int countVisibility = 0;
        MutableLiveData isInrModeData = null;
        Boolean isInrModeValue;
        boolean isInrMode;
        String emptyDescription;
        Drawable emptyDrawable;
        boolean isEmpty;
        int listVisibility;
        int groupVisibility;
        if ((dirty & 0xfL) != 0L) {
            // 0xd means the mode changed, a new view model arrived or everything was invalidated;
            // only then is the mode re-read and the empty text and drawable chosen.
            long inrModeDirty = dirty & 0xdL;
            if (inrModeDirty != 0L) {
                if (historyListViewModel != null) {
                    isInrModeData = historyListViewModel.isInrMode;
                } else {
                    isInrModeData = null;
                }
                // Registering on each mode rebind moves the observer to the current view model's
                // LiveData, or removes it when there is none.
                updateLiveDataRegistration(0, isInrModeData);
                if (isInrModeData != null) {
                    isInrModeValue = (Boolean) isInrModeData.getValue();
                } else {
                    isInrModeValue = null;
                }
                // safeUnbox turns a null or unset value into false, so with no view model the
                // warfarin empty-state resources are used.
                isInrMode = ViewDataBinding.safeUnbox(isInrModeValue);
                if (inrModeDirty != 0L) {
                    if (isInrMode) {
                        dirty = dirty | 0x80L | 0x8000L;
                    } else {
                        dirty = dirty | 0x40L | 0x4000L;
                    }
                }
                emptyDescription = this.emptyText.getResources()
                        .getString(isInrMode ? R.string.inr_history_empty_description
                        : R.string.warfarin_history_empty_description);
                emptyDrawable = AppCompatResources.getDrawable(this.emptyImage.getContext(),
                        isInrMode ? R.drawable.history_inr_empty : R.drawable.history_warfarin_empty);
            } else {
                isInrModeData = null;
                isInrModeValue = null;
                emptyDescription = null;
                emptyDrawable = null;
                isInrMode = false;
            }
            LiveData isEmptyData;
            if (historyListViewModel != null) {
                isEmptyData = historyListViewModel.isEmpty;
            } else {
                isEmptyData = null;
            }
            // isEmpty is registered and read whenever any bit in 0xf is set, not only its own.
            updateLiveDataRegistration(1, isEmptyData);
            isEmpty = ViewDataBinding.safeUnbox(isEmptyData != null ? (Boolean) isEmptyData.getValue() : null);
            if ((dirty & 0xfL) != 0L) {
                if (isEmpty) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
            if ((dirty & 0xeL) != 0L) {
                dirty |= isEmpty ? 8192L : 4096L;
            }
            long emptyDirty = dirty & 0xeL;
            if (emptyDirty != 0L) {
                // Values 0 and 8 are View.VISIBLE and View.GONE. An empty history shows
                // contentGroup and hides historyList; a non-empty one does the reverse.
                groupVisibility = isEmpty ? 0 : 8;
                boolean notEmpty = !isEmpty;
                if (emptyDirty != 0L) {
                    dirty |= notEmpty ? 2048L : 1024L;
                }
                listVisibility = notEmpty ? 0 : 8;
            } else {
                groupVisibility = 0;
                listVisibility = 0;
            }
        } else {
            isInrModeValue = null;
            emptyDescription = null;
            emptyDrawable = null;
            groupVisibility = 0;
            isEmpty = false;
            listVisibility = 0;
            isInrMode = false;
        }
        // the mode is read here as well when only the empty state changed
        if ((dirty & 0x200L) != 0L) {
            LiveData inrModeData;
            if (historyListViewModel != null) {
                inrModeData = historyListViewModel.isInrMode;
            } else {
                inrModeData = isInrModeData;
            }
            updateLiveDataRegistration(0, inrModeData);
            isInrMode = ViewDataBinding.safeUnbox(inrModeData != null ? (Boolean) inrModeData.getValue() : isInrModeValue);
            if ((dirty & 0xdL) != 0L) {
                if (isInrMode) {
                    dirty = dirty | 0x80L | 32768L;
                } else {
                    dirty = dirty | 0x40L | 16384L;
                }
            }
        }
        // countText is visible only when the history is empty and in INR mode. For example, empty
        // with isInrMode false, or non-empty in any mode, gives GONE.
        long countDirty = dirty & 0xfL;
        if (countDirty != 0L) {
            if (!isEmpty) {
                isInrMode = false;
            }
            if (countDirty != 0L) {
                dirty |= isInrMode ? 32L : 16L;
            }
            countVisibility = isInrMode ? 0 : 8;
        }
        if ((dirty & 8L) != 0L) {
            // Listeners are attached only on a full invalidation, since they do not depend on the
            // data.
            AppUiUtils.setClickListener(this.retryButton, this.clickListener1);
            AppUiUtils.setClickListener(this.clearButton, this.clickListener2);
            AppUiUtils.setClickListener(this.countText, this.clickListener3);
        }
        if ((dirty & 0xeL) != 0L) {
            this.contentGroup.setVisibility(groupVisibility);
            this.historyList.setVisibility(listVisibility);
        }
        // Empty image and text follow the mode alone, so a change of isEmpty only leaves them
        // untouched.
        if ((dirty & 0xdL) != 0L) {
            this.emptyImage.setImageDrawable(emptyDrawable);
            TextViewBindingAdapter.setText(this.emptyText, emptyDescription);
        }
        if ((dirty & 0xfL) != 0L) {
            this.countText.setVisibility(countVisibility);
        }
    }

    @Override
    public final void setViewModel(HistoryListViewModel historyListViewModel) {
        this.viewModel = historyListViewModel;
        synchronized (this) {
            // Bit 4 reruns every data-dependent group, since each reads from the view model.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.click.IndexClickListener.IndexCallback
    public final void onIndexClick(int i) {
        // Clicks are dropped while there is no view model. Otherwise each index maps to one fixed
        // HistoryListItem instance sent through event: 1 Spacer, 2 Loading, 3 Empty.
        if (i == 1) {
            HistoryListViewModel historyListViewModel = this.viewModel;
            if (historyListViewModel != null) {
                historyListViewModel.event(HistoryListItem.Spacer.INSTANCE);
            }
        } else if (i == 2) {
            HistoryListViewModel historyListViewModel2 = this.viewModel;
            if (historyListViewModel2 != null) {
                historyListViewModel2.event(HistoryListItem.Loading.INSTANCE);
            }
        } else if (i == 3) {
            HistoryListViewModel historyListViewModel3 = this.viewModel;
            if (historyListViewModel3 != null) {
                historyListViewModel3.event(HistoryListItem.Empty.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryListViewModel) variable);
            return true;
        }
        return false;
    }
}
