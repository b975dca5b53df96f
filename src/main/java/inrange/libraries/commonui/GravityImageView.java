/*
 * An image view that places its drawable with its own matrix. It can keep the drawable's intrinsic
 * size, fit it inside the view or fill the view, then push it toward edges picked by bits of a
 * gravity value. Both settings come from styled attributes, with fixed defaults in the layout
 * editor. A new drawable or URI and every size change rerun the same computation in onSizeChanged,
 * which rebuilds drawMatrix and hands it to setImageMatrix.
 */
package inrange.libraries.commonui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class GravityImageView extends AppCompatImageView {
    public final Matrix drawMatrix = new Matrix();

    public final RectF imageBounds = new RectF();


    public final int scaleMode;

    public final int gravity;


    public GravityImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The MATRIX scale type makes the view draw with whatever matrix setImageMatrix is given,
        // so the placement computed below takes effect.
        setScaleType(ImageView.ScaleType.MATRIX);

        if (isInEditMode()) {
            scaleMode = 1;
            gravity = 18;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.GravityImageView, 0, 0);

            // Indexes 2 and 1 are positions in the GravityImageView styleable array; the defaults
            // 1 and 18 match the edit-mode values.
            scaleMode = typedArray.getInt(2, 1);
            gravity = typedArray.getInt(1, 18);

            typedArray.recycle();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        rebuildMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        rebuildMatrix();
    }

    private void rebuildMatrix() {
        // Before the first layout the size is 0 and nothing runs; the first real onSizeChanged
        // then builds the matrix.
        if (getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // The matrix is rebuilt on size and image changes; without a drawable the previous matrix
        // stays.
        if (getDrawable() != null) {
            var drawable = drawMatrix;
            // Prepare drawing matrix
            {
                drawable.reset();
                // Centralize image
                imageBounds.set(0.0f, 0.0f, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                // For a 200x100 view and a 50x50 drawable this translates by 75,25, which puts the
                // image in the centre.
                drawable.postTranslate(newWidth / 2.0f - imageBounds.width() / 2.0f, newHeight / 2.0f - imageBounds.height() / 2.0f);

                // Mode 1 keeps the original size
                if (scaleMode != 1) {
                    // Adjust scale accordingly and pivot from center
                    final float scaleX = newWidth / imageBounds.width();
                    // Continuing the example, scaleX is 4 and scaleY is 2. Fitting takes 2 and
                    // draws 100x100, while filling takes 4 and draws 200x200, overflowing by 50
                    // above and below. A zero intrinsic dimension makes its factor infinite.
                    final float scaleY = newHeight / imageBounds.height();
                    final float scale;

                    // Mode 2 fits inside the view, any other mode fills it
                    if (scaleMode == 2) {
                        scale = Math.min(scaleX, scaleY);
                    } else {
                        scale = Math.max(scaleX, scaleY);
                    }

                    drawable.postScale(scale, scale, newWidth / 2F, newHeight / 2F);
                }
            }

            // Bound of drawn image
            {
                imageBounds.set(imageBounds);
                // mapRect replaces the intrinsic rectangle with the area the image covers after
                // the translate and scale, which the alignment needs.
                drawable.mapRect(imageBounds);
            }


            // Align image according to `gravity` attribute
            var gravity = this.gravity;
            // Gap between the centred image and each side of the view. newWidth / 2 is integer
            // division, so an odd size loses half a pixel. The gap is negative when the image
            // overflows, so the shifts below then bring the overflowing edge onto the view edge.
            var heightDiff = newWidth / 2 - imageBounds.width() / 2.0f;
            var widthDiff = newHeight / 2 - imageBounds.height() / 2.0f;

            // Bits 8 or 0x80 align the left edge and 0x20 or 0x40 the right; below, bit 4 aligns
            // the top and bit 1 the bottom. The default 18 sets none of these bits, so the image
            // stays centred. With the 200-wide view and the 100-wide fitted image the gap is 50,
            // and left alignment shifts by -50 to x 0.
            if ((gravity & 8) != 0 || (gravity & 0x80) != 0) {
                drawable.postTranslate(-heightDiff, 0);
            } else if ((gravity & 0x20) != 0 || (gravity & 0x40) != 0) {
                drawable.postTranslate(heightDiff, 0);
            }

            if ((gravity & 4) != 0) {
                drawable.postTranslate(0, -widthDiff);
            } else if ((gravity & 1) != 0) {
                drawable.postTranslate(0, widthDiff);
            }

            // Apply the matrix
            setImageMatrix(drawable);
        }
    }
}
