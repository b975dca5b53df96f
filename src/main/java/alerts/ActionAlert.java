package alerts;

import androidx.fragment.app.DialogFragment;

/**
 * An alert dialog with one action button; ClickDispatcher (kind 8) runs the listener when it is
 * pressed.
 */
public class ActionAlert extends DialogFragment {
    /** The action the alert's button runs. */
    public interface Listener {
        void onAction();
    }

    public Listener listener;
}
