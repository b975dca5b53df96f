/*
 * Holds the Image of a Frame; Frame.getPlanes reads the planes through it.
 */
package app.vision.frame;

import android.media.Image;

public final class ImageRef {
    public final Image image;

    public ImageRef(Image image2) {
        this.image = image2;
    }
}
