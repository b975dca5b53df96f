package app.callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: a click on a bound view is handed to the binding
 * with the number the binding gave that view's listener.
 */
public final class BindingClickListener implements View.OnClickListener {
    /** Implemented by a binding that handles its views' clicks by number. */
    public interface ClickCallback {
        void onClick(int sourceId);
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends ClickCallback {
    }

    public final ClickCallback callback;
    public final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        callback.onClick(sourceId);
    }
}
