/*
 * Builds and keeps the drawables behind a MaterialCardView: a shaped card background, a checked
 * layer that stacks a ripple, a background shape and a checked-state icon, and inset wrappers that
 * make room for compat padding. The constructor builds the card drawable from the card style,
 * applies any corner size from the attributes to all four corners, and passes the result to
 * setShapeAppearance. setShapeAppearance keeps the card, the background shape and the ripple mask
 * on one shape model. calculateMaxCornerRadius feeds both createInsetDrawable and
 * updateContentInsets, so the corner treatment decides how much padding the card gets.
 */
package app.cardview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.medlinks.lantedex.R;

import app.core.factory.ComponentFactory2;
import cardview.CardViewCompat;
import cardviewres.CardViewStyleable;
import graphics.DrawableCompat;
import shape.AbsoluteCornerSize;
import shape.CutCornerTreatment;
import shape.InverseRoundedCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceModel;

/**
 * This class is responsible for breaking down MaterialCardView into the different layers.
 */
public final class MaterialCardViewHelper {
    /**
     * State set under which the checked icon is shown in the checked layer's StateListDrawable.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * A rounded corner's arc bends inward from its bounding corner by (1 - cos 45) of the radius,
     * about 0.293.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Base content padding; updateContentInsets adds the corner padding to each of its sides
     * before copying it into the card.
     */
    public final Rect contentBounds = new Rect();
    /**
     * Card background; its resolved corner sizes feed calculateMaxCornerRadius, and its round-rect
     * check decides both shadows and corner padding.
     */
    @NonNull
    public final MaterialShapeDrawable cardDrawable;

    // Middle layer of the checked layer, between the ripple and the checked icon.
    @NonNull
    public final MaterialShapeDrawable backgroundShape;

    /**
     * When true, updateContentBackground leaves the card's background alone and replaces only the
     * foreground.
     */
    public boolean backgroundSuppressed = false;

    public int checkedIconMargin;
    public int checkedIconSize;

    @Nullable
    public Drawable checkedIcon;

    public ColorStateList rippleColor;

    @Nullable
    public ShapeAppearanceModel shapeAppearanceModel;

    public ColorStateList strokeColor;

    /**
     * Created on the first getCheckedLayer call and reused after that.
     */
    @Nullable
    public RippleDrawable rippleDrawable;

    /**
     * Built once by getCheckedLayer; later icon changes only swap its state-list layer.
     */
    public LayerDrawable checkedLayer;

    public Drawable foregroundDrawable;
    /**
     * Created together with rippleDrawable; from then on setShapeAppearance keeps it on the
     * current shape.
     */
    @Nullable
    public MaterialShapeDrawable rippleMaskDrawable;
    public boolean cardBackgroundInvalid;
    public int strokeWidth;
    public ColorStateList checkedIconTint;

    public MaterialCardViewHelper(MaterialCardView materialCardView, AttributeSet attrs) {
        this.cardView = materialCardView;
        cardDrawable = new MaterialShapeDrawable(materialCardView.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        cardDrawable.initializeElevationOverlay(materialCardView.getContext());
        cardDrawable.updateShadow();

        // A corner size given in the card's attributes applies to all four corners.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(cardDrawable.drawableState.shapeAppearanceModel);
        // Reads the plain CardView attributes; the value at index 3 is read as a dimension, with 0
        // as the default.
        final TypedArray a = materialCardView.getContext().obtainStyledAttributes(attrs, CardViewStyleable.CARD_VIEW, R.attr.materialCardViewStyle, R.style.CardView);
        if (a.hasValue(3)) {
            float cornerSize = a.getDimension(3, 0);
            builder.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            builder.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        }
        // Created before setShapeAppearance so that the call also gives it the card's shape model.
        backgroundShape = new MaterialShapeDrawable();
        setShapeAppearance(new ShapeAppearanceModel(builder));
        // Recycled only after the corner size has been copied into the builder.
        a.recycle();
    }

    /**
     * Largest inward reach of the four corners. Only cut, rounded and inverse-rounded corners
     * count; any other treatment adds 0. A cut corner of size 16 gives 8. shapeAppearanceModel must be set,
     * which the constructor does.
     */
    public final float calculateMaxCornerRadius() {
        ComponentFactory2 shapeCornerTopLeft = this.shapeAppearanceModel.topLeftCorner;
        ComponentFactory2 shapeCornerTopRight = this.shapeAppearanceModel.topRightCorner;
        ComponentFactory2 shapeCornerBottomRight = this.shapeAppearanceModel.bottomRightCorner;
        ComponentFactory2 shapeCornerBottomLeft = this.shapeAppearanceModel.bottomLeftCorner;

        MaterialShapeDrawable theCardDrawable = this.cardDrawable;

        // Top-left uses the drawable's resolved size; the other three corners resolve their size
        // against the drawable's current bounds.
        return Math.max(
                Math.max(
                        getCornerRadiusFor(shapeCornerTopLeft, theCardDrawable.getTopLeftCornerResolvedSize()),
                        getCornerRadiusFor(shapeCornerTopRight, theCardDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(theCardDrawable.getBoundsAsRectF()))
                ),
                Math.max(
                        getCornerRadiusFor(shapeCornerBottomRight, theCardDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(theCardDrawable.getBoundsAsRectF())),
                        getCornerRadiusFor(shapeCornerBottomLeft, theCardDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(theCardDrawable.getBoundsAsRectF()))
                )
        );
    }

    /**
     * Ripple at the bottom, the background shape in the middle and, on top, a state list that
     * shows the icon only when checked. Later calls return the same layer.
     */
    public final LayerDrawable getCheckedLayer() {
        if (rippleDrawable == null) {
            // The mask takes the current shape so the ripple is clipped to the card's corners.
            rippleMaskDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
            rippleDrawable = new RippleDrawable(this.rippleColor, null, rippleMaskDrawable);
        }

        if (checkedLayer == null) {
            StateListDrawable checkedStateSet = new StateListDrawable();
            if (checkedIcon != null) {
                checkedStateSet.addState(MaterialCardViewHelper.CHECKED_STATE_SET, this.checkedIcon);
            }

            checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, backgroundShape, checkedStateSet});
            // Layer 2, the state list, gets an id so setCheckedIcon can replace it without
            // rebuilding the whole layer.
            checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return checkedLayer;
    }

