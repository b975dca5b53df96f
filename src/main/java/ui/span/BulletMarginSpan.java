/*
 * Leading-margin span that reserves space on every line it covers and draws a filled circle in
 * that space on the span's first line only. The circle uses the span's own colour and radius and
 * is centred vertically between the line's top plus lineSpacing and its bottom.
 */
package ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class BulletMarginSpan implements LeadingMarginSpan {
    public final int indent;
    public final int color;
    public final int radius;
    public final int lineSpacing;

    public BulletMarginSpan(int indent, int color, int radius, int lineSpacing) {
        this.indent = indent;
        this.color = color;
        this.radius = radius;
        this.lineSpacing = lineSpacing;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Two radii hold the full bullet, and indent is the gap after it. For example, radius 6
        // and indent 10 give a 22 px margin.
        return 2 * radius + indent;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // Only the first line of the span gets the bullet
        if (((Spanned) text).getSpanStart(this) == start) {
            // The Paint is shared with text drawing, so its style and colour are saved here and
            // restored after the circle is drawn.
            Paint.Style paintStyle = paint.getStyle();
            int paintColor = paint.getColor();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            // The centre x is offset by one radius in the layout direction, which moves it left
            // when dir is -1. The centre y is the midpoint: top 0, lineSpacing 4 and bottom 40
            // give 22.
            canvas.drawCircle(x + dir * radius, (top + lineSpacing + bottom) / (float) 2, radius, paint);
            paint.setColor(paintColor);
            paint.setStyle(paintStyle);
        }
    }
}
