package inrange.libraries.commonui.keyboeard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.keyboard.DeleteLongClickListener;

/**
 * The in-app number keyboard: digits, a decimal separator and delete, typed through the input
 * connection of the registered field that has the focus. The type sets how many digits may
 * follow the separator (INR values: one; warfarin pills: two, for quarter pills).
 */
public class NumberKeyboard extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;

    public enum KeyboardType {
        INR_TYPE(1),
        WARFARIN_TYPE(2);

        public final int fractionDigits;

        KeyboardType(int fractionDigits) {
            this.fractionDigits = fractionDigits;
        }
    }

    /** Input connections of the registered fields, by field. */
    public final Map<EditText, InputConnection> connections = new LinkedHashMap<>();

    /** The field typed into; null when none is registered or focused. */
    public EditText current;

    public boolean visible;

    /** Same as visible (the name some screens read). */
    public boolean isShowing;

    public KeyboardType type = KeyboardType.INR_TYPE;

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {",", "0", "\u232b"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String label : row) {
                TextView key = new TextView(context);
                key.setText(label);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(24f);
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                key.setPadding(0, pad, 0, pad);
                key.setClickable(true);
                if ("\u232b".equals(label)) {
                    key.setOnClickListener(v -> delete());
                    key.setOnLongClickListener(new DeleteLongClickListener(this));
                } else {
                    key.setOnClickListener(v -> type(label.equals(",") ? "." : label));
                }
                line.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(GONE);
    }

    public final void setType(KeyboardType type) {
        this.type = type;
    }

    /**
     * Makes the keyboard type into field. With focus true the field takes the focus and becomes
     * the current one.
     */
    public final void register(EditText field, boolean focus) {
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        connections.put(field, connection);
        if (field instanceof NumberEditText) {
            ((NumberEditText) field).keyboard = this;
        }
        if (focus) {
            current = field;
            field.requestFocus();
        }
    }

    public final void show() {
        visible = true;
        isShowing = true;
        setVisibility(VISIBLE);
    }

    public final void hide() {
        visible = false;
        isShowing = false;
        setVisibility(GONE);
    }

    public final void open() {
        show();
    }

    public final void close() {
        hide();
    }

    /** The number in field (a comma counts as the decimal point); -1 when it holds none. */
    public final float getValue(EditText field) {
        String text = field.getText() != null ? field.getText().toString().replace(',', '.').trim() : "";
        if (text.isEmpty()) {
            return -1f;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    public final float parseValue(EditText field) {
        return getValue(field);
    }

    public final Float readValue(EditText field) {
        return getValue(field);
    }

    public final Map<EditText, InputConnection> getInputs() {
        return connections;
    }

    public final EditText getCurrentInput() {
        return current;
    }

    public final void setCurrentInput(EditText field) {
        current = field;
    }

    private void type(String key) {
        EditText field = current;
        InputConnection connection = field != null ? connections.get(field) : null;
        if (connection == null) {
            return;
        }
        String text = field.getText() != null ? field.getText().toString().replace(',', '.') : "";
        int point = text.indexOf('.');
        if (key.equals(".")) {
            // One separator, and only after a digit.
            if (point >= 0 || text.isEmpty()) {
                return;
            }
        } else if (point >= 0 && text.length() - point - 1 >= type.fractionDigits) {
            return;
        }
        connection.commitText(key, 1);
    }

    private void delete() {
        EditText field = current;
        InputConnection connection = field != null ? connections.get(field) : null;
        if (connection != null) {
            connection.deleteSurroundingText(1, 0);
        }
    }
}
