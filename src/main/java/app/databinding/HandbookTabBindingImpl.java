/*
 * Binds a handbook screen layout with fifty binding slots to a HandbookTabViewModel, and its only
 * dynamic behaviour is ten button clicks. The constructor takes views from mapBindings and clears
 * the binding tags on the tagged views. It then creates ten BindingClickListener objects numbered
 * 1 to 10 and invalidates everything, so the first executeBindings attaches them. onClick turns a
 * listener number into a NavEvent and posts it to the view model's events. mDirtyFlags is guarded
 * by synchronized(this): bit 0x1 marks a new view model and 0x2 a full rebind.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel;

import app.callback.BindingClickListener;
import app.dialogs.AppUiUtils;
import events.NavEvent;

public final class HandbookTabBindingImpl extends HandbookTabBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps layout view ids to binding slots 11 to 49. Slots 0 to 10 are not listed here and come
     * from views the layout tags for binding: the ScrollView at 0 and the ten buttons at 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener per button, each built with the number that onClick switches on. A button's
     * listener number matches its binding slot; for example, secondaryButton comes from slot 3 and
     * gets mCallback3.
     */
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback10;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bg_top, 11);
        sViewsWithIds.put(com.google.firebase.ktx.R.id.title, 12);
        sViewsWithIds.put(R.id.symptoms_img, 13);
        sViewsWithIds.put(R.id.symptoms_title, 14);
        sViewsWithIds.put(R.id.symptoms_subtitle, 15);
        sViewsWithIds.put(R.id.lifestyle_img, 16);
        sViewsWithIds.put(R.id.top_constraint, 17);
        sViewsWithIds.put(R.id.lifestyle_title, 18);
        sViewsWithIds.put(R.id.lifestyleSubtitle, 19);
        sViewsWithIds.put(R.id.doctor_img, 20);
        sViewsWithIds.put(R.id.doctor_title, 21);
        sViewsWithIds.put(R.id.doctor_subtitle, 22);
        sViewsWithIds.put(R.id.warfarin_img, 23);
        sViewsWithIds.put(R.id.middle_constraint, 24);
        sViewsWithIds.put(R.id.warfarin_title, 25);
        sViewsWithIds.put(R.id.warfarin_subtitle, 26);
        sViewsWithIds.put(R.id.inr_img, 27);
        sViewsWithIds.put(R.id.inr_title, 28);
        sViewsWithIds.put(R.id.inr_subtitle, 29);
        sViewsWithIds.put(R.id.vitamin_img, 30);
        sViewsWithIds.put(R.id.bottom_constraint, 31);
        sViewsWithIds.put(R.id.vitamin_title, 32);
        sViewsWithIds.put(R.id.vitamin_subtitle, 33);
        sViewsWithIds.put(R.id.video_title, 34);
        sViewsWithIds.put(R.id.video_subtitle, 35);
        sViewsWithIds.put(R.id.video_img, 36);
        sViewsWithIds.put(R.id.top_bg_margin, 37);
        sViewsWithIds.put(R.id.bg_bottom, 38);
        sViewsWithIds.put(R.id.device_title, 39);
        sViewsWithIds.put(R.id.instructions, 40);
        sViewsWithIds.put(R.id.xs_img, 41);
        sViewsWithIds.put(R.id.xs_title, 42);
        sViewsWithIds.put(R.id.xs_name, 43);
        sViewsWithIds.put(R.id.inrange_img, 44);
        sViewsWithIds.put(R.id.inrange_title, 45);
        sViewsWithIds.put(R.id.inrange_name, 46);
        sViewsWithIds.put(R.id.answers_divider, 47);
        sViewsWithIds.put(R.id.call_title, 48);
        sViewsWithIds.put(R.id.phone, 49);
    }

    public HandbookTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 50 is one past the highest slot number, 49 (phone), used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    private HandbookTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the id-only views, just bg_bottom (38), bg_top (11) and phone (49) are passed up as
        // fields. The other id slots are mapped but not passed on.
        super(bindingComponent, root
                , (View) bindings[38], (View) bindings[11]
                , (MaterialButton) bindings[10], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[9]
                , (MaterialButton) bindings[2], (MaterialButton) bindings[1], (MaterialButton) bindings[7], (MaterialButton) bindings[6]
                , (MaterialButton) bindings[4], (MaterialButton) bindings[8], (ScrollView) bindings[0], (TextView) bindings[49]
        );
        // Only the tagged views have their tags cleared; the id-only views keep theirs.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.quinaryButton.setTag(null);
        this.senaryButton.setTag(null);
        this.septenaryButton.setTag(null);
        this.octonaryButton.setTag(null);
        this.nonaryButton.setTag(null);
        this.denaryButton.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The creation order does not matter; what matters is the second argument, which pairs
        // each listener with a case in onClick.
        this.mCallback8 = new BindingClickListener(this, 8);
        this.mCallback4 = new BindingClickListener(this, 4);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback9 = new BindingClickListener(this, 9);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback10 = new BindingClickListener(this, 10);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.mCallback5 = new BindingClickListener(this, 5);
        this.mCallback7 = new BindingClickListener(this, 7);
        this.mCallback3 = new BindingClickListener(this, 3);

        // Runs last so that every listener field is already assigned when the rebind it requests
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone selects the only branch
            // executeBindings has.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setViewModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long yDirtyFlags;
        synchronized (this) {
            yDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind.
        if ((yDirtyFlags & 0x2L) != 0) {
            // Example of the mapping: primaryButton uses id 10 and posts Reset, and senaryButton uses id 1 and
            // posts Back.
            AppUiUtils.setSafeClickListener(this.primaryButton, mCallback10);
            AppUiUtils.setSafeClickListener(this.secondaryButton, mCallback3);
            AppUiUtils.setSafeClickListener(this.tertiaryButton, mCallback5);
            AppUiUtils.setSafeClickListener(this.quaternaryButton, mCallback9);
            AppUiUtils.setSafeClickListener(this.quinaryButton, mCallback2);
            AppUiUtils.setSafeClickListener(this.senaryButton, mCallback1);
            AppUiUtils.setSafeClickListener(this.septenaryButton, mCallback7);
            AppUiUtils.setSafeClickListener(this.octonaryButton, mCallback6);
            AppUiUtils.setSafeClickListener(this.nonaryButton, mCallback4);
            AppUiUtils.setSafeClickListener(this.denaryButton, mCallback8);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId) {
        // Number to button to event: 1 senary Back, 2 quinary Close, 3 secondary Retry, 4 nonary
        // Refresh, 5 tertiary Dismiss, 6 octonary Save, 7 septenary, 8 denary and 9 quaternary
        // ShowContent with a fixed address, 10 primary Reset. Any other number does nothing.
        switch (sourceId) {
            case 1:
                {
                    // The view model is read at click time, not captured at bind time. A view
                    // model set later is therefore used without reattaching listeners, and a click
                    // with no view model is dropped.
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Back.INSTANCE);
                    }
                    break;
                }
            case 2:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Close.INSTANCE);
                    }
                    break;
                }
            case 3:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Retry.INSTANCE);
                    }
                    break;
                }
            case 4:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Refresh.INSTANCE);
                    }
                    break;
                }
            case 5:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Dismiss.INSTANCE);
                    }
                    break;
                }
            case 6:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Save.INSTANCE);
                    }
                    break;
                }
            case 7:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Cases 7 to 9 build a new ShowContent event on each click, while the other
                        // cases post shared singleton events.
                        NavEvent.ShowContent event = new NavEvent.ShowContent("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                        viewModel.events.setValue(event);
                    }
                    break;
                }
            case 8:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Same pattern as case 7, with the address used by denaryButton.
                        NavEvent.ShowContent event = new NavEvent.ShowContent("https://docs.example/doc?docName=xs.pdf");
                        viewModel.events.setValue(event);
                    }
                    break;
                }
            case 9:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        // Same pattern again, with the address used by quaternaryButton.
                        NavEvent.ShowContent event = new NavEvent.ShowContent("https://docs.example/doc?docName=inrange.pdf");
                        viewModel.events.setValue(event);
                    }
                    break;
                }
            case 10:
                {
                    HandbookTabViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.events.setValue(NavEvent.Reset.INSTANCE);
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(HandbookTabViewModel ViewModel) {
        // The field is assigned before bit 0x1 is set, then property 4 is notified and a rebind is
        // requested. That rebind changes no views, since executeBindings acts only on 0x2.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable and returns false for any other id, so the caller
        // knows it was not handled. A value of the wrong type fails with a ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HandbookTabViewModel) variable);
            return true;
        }
        return false;
    }
}
