/*
 * Draws four L-shaped corner brackets marking a centred square scan frame on top of the image
 * view's own content. onSizeChanged sizes the square from the view width and stores it together
 * with the bracket length. onDraw rebuilds one path from those values on every draw and strokes it
 * with a paint whose colour and width come from resources.
 */
package inrange.libraries.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.medlinks.lantedex.R;

import androidx.core.content.ContextCompat;

public final class CameraOverlayView extends AppCompatImageView {
    public final Paint borderPaint;
    public final Path cornerPath;
    public float cornerLength;
    /**
     * Null until the first size change; until then onDraw draws only the image.
     */
    public RectF frame;

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.color_camera_border));
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.camera_border_width));
        paint.setStyle(Paint.Style.STROKE);

        borderPaint = paint;
        cornerPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF mFrame = frame;

        if (mFrame != null) {
            var path = cornerPath;
            // Reset on every draw so brackets from an earlier frame or size do not pile up in the
            // reused path.
            path.reset();

            float cornerLength = this.cornerLength;
            // Each bracket starts cornerLength away from a frame corner, runs to the corner and
            // turns along the other edge, in the order top-left, top-right, bottom-right,
            // bottom-left.
            path.moveTo(mFrame.left, mFrame.top + cornerLength);
            path.rLineTo(0.0f, -cornerLength);
            path.rLineTo(cornerLength, 0.0f);

            path.moveTo(mFrame.right - cornerLength, mFrame.top);
            path.rLineTo(cornerLength, 0.0f);
            path.rLineTo(0.0f, cornerLength);

            path.moveTo(mFrame.right, mFrame.bottom - cornerLength);
            path.rLineTo(0.0f, cornerLength);
            path.rLineTo(-cornerLength, 0.0f);

            path.moveTo(mFrame.left + cornerLength, mFrame.bottom);
            path.rLineTo(-cornerLength, 0.0f);
            path.rLineTo(0.0f, -cornerLength);

            canvas.drawPath(path, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The side is 60% of the width only, so the frame stays square in a tall view. For a
        // 1000x1600 view, halfSize is 300 and cornerLength is 120, and the frame spans 200,500 to
        // 800,1100.
        float halfSize = width * 0.6f * 0.5f;
        cornerLength = halfSize * 0.4f;

        float centerX = width * 0.5f;
        float centerY = height * 0.5f;

        frame = new RectF(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
    }
}
