package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import masks.InputMask;

/**
 * Keeps a text field formatted by a mask: after every change the field's text is replaced by the
 * masked text. The working mask is rebuilt from the template by refreshMask.
 */
public final class MaskWatcher implements TextWatcher {
    public final InputMask template;
    public InputMask mask;
    public TextView textView;
    /** When true, fixed characters before the first input slot stay hidden until something is typed. */
    public boolean hideHead = true;
    private boolean formatting;

    public MaskWatcher(InputMask template) {
        this.template = template;
    }

    /** Builds the working mask from the template and formats the field's current text with it. */
    public void refreshMask() {
        mask = template.copy();
        if (textView != null) {
            CharSequence text = textView.getText();
            String formatted = mask.format(text, !hideHead);
            if (!formatted.contentEquals(text)) {
                textView.setText(formatted);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || mask == null) {
            return;
        }
        String formatted = mask.format(editable, !hideHead);
        if (!formatted.contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
    }
}
