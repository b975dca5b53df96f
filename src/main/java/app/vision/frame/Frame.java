/*
 * Holds one image for processing, either as a Bitmap or as an Image wrapped in ImageRef, with
 * width, height, rotation and a format code fixed by the constructor used.
 */
package app.vision.frame;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

public final class Frame {
    public final int format;
    public final int height;
    public final int rotation;
    public volatile Bitmap bitmap;
    public volatile ImageRef imageRef;
    public final int width;

    @RecentlyNullable
    @KeepForSdk
    public final Image.Plane[] getPlanes() {
        // Reads the volatile field once so the null check and the call use the same reference;
        // Bitmap frames have no ImageRef and return null.
        ImageRef imageRef = this.imageRef;
        return imageRef == null ? null : imageRef.image.getPlanes();
    }

    public Frame(Bitmap bitmap) {
        this.bitmap = (Bitmap) Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
        this.format = -1;
    }

    /**
     * The caller supplies width, height and rotation instead of having them read from the Image.
     */
    public Frame(Image image, int i, int i2, int i3) {
        Preconditions.checkNotNull(image);
        this.imageRef = new ImageRef(image);
        this.width = i;
        this.height = i2;
        this.rotation = i3;
        this.format = 35;
    }
}
