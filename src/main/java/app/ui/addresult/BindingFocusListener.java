/*
 * Keeps a focus flag in two screens' state in step with an input field: type 0 serves the INR add
 * screen and any other type the warfarin count screen. Gaining focus shows the screen's custom
 * keyboard. Then, unless the state holds an input error or already has the same flag, the flag is
 * set to the new focus value and the state is republished. The INR screen changes its state object
 * in place, while the warfarin screen publishes a copy made by WarfarinCountState.copy.
 */
package app.ui.addresult;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import base.BaseFragment;

import com.valvaro.inrange.presentation.features.inr.add.InrAddFragment;
import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountFragment;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel;

import app.databinding.InrAddBinding;
import app.databinding.WarfarinCountBinding;

import app.ui.inradd.InrAddState;

import kotlin.jvm.internal.Intrinsics;

import app.warfarin.count.WarfarinCountState;

public final class BindingFocusListener implements View.OnFocusChangeListener {
    // Selects which screen's binding this listener serves
    public final int type;
    public final ViewDataBinding binding;
    public final BaseFragment fragment;

    /**
     * Takes binding first and type last. Type 0 needs an InrAddBinding with an InrAddFragment, and
     * any other type a WarfarinCountBinding with a WarfarinCountFragment.
     */
    public BindingFocusListener(ViewDataBinding viewDataBinding, BaseFragment baseFragment, int i) {
        this.type = i;
        this.binding = viewDataBinding;
        this.fragment = baseFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object newState = null;
        ViewDataBinding viewDataBinding = this.binding;
        BaseFragment baseFragment = this.fragment;
        switch (this.type) {
            case 0: {
                InrAddBinding inrAddBinding = (InrAddBinding) viewDataBinding;
                InrAddFragment inrAddFragment = (InrAddFragment) baseFragment;
                Intrinsics.checkNotNullParameter(inrAddBinding, "$this_bind");
                Intrinsics.checkNotNullParameter(inrAddFragment, "this$0");
                // Losing focus does not hide the keyboard in this method.
                if (z) {
                    inrAddBinding.keyboard.show();
                }
                InrAddViewModel viewModel = inrAddFragment.getViewModel();
                LiveData dateState = viewModel.dateState;
                InrAddState current = (InrAddState) dateState.getValue();
                // Skips the update when inrSelected already equals the new focus value or an
                // inrError is set, so after an error the click handler's inrSelected false stays.
                // For example, with inrSelected false and no error, gaining focus sets it to true
                // and publishes.
                if (!(current != null && current.inrSelected == z)) {
                    InrAddState latest = (InrAddState) dateState.getValue();
                    if ((latest != null ? latest.inrError : null) == null) {
                        MutableLiveData mutableDateState = viewModel.mutableDateState;
                        InrAddState updated = (InrAddState) dateState.getValue();
                        if (updated != null) {
                            updated.inrSelected = z;
                            newState = updated;
                        }
                        // If dateState holds no value, every check passes on null and null is set.
                        mutableDateState.setValue(newState);
                    }
                }
                return;
            }
            default: {
                WarfarinCountBinding warfarinCountBinding = (WarfarinCountBinding) viewDataBinding;
                WarfarinCountFragment warfarinCountFragment = (WarfarinCountFragment) baseFragment;
                Intrinsics.checkNotNullParameter(warfarinCountBinding, "$this_bind");
                Intrinsics.checkNotNullParameter(warfarinCountFragment, "this$0");
                if (z) {
                    warfarinCountBinding.keyboard.show();
                }
                WarfarinCountViewModel viewModel = warfarinCountFragment.getViewModel();
                LiveData state = viewModel.state;
                WarfarinCountState current = (WarfarinCountState) state.getValue();
                // Same two checks as the INR branch in the opposite order: an inputError blocks
                // the update, and an unchanged inputFocused makes it a no-op.
                if ((current != null ? current.inputError : null) == null) {
                    WarfarinCountState latest = (WarfarinCountState) state.getValue();
                    if (!(latest != null && latest.inputFocused == z)) {
                        MutableLiveData mutableState = viewModel.mutableState;
                        WarfarinCountState updated = (WarfarinCountState) state.getValue();
                        if (updated != null) {
                            newState = WarfarinCountState.copy(updated, null, z, 7);
                        }
                        // When state has no value, newState stays null and null is published.
                        mutableState.setValue(newState);
                    }
                }
                return;
            }
        }
    }
}
