/*
 * Routes a click to the SymptomsListViewModel of a content binding, choosing the call by an int
 * action type.
 */
package app.ui.action;

import android.view.View;

import app.inrange.symptoms.SymptomsListViewModel;
import ui.binding.ContentBinding;
import ui.binding.ContentBindingImpl;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionType;

    public final ActionTarget target;

    public interface ActionTarget {
    }

    public ActionClickListener(ActionTarget target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    // Forwards the click to the bound view model, chosen by the action id
    @Override
    public final void onClick(View v) {
        // target must be a ContentBindingImpl, otherwise the cast throws ClassCastException.
        ContentBinding binding = (ContentBindingImpl) target;
        // Type 1 calls refresh and type 2 calls onClose. Any other type, or a binding with no view
        // model, does nothing.
        switch (actionType) {
            case 1: {
                SymptomsListViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
            }
            case 2: {
                SymptomsListViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }

}
