package inrange.features.uihistory.delete;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.lanlerex.nav.BottomLanleRexDialogBase;
import app.lanlerex.nav.LanleRexDialogArgs;
import app.ui.ClickDispatcher;
import com.medlinks.lantedex.R;
import inrange.features.uihistory.details.HistoryDetailsFragment;
import presentation.observer.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks to confirm deleting an INR value of a history day (to_bottomLanleRexDialog, argument
 * "inr_value": the value's text). Confirm (ClickDispatcher kind 10) sets deleteConfirmed, cancel
 * (DispatchingClickListener kind 12) clears it; both dismiss. A confirmed dismissal reports true
 * to the day details under DELETE_SUCCESS_KEY; any other dismissal reports nothing.
 */
public final class BottomDeleteInrDialog extends BottomLanleRexDialogBase<DialogDeleteInrBinding> {
    public boolean deleteConfirmed;

    @Override
    public final DialogDeleteInrBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return DialogDeleteInrBinding.inflate(inflater, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogDeleteInrBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            String inrValue = LanleRexDialogArgs.fromBundle(requireArguments()).inrValue;
            dialogBinding.title.setText(getString(R.string.history_delete_inr_title, inrValue));
            dialogBinding.confirmButton.setOnClickListener(new ClickDispatcher(this, 10));
            dialogBinding.cancelButton.setOnClickListener(new DispatchingClickListener(this, 12));
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        if (deleteConfirmed) {
            setResult(Boolean.TRUE, HistoryDetailsFragment.DELETE_SUCCESS_KEY);
        }
        super.onDismiss(dialog);
    }
}
