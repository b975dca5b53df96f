package inputs;

import android.widget.EditText;

import app.bluetooth2.ConnectionUtils;

/**
 * Binding adapters of the profile form's text fields.
 */
public final class EditTextAdapters {
    private EditTextAdapters() {
    }

    /**
     * The field's rounded stroke: danger while it has an error, primary while it is selected
     * (focused), secondary otherwise. A null error counts as none.
     */
    public static void setEnabledAndError(EditText field, boolean selected, Boolean error) {
        ConnectionUtils.setStrokeBackground(field, selected, error);
    }
}
