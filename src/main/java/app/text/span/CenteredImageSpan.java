/*
 * Draws the span's drawable at the horizontal offset x with its centre on the middle of the line,
 * and leaves size measurement to ImageSpan.
 */
package app.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Saving and restoring around the translate keeps the shift from affecting later drawing
        // on the same canvas.
        canvas.save();
        // Centers the drawable vertically between the line's top and bottom.
        canvas.translate(x, ((bottom - top) / 2.0f) + top - (getDrawable().getBounds().height() / 2));
        // For top 0, bottom 40 and a drawable 20 pixels high, the shift is 20 minus 10, so the
        // image covers 10 to 30. Half the height uses integer division, so a height of 21 also
        // shifts by 10.
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
