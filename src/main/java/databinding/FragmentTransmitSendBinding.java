package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_transmit_send: the root and the cancel button (the only view the send
 * screen uses after the layout is checked).
 */
public final class FragmentTransmitSendBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;

    public FragmentTransmitSendBinding(ConstraintLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
