package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

/**
 * Numbers a step of an instruction: "1." before the step's first line, the text indented after
 * it by the width of the widest number, so the steps line up.
 */
public final class LinkSpan implements LeadingMarginSpan {
    public static final int GAP_WIDTH_PX = 16;

    public final String label;
    public final int margin;

    public LinkSpan(int number, TextPaint paint) {
        this.label = number + ".";
        this.margin = (int) Math.ceil(paint.measureText("00.")) + GAP_WIDTH_PX;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return margin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) == start) {
            canvas.drawText(label, x, baseline, paint);
        }
    }
}
