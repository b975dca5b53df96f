/*
 * Mutable holder pairing a drawable with a text for each of four levels: danger, warning, calm and
 * neutral.
 */
package app.viewdata;

import android.graphics.drawable.Drawable;

public final class InrResources {
    public Drawable dangerIcon;
    public String dangerText;
    public Drawable warningIcon;
    public String warningText;
    public Drawable calmIcon;
    public String calmText;
    public Drawable neutralIcon;
    public String neutralText;
}
