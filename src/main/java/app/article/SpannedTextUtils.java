/*
 * Copies a builder into an immutable SpannedString and sets that copy as the view's text.
 */
package app.article;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.TextView;

public final class SpannedTextUtils {

    public static void setSpannedText(SpannableStringBuilder aSBSB, TextView textView){

        // Later changes to the builder do not reach the view.
        SpannedString s_sBuilder = new SpannedString(aSBSB);
        textView.setText(s_sBuilder);

    }
}
