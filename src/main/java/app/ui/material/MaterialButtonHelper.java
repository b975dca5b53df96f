/*
 * Builds and updates a Material button's background. updateBackground creates a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable: a transparent stroke layer
 * at index 0 and the tinted, stroked button shape at index 1, with a white shape as the ripple
 * mask. setShapeAppearance, updateTintColors and the layer getters find these layers again by
 * index, so they depend on that exact structure. setInsets shifts the padding by the change in
 * inset and rebuilds the background only while initialized is false.
 */
package app.ui.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import color.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import compat.ViewCompat;
import compat.ViewPropertyAnimatorCompat;

import drawable.DrawableCompat;

import ripple.RippleUtils;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.Shapeable;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    public int cornerRadius;
    public int strokeWidth;
    public int insetTop;
    public int insetLeft;
    public int insetBottom;
    public int insetRight;
    /**
     * Passed to the button layer after each rebuild in updateBackground.
     */
    public int elevation;

    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    /**
     * The mask given to the RippleDrawable. It is tinted -1, opaque white, because only its shape
     * limits the ripple.
     */
    public MaterialShapeDrawable rippleMask;

    public boolean strokeEnabled;

    /**
     * When true, the index-0 layer strokes in the theme's colorSurface; otherwise its stroke color
     * is 0, fully transparent.
     */
    public boolean useSurfaceColor = false;

    /**
     * Once true, setInsets only adjusts padding and leaves the current background in place.
     */
    public boolean initialized = false;
    public boolean pending = false;

    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Null until updateBackground first runs; while it is null, every layer getter returns null.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Before any background exists there are no layers, so only the field changes and the next
     * updateBackground uses it.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getDrawableLayer(false) != null) {
            getDrawableLayer(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getDrawableLayer(true) != null) {
            getDrawableLayer(true).setShapeAppearanceModel(shapeAppearance);
        }

        // This is the ripple mask (see getBorderLayer), so the ripple keeps the same outline as
        // the button.
        if (getBorderLayer() != null) {
            getBorderLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Example: with insetTop 4 and paddingTop 10, setInsets(6, 0) sets top padding to 10 + 6 - 4 =
     * 12, so the content stays the same distance from the visible shape as the inset grows.
     */
    public final void setInsets(int top, int bottom) {
        MaterialButton view = this.button;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.a;
        int paddingStart = ViewCompat.Api17Impl.f(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompat.Api17Impl.e(view);
        int paddingBottom = view.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        // The new insets are stored before updateBackground reads them into the InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.initialized) {
            updateBackground();
        }

        // Start and end padding are kept; only top and bottom change, by the inset difference.
        ViewCompat.Api17Impl.setPaddingRelative(view, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable buttonDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        buttonDrawable.i(this.button.getContext());
        DrawableCompat.Api21Impl.setTintList(buttonDrawable, this.backgroundTint);
        if (this.tintMode != null) {
            DrawableCompat.Api21Impl.setTintMode(buttonDrawable, this.tintMode);
        }

        // Stroke of the button layer.
        float buttonStrokeWidth = this.strokeWidth;
        ColorStateList buttonStrokeColor = this.strokeColor;
        buttonDrawable.h.k = buttonStrokeWidth;
        buttonDrawable.invalidateSelf();
        MaterialShapeDrawable.b_2 buttonState = buttonDrawable.h;
        // Runs only when a different color list object is assigned, so that the drawable resolves
        // the new color for its current state.
        if (buttonState.d != buttonStrokeColor) {
            buttonState.d = buttonStrokeColor;
            buttonDrawable.onStateChange(buttonDrawable.getState());
        }

        // Transparent layer whose stroke uses the surface color when enabled.
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 makes this layer's fill fully transparent, so only its stroke can show.
        rippleDrawable.setTint(0);
        float surfaceStrokeWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
        rippleDrawable.h.k = surfaceStrokeWidth;
        rippleDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        MaterialShapeDrawable.b_2 surfaceState = rippleDrawable.h;
        if (surfaceState.d != surfaceColors) {
            surfaceState.d = surfaceColors;
            rippleDrawable.onStateChange(rippleDrawable.getState());
        }

        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        DrawableCompat.Api21Impl.setTint(this.rippleMask, -1);

        ColorStateList rippleColors = RippleUtils.b(this.rippleColor);

        // The order sets the layer indices: the stroke layer at 0 is drawn beneath the button
        // shape at 1, and getDrawableLayer relies on these positions.
        Drawable[] contentList = {rippleDrawable, buttonDrawable};
        LayerDrawable rippleContent = new LayerDrawable(contentList);
        // The inset wraps both layers, so the visible shape sits inside the view bounds by the
        // inset amounts while the view keeps its full size.
        InsetDrawable wrappedRippleContent = new InsetDrawable(rippleContent, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        MaterialShapeDrawable drawable = this.rippleMask;
        this.rippleDrawable = new RippleDrawable(rippleColors, wrappedRippleContent, drawable);
        this.button.setInternalBackground(this.rippleDrawable);

        // Read back from the RippleDrawable just built, so it is not null here.
        buttonDrawable = this.getDrawableLayer(false);
        if (buttonDrawable != null) {
            buttonDrawable.k(this.elevation);
        }
    }


    /**
     * A RippleDrawable built with content and a mask has two layers, so this returns layer 1, the
     * ripple mask; only with a third layer would layer 2 be returned instead.
     */
    public final Shapeable getBorderLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            LayerDrawable layers = this.rippleDrawable;
            return (Shapeable) (layers.getNumberOfLayers() > 2 ? layers.getDrawable(2) : layers.getDrawable(1));
        } else {
            return null;
        }
    }

    // Layer 1 of the inset content is the button drawable, layer 0 the surface stroke.
    public final MaterialShapeDrawable getDrawableLayer(boolean selected) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // Layer 0 of the RippleDrawable is the inset content; these casts assume the structure
            // built by updateBackground.
            InsetDrawable insetContent = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable content = (LayerDrawable) insetContent.getDrawable();
            return (MaterialShapeDrawable) content.getDrawable(!selected ? 1 : 0);
        }
        return null;
    }

    /**
     * Applies the current stroke width, stroke color and surface stroke color to the existing
     * layers without rebuilding; before the first updateBackground both layers are null and
     * nothing changes.
     */
    public final void updateTintColors() {
        MaterialShapeDrawable buttonDrawable = this.getDrawableLayer(false);
        MaterialShapeDrawable rippleDrawable = this.getDrawableLayer(true);
        if (buttonDrawable != null) {
            float buttonStrokeWidth = this.strokeWidth;
            ColorStateList buttonStrokeColor = this.strokeColor;
            buttonDrawable.h.k = buttonStrokeWidth;
            buttonDrawable.invalidateSelf();
            MaterialShapeDrawable.b_2 buttonState = buttonDrawable.h;
            if (buttonState.d != buttonStrokeColor) {
                buttonState.d = buttonStrokeColor;
                buttonDrawable.onStateChange(buttonDrawable.getState());
            }
            // The surface layer is updated only when the button layer was found.
            if (rippleDrawable != null) {
                int noColor = 0;
                float surfaceStrokeWidth = this.strokeWidth;
                // colorSurface is looked up from the button's theme on each call rather than
                // cached.
                int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : noColor;
                rippleDrawable.h.k = surfaceStrokeWidth;
                rippleDrawable.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                MaterialShapeDrawable.b_2 surfaceState = rippleDrawable.h;
                if (surfaceState.d != surfaceColors) {
                    surfaceState.d = surfaceColors;
                    rippleDrawable.onStateChange(rippleDrawable.getState());
                }
            }
        }
    }
}
