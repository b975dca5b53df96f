/*
 * Binds the INR add-result screen: it maps the inflated views, wires four click listeners and
 * pushes two LiveData streams from the view model into texts, tints, colors and visibility. A long
 * of dirty bits records what changed: bit 1 for resultState, bit 2 for dateState, bit 4 for a new
 * view model and bit 8 for a full invalidation. executeBindings takes and clears those bits under
 * the lock and recomputes only the affected views. onFieldChange turns LiveData notifications into
 * bits, setViewModel and invalidateAll set bits and request a rebind, and onClick forwards button
 * presses as navigation events to whatever view model is current.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bluetooth2.ConnectionUtils;
import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import util.EnumUtils;
import app.inr.state.InrAddResultValueState;
import app.inr.state.SymptomsNavigation;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewdata.DateViewData;
import app.viewdata.InrDate;
import app.viewdata.InrSuggest;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.inr.add_result.InrAddResultViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;

public final class InrAddResultBinding2 extends InrAddResultBinding implements BindingClickListener.ClickCallback {
    public final BindingClickListener laterListener;
    public final BindingClickListener yesButtonListener;
    public final BindingClickListener noButtonListener;
    public final Group group;
    /**
     * Maps layout ids to slots 13–21 of the children array for views found by id rather than by
     * binding tag; slots 0–12 are the tagged views used in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final BindingClickListener dateListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 8. It is
     * only read or written inside synchronized (this) blocks, so a change raised while bindings
     * run is kept for the next pass.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.mainContainer, 13);
        VIEW_IDS.put(R.id.inrAddedTitle, 14);
        VIEW_IDS.put(R.id.nextImg, 15);
        VIEW_IDS.put(R.id.nextTitle, 16);
        VIEW_IDS.put(R.id.nextForward, 17);
        VIEW_IDS.put(R.id.nextDivider, 18);
        VIEW_IDS.put(R.id.warfarinImg, 19);
        VIEW_IDS.put(R.id.warfarinDivider, 20);
        VIEW_IDS.put(R.id.symptomsImg, 21);
    }

    public InrAddResultBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into 22 slots; slot 0 is the root ConstraintLayout, slot
        // 11 the Group, and the rest of 1–12 are the views handed to the base class.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, VIEW_IDS));
    }

    private InrAddResultBinding2(DataBindingComponent component, View view, Object[] children) {
        super(component, view, (MaterialButton) children[1], (TextView) children[5], (TextView) children[4], (MaterialButton) children[2], (TextView) children[3], (MaterialButton) children[6], (TextView) children[8], (TextView) children[7], (TextView) children[9], (MaterialButton) children[12], (MaterialButton) children[10]);

        // The binding tags used to locate these views are cleared once mapping is done.
        cancelButton.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        editButton.setTag(null);
        labelView.setTag(null);
        ((ConstraintLayout) children[0]).setTag(null);

        group = (Group) children[11];
        group.setTag(null);
        saveButton.setTag(null);
        hintView.setTag(null);
        errorView.setTag(null);
        unitView.setTag(null);
        deleteButton.setTag(null);
        clearButton.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);

        // The numbers 1–4 given to the listeners are the values onClick branches on. The listeners
        // are created before invalidateAll so that the first bind can attach them.
        yesButtonListener = new BindingClickListener(this, 1);
        laterListener = new BindingClickListener(this, 2);
        noButtonListener = new BindingClickListener(this, 3);
        dateListener = new BindingClickListener(this, 4);

        // Sets bit 8 and requests a rebind, so the first executeBindings attaches the listeners
        // and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public final void onClick(int position) {
        // Each branch reads viewModel at click time, so a press before any view model is set does
        // nothing, and listeners never need rebinding when the model changes.
        if (position == 1) {
            InrAddResultViewModel model = viewModel;
            boolean success = false;

            if ((model != null ? true : success)) {
                success = true;
            }

            if (success) {
                // Position 1, attached to cancelButton, sends the Cancel event.
                model.sendEvent(SymptomsNavigation.Cancel.INSTANCE);
            }
        } else if (position == 2) {
            InrAddResultViewModel model = viewModel;
            boolean success = false;

            if ((model != null ? true : success)) {
                success = true;
            }

            if (success) {
                // Position 2, attached to saveButton, sends the Save event.
                model.sendEvent(SymptomsNavigation.Save.INSTANCE);
            }
        } else if (position == 3) {
            InrAddResultViewModel model = viewModel;
            boolean success = false;

            if ((model != null ? true : success)) {
                success = true;
            }

            if (success) {
                // Position 3, attached to clearButton, sends the Clear event.
                model.sendEvent(SymptomsNavigation.Clear.INSTANCE);
            }
        } else if (position == 4) {
            InrAddResultViewModel model = viewModel;
            boolean success = false;

            if ((model != null ? true : success)) {
                success = true;
            }

            if (success) {
                // Position 4, attached to deleteButton, carries the view model's currentDate into
                // GoToSymptoms. While currentDate is still null, Kotlin's uninitialized-property
                // exception is thrown instead of sending anything.
                LocalDate localDate = model.currentDate;
                if (localDate != null) {
                    model.sendEvent(new SymptomsNavigation.GoToSymptoms(localDate));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                    throw null;
                }
            }
        }

    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InrAddResultViewModel model = viewModel;
        String description;
        String suggestDate;
        DateViewData dateState;
        String inrValue;
        String measureDate;
        boolean hasSuggest;
        boolean symptomsAvailable;
        int descriptionState;
        int suggestVisibility;

        // 0xf covers all four bits. When none is set, every value falls back to its default,
        // though no view section below then runs.
        if ((0xfL & dirty) != 0L) {
            InrAddResultValueState state = null;
            // 0xd is bits 1, 4 and 8: a resultState change, a new view model or a full
            // invalidation each require re-reading resultState.
            if ((dirty & 0xdL) != 0L) {
                LiveData resultLiveData;
                if (model != null) {
                    resultLiveData = model.resultState;
                } else {
                    resultLiveData = null;
                }
                // Slot 0 observes the current resultState LiveData, replacing the earlier one when
                // the view model changes; passing null drops the observation. Its notifications
                // arrive as onFieldChange with local field 0.
                updateLiveDataRegistration(0, resultLiveData);

                if (resultLiveData != null) {
                    state = (InrAddResultValueState) resultLiveData.getValue();
                }
            }

            // With no view model or no value yet, the texts become null, symptomsAvailable is
            // false, and descriptionState 0 leaves the edit button tint untouched.
            if (state != null) {
                description = state.description;
                descriptionState = state.descriptionState;
                inrValue = state.inrValue;
                symptomsAvailable = state.symptomsAvailable;
                measureDate = state.measureDate;
            } else {
                measureDate = null;
                description = null;
                inrValue = null;
                symptomsAvailable = false;
                descriptionState = 0;
            }

            // 0xe is bits 2, 4 and 8, the triggers for re-reading dateState.
            long dateDirty = dirty & 0xeL;

            if (dateDirty != 0L) {
                LiveData dateLiveData;
                if (model != null) {
                    dateLiveData = model.dateState;
                } else {
                    dateLiveData = null;
                }
                // Slot 1 observes dateState; its notifications come back through onFieldChange
                // with local field 1 and then onViewModelStateChanged.
                updateLiveDataRegistration(1, dateLiveData);

                if (dateLiveData != null) {
                    dateState = (DateViewData) dateLiveData.getValue();
                } else {
                    dateState = null;
                }

                InrSuggest suggest;
                if (dateState != null) {
                    suggest = dateState.suggest;
                } else {
                    suggest = null;
                }

                suggestDate = suggest != null ? suggest.suggestDate : null;
                hasSuggest = suggest != null;
                boolean noSuggest = suggest == null;

                if (dateDirty != 0L) {
                    dirty |= noSuggest ? 32L : 16L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE, so the suggestion views drop out of the
                // layout whenever dateState has no suggest.
                if (noSuggest) {
                    suggestVisibility = 8;
                } else {
                    suggestVisibility = 0;
                }
            } else {
                suggestDate = null;
                suggestVisibility = 0;
                hasSuggest = false;
                dateState = null;
            }
        } else {
            inrValue = null;
            dateState = null;
            description = null;
            suggestDate = null;
            symptomsAvailable = false;
            measureDate = null;
            descriptionState = 0;
            suggestVisibility = 0;
            hasSuggest = false;
        }

        // Bit 8 is set only by invalidateAll. Listeners are attached once per full invalidation
        // because they look up the view model themselves when clicked.
        if ((dirty & 8L) != 0L) {
            AppUiUtils.setSafeClickListener(cancelButton, yesButtonListener);
            AppUiUtils.setSafeClickListener(saveButton, laterListener);
            AppUiUtils.setSafeClickListener(deleteButton, dateListener);
            AppUiUtils.setSafeClickListener(clearButton, noButtonListener);
        }

        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(titleView, measureDate);
            TextViewBindingAdapter.setText(valueView, description);

            MaterialButton button = editButton;
            // 0 means no state, so the tint is left untouched
            if (descriptionState != 0) {
                Context context = button.getContext();
                // The ordinal from EnumUtils.ordinal picks the tint: 0 calm, 1 warning, 2 danger,
                // so ordinal 1 gives warning_color_20. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = EnumUtils.ordinal(descriptionState);
                int colorRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        colorRes = R.color.danger_color_20;
                    } else {
                        colorRes = R.color.warning_color_20;
                    }
                } else {
                    colorRes = R.color.calm_color_20;
                }
                button.setBackgroundTintList(AppCompatResources.getColorStateList(context, colorRes));
            }

            TextViewBindingAdapter.setText(labelView, inrValue);

            // labelView's text color follows the same descriptionState as the button tint, and it
            // is applied even when that state is 0.
            ConnectionUtils.setTextColorRes(labelView, descriptionState);

            AppUiUtils.setVisibleIf(group, symptomsAvailable);
        }

        if ((dirty & 0xeL) != 0L) {
            TextView hint = hintView;
            // A present suggestion colors the hint with the theme's colorPrimary, otherwise with
            // textColorPrimary. Passing true makes resolveAttribute follow resource references
            // before value.data is used as the color.
            int colorAttr = hasSuggest ? R.attr.colorPrimary : android.R.attr.textColorPrimary;
            TypedValue value = new TypedValue();
            hint.getContext().getTheme().resolveAttribute(colorAttr, value, true);
            hint.setTextColor(value.data);

            if (dateState != null) {
                InrSuggest suggest = dateState.suggest;
                String text;
                // Hint text falls back in order: the suggestion's text, then the date as day, a
                // space and month (day 5 with month "May" gives "5 May"), then the localized today
                // string. With no dateState the hint keeps its previous text.
                if (suggest == null || (text = suggest.text) == null) {
                    InrDate date = dateState.date;
                    if (date != null) {
                        text = date.day + " " + date.month;
                    } else {
                        text = hint.getContext().getString(R.string.today);
                    }
                }
                hint.setText(text);
            }

            // errorView and unitView share suggestVisibility, and unitView also shows suggestDate.
            errorView.setVisibility(suggestVisibility);
            TextViewBindingAdapter.setText(unitView, suggestDate);
            unitView.setVisibility(suggestVisibility);
        }

    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            if (i2 == 1) {
                return onViewModelStateChanged(i3);
            }
            return false;
        }

        if (i3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;

    }

    /**
     * A dateState notification with field id 0 marks bit 2; other ids are ignored and return
     * false.
     */
    public final boolean onViewModelStateChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        requestRebind();

    }

    @Override
    public final void setViewModel(InrAddResultViewModel model) {
        viewModel = model;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(4);
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InrAddResultViewModel) variable);
            return true;
        }
        return false;
    }
}