    /**
     * With compat padding, a max elevation of 4 and a corner padding of 2.93, the vertical inset
     * is ceil(4 * 1.5 + 2.93) = 9 and the horizontal inset is ceil(4 + 2.93) = 7. Without compat
     * padding both are 0.
     */
    public final CardInsetDrawable createInsetDrawable(Drawable drawable) {
        int verticalInset = 0;
        int horizontalInset = 0;
        MaterialCardView theCardView = this.cardView;
        if (theCardView.getUseCompatPadding()) {
            float cornerRadius = (shouldAddCornerPadding() ? calculateMaxCornerRadius() : 0.0f);
            verticalInset = (int) Math.ceil(theCardView.getMaxCardElevation() * 1.5f + cornerRadius);
            horizontalInset = (int) Math.ceil(theCardView.getMaxCardElevation() + cornerRadius);
        }

        return new CardInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Rounded and inverse rounded give (1 - cos 45) * r, so r = 10 gives about 2.93. Cut gives r / 2, so r =
     * 10 gives 5. Anything else gives 0.
     */
    public static float getCornerRadiusFor(ComponentFactory2 corner, float cornerViewRadius) {
        if (corner instanceof InverseRoundedCornerTreatment || corner instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45_DEGREES) * cornerViewRadius);
        } else if (corner instanceof CutCornerTreatment) {
            return cornerViewRadius / 2f;
        }
        return 0;
    }

    /**
     * Stores the icon tinted with checkedIconTint. If the checked layer already exists, its
     * state-list layer is swapped for one holding the new icon; a null icon leaves an empty state
     * list.
     */
    public final void setCheckedIcon(@Nullable Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;

        if (checkedIcon != null) {
            // Mutating before wrapping keeps the tint from reaching other users of the same
            // drawable state.
            this.checkedIcon = DrawableCompat.wrap(checkedIcon.mutate());
            DrawableCompat.Api21Impl.setTintList(this.checkedIcon, checkedIconTint);
        }

        if (checkedLayer != null) {
            StateListDrawable checkedStateSet = new StateListDrawable();
            if (this.checkedIcon != null) {
                checkedStateSet.addState(CHECKED_STATE_SET, this.checkedIcon);
            }

            checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedStateSet);
        }
    }

    public final void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        cardDrawable.setShapeAppearanceModel(shapeAppearanceModel);

        // Shadows are drawn only for round-rect shapes; any other shape turns them off.
        cardDrawable.shadowDisabled = !cardDrawable.isRoundRect();

        if (backgroundShape != null) {
            backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        // Null until getCheckedLayer first runs.
        if (rippleMaskDrawable != null) {
            rippleMaskDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when corner-overlap prevention, compat padding and a round-rect shape all hold.
     */
    public final boolean shouldAddCornerPadding() {
        MaterialCardView car = this.cardView;
        return car.getPreventCornerOverlap() && cardDrawable.isRoundRect() && car.getUseCompatPadding();
    }

    /**
     * Corner padding is used when overlap prevention is on and the shape is not a round rect, or
     * when shouldAddCornerPadding holds. With overlap prevention and compat padding both on, (1 -
     * cos 45) times the card view radius is subtracted, and the int cast truncates. For rounded
     * corners of 10 and a card radius of 10, 2.93 - 2.93 adds 0.
     */
    public final void updateContentInsets() {
        MaterialCardView car = this.cardView;
        float currentPadding = (car.getPreventCornerOverlap() && !cardDrawable.isRoundRect()) || shouldAddCornerPadding() ?
                calculateMaxCornerRadius() :
                0f;
        int finalPadding = (int) (currentPadding - ((car.getPreventCornerOverlap() && car.getUseCompatPadding()) ? (float) ((1 - COS_45_DEGREES) * car.getCardViewRadius()) : 0f));

        Rect cBounds = MaterialCardViewHelper.this.contentBounds;
        int left = cBounds.left + finalPadding;
        int top = cBounds.top + finalPadding;
        int right = cBounds.right + finalPadding;
        int bottom = cBounds.bottom + finalPadding;
        // The same padding is added to all four sides of contentBounds.
        car.contentPadding.set(left, top, right, bottom);

        // Applies the new padding to the card through its view delegate.
        CardViewCompat.IMPL.updateInsets(car.cardViewDelegate);
    }

    /**
     * Both layers are rewrapped so the insets follow the current compat padding and corner radius.
     */
    public final void updateContentBackground() {
        if (!backgroundSuppressed) {
            this.cardView.setBackgroundInternal(this.createInsetDrawable(this.cardDrawable));
        }
        this.cardView.setForeground(this.createInsetDrawable(foregroundDrawable));
    }

}
