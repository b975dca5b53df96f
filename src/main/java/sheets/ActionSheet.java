package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet with one action button; ClickDispatcher (kind 7) runs the listener when it is
 * pressed.
 */
public class ActionSheet extends BottomSheetDialogFragment {
    /** The action the sheet's button runs. */
    public interface Listener {
        void onAction();
    }

    public Listener listener;
}
