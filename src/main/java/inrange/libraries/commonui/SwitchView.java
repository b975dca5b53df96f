/*
 * Draws a pill-shaped toggle switch whose thumb slides and stretches. It reports taps to the
 * notification settings screen and keeps its checked flag across instance-state saves. The int
 * state uses 1 and 4 as resting unchecked and checked values, and 2 and 3 as passing steps.
 * setState keeps checked in step with these values and remembers the prior state, and onDraw turns
 * the pair plus animProgress into a thumb offset. animProgress is set to 1 on a tap and lowered by
 * 0.1 per drawn frame, with onDraw invalidating itself until it reaches 0. onSizeChanged derives
 * every size and path from the view's width and height.
 */
package inrange.libraries.commonui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.medlinks.lantedex.R;

import inrange.features.uinotificationsettings.main.NotificationSettingsViewModel;

import app.notifications.binding.NotificationSettingsBinding;
import app.notifications.binding.NotificationSettingsBindingImpl;

import app.domain.interactor.Interactor;

import app.ui.switches.SwitchCheckListener;



import domain.notifications.SaveNotificationSettings;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public class SwitchView extends View {
    public final Paint paint;
    public final Path trackPath;
    public final Path thumbPath;
    public final RectF rect;
    public final AccelerateInterpolator interpolator;
    public final int primaryColor;
    public final int secondaryColor;

    /**
     * Set in onSizeChanged. trackSize is the track height and thumb diameter, travelDistance how
     * far the thumb moves, and smallTravel that distance less thumbInset, the most the thumb
     * stretches.
     */
    public float trackSize;
    public float borderWidth;
    public float travelDistance;
    public float smallTravel;
    /**
     * 1 right after a tap, then lowered by 0.1 on each onDraw down to 0; touches are ignored until
     * it is back at 0.
     */
    public float animProgress;
    public float thumbInset;
    public float verticalOffset;
    public RadialGradient shadowGradient;
    /**
     * After a tap, state is already back at 1 or 4, while previousState holds the passing step 2
     * or 3; their difference selects the animation in onDraw.
     */
    public int state;
    public int previousState;
    public boolean checked;
    public OnCheckedChangeListener checkedChangeListener;


    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.paint = new Paint();
        this.trackPath = new Path();
        this.thumbPath = new Path();
        this.rect = new RectF();
        this.interpolator = new AccelerateInterpolator(2.0f);
        this.state = 1;
        this.previousState = 1;
        this.checked = false;

        TypedValue colorValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        // Only resourceId is read, so colorPrimary and colorSecondary must resolve to colour
        // resources rather than literal colours in the theme, otherwise the lookup gets id 0 and
        // fails.
        theme.resolveAttribute(R.attr.colorPrimary, colorValue, true);
        primaryColor = ContextCompat.getColor(context, colorValue.resourceId);

        theme.resolveAttribute(R.attr.colorSecondary, colorValue, true);
        secondaryColor = ContextCompat.getColor(context, colorValue.resourceId);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.checked = this.checked;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.checked = ss.checked;
        // previousState keeps its old value. A restored checked switch, starting from 1, gives a
        // difference of 3 with animProgress at 0, which places the thumb at travelDistance.
        this.state = this.checked ? 4 : 1;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a switch at rest and not animating reacts; every other case goes straight to View's
        // handling at the end.
        if ((this.state == 4 || this.state == 1) && this.animProgress == 0.0f) {
            int action = event.getAction();
            // Action 0 is MotionEvent's down code; returning true keeps the gesture so that the up
            // event (action 1) reaches this method.
            if (action == 0) {
                return true;
            }
            if (action == 1) {
                this.previousState = this.state;
                if (this.state == 1) {
                    // Tracing a tap on an unchecked switch: setState(2) leaves previous 1 and
                    // state 2, then animateTo(4) leaves previous 2, state 4 and checked true, so
                    // onDraw sees a difference of 2.
                    this.setState(2);
                } else if (this.state == 4) {
                    this.setState(3);
                }
                this.animProgress = 1.0f;
                this.invalidate();
                int current = this.state;
                if (current == 2) {
                    this.animateTo(4);
                } else if (current == 3) {
                    this.animateTo(1);
                }
                // checked already holds the new value when read here.
                if (this.checkedChangeListener != null) {
                    boolean checked = this.checked;
                    // The listener must be a SwitchCheckListener whose target is a
                    // NotificationSettingsBindingImpl. Its id picks which notification setting the
                    // new value is saved to, and ids outside 4 to 8 save nothing.
                    SwitchCheckListener listener = (SwitchCheckListener) this.checkedChangeListener;
                    NotificationSettingsBinding binding = (NotificationSettingsBindingImpl) listener.target;
                    switch (listener.id) {
                        case 4: {
                            NotificationSettingsViewModel model = binding.viewModel;
                            if (model != null) {
                                // Each case puts checked in a different position of the Params and
                                // passes its own final int. The save flow runs in the view model's
                                // scope rather than this view's.
                                FlowKt.launchIn(Interactor.execute(model.saveNotificationSettings,
                                        new SaveNotificationSettings.Params(Boolean.valueOf(checked), null, null, null, null, null, 62)),
                                        ViewModelKt.getViewModelScope(model));
                            }
                            break;
                        }
                        case 5: {
                            NotificationSettingsViewModel model = binding.viewModel;
                            if (model != null) {
                                FlowKt.launchIn(Interactor.execute(model.saveNotificationSettings,
                                        new SaveNotificationSettings.Params(null, Boolean.valueOf(checked), null, null, null, null, 61)),
                                        ViewModelKt.getViewModelScope(model));
                            }
                            break;
                        }
                        case 6: {
                            NotificationSettingsViewModel model = binding.viewModel;
                            if (model != null) {
                                FlowKt.launchIn(Interactor.execute(model.saveNotificationSettings,
                                        new SaveNotificationSettings.Params(null, null, Boolean.valueOf(checked), null, null, null, 59)),
                                        ViewModelKt.getViewModelScope(model));
                            }
                            break;
                        }
                        case 7: {
                            NotificationSettingsViewModel model = binding.viewModel;
                            if (model != null) {
                                FlowKt.launchIn(Interactor.execute(model.saveNotificationSettings,
                                        new SaveNotificationSettings.Params(null, null, null, null, Boolean.valueOf(checked), null, 47)),
                                        ViewModelKt.getViewModelScope(model));
                            }
                            break;
                        }
                        case 8: {
                            NotificationSettingsViewModel model = binding.viewModel;
                            if (model != null) {
                                FlowKt.launchIn(Interactor.execute(model.saveNotificationSettings,
                                        new SaveNotificationSettings.Params(null, null, null, Boolean.valueOf(checked), null, null, 55)),
                                        ViewModelKt.getViewModelScope(model));
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Every event except a handled down, including a handled tap's up, also returns View's own
        // result.
        return super.onTouchEvent(event);
    }

    public void setState(int newState) {
        // Only reaching 4 or 1 changes checked; the passing states 2 and 3 leave it as it was.
        if (!this.checked && newState == 4) {
            this.checked = true;
        } else if (this.checked && newState == 1) {
            this.checked = false;
        }
        this.previousState = this.state;
        this.state = newState;
        // postInvalidate lets this be called from threads other than the UI thread.
        this.postInvalidate();
    }

    public synchronized void animateTo(int newState) {
        // Values other than 4 and 1 are ignored.
        if (newState == 4 || newState == 1) {
            this.animProgress = 1.0f;
            this.setState(newState);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always 65% of the given width, whatever the height spec says; a width of 100
        // gives a height of 65.
        this.setMeasuredDimension(width, (int) (width * 0.65f));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // For a 100x65 view: trackSize 59.15, verticalOffset 5.85, thumbSize 28.10, thumbInset
        // 5.62, borderWidth 2.96, travelDistance 40.85 and smallTravel 35.23.
        this.trackSize = height * 0.91f;
        this.verticalOffset = height - this.trackSize;
        final float halfTrack = this.trackSize / 2.0f;
        final float thumbSize = halfTrack * 0.95f;
        this.thumbInset = thumbSize * 0.2f;
        this.borderWidth = (halfTrack - thumbSize) * 2.0f;
        final float fullWidth = width;
        this.smallTravel = (this.travelDistance = fullWidth - this.trackSize) - this.thumbInset;

        final RectF rect = new RectF(0.0f, 0.0f, this.trackSize, this.trackSize);
        Path path;

        // Left half-circle from bottom round to top, then the right half-circle at the far end.
        // close joins them into a stadium as tall as trackSize.
        this.trackPath.reset();
        (path = this.trackPath).arcTo(rect, 90.0f, 180.0f);
        rect.left = fullWidth - this.trackSize;
        rect.right = fullWidth;
        path.arcTo(rect, 270.0f, 180.0f);
        path.close();

        this.rect.left = 0.0f;
        this.rect.right = this.trackSize;
        // The thumb's vertical bounds sit borderWidth/2 inside the track; onDraw sets only left
        // and right on each frame.
        this.rect.top = this.borderWidth / 2.0f;
        this.rect.bottom = this.trackSize - this.borderWidth / 2.0f;

        // Centred on the thumb circle at the origin, so the gradient moves with the canvas
        // translation in onDraw and fades to colour 0 at its rim.
        this.shadowGradient = new RadialGradient(this.trackSize / 2.0f, this.trackSize / 2.0f, this.trackSize / 2.0f, -16777216, 0, Shader.TileMode.CLAMP);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.setState(checked ? 4 : 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = this.paint;

        // Set on every frame because paint.reset at the end of onDraw clears it.
        paint.setAntiAlias(true);

        int state = this.state;

        // Resting checked and the passing step out of checked both use the primary colour, so
        // after a tap the track colour changes at once.
        boolean checked = state == 4 || state == 3;

        paint.setStyle(Paint.Style.FILL);

        paint.setColor(checked ? primaryColor : secondaryColor);
        canvas.drawPath(this.trackPath, this.paint);

        // At 0.1 per frame an animation lasts about ten frames.
        this.animProgress -= 0.1F;
        if (this.animProgress < 0.0F) {
            this.animProgress = 0.0f;
        }

        // AccelerateInterpolator with factor 2 returns the progress to the fourth power, so 0.5
        // becomes 0.0625. As progress counts down from 1, the thumb moves fastest at the start and
        // slows as it settles.
        float adjustedProgress = this.interpolator.getInterpolation(this.animProgress);
        float dx = 0.0f;

        canvas.save();
        // Thumb offset depends on the transition between the previous and the current state
        switch (this.state - this.previousState) {
            case 1: {
                if (this.state == 4) {
                    dx = this.travelDistance - (this.travelDistance - this.smallTravel) * adjustedProgress;
                    break;
                }
                break;
            }
            // With the tap trace (previous 2, state 4), dx runs from 0 to travelDistance as
            // progress falls from 1 to 0. Case -2 with state 1 brings an unchecking thumb back
            // from smallTravel to 0.
            case 2: {
                if (this.state == 4) {
                    dx = this.travelDistance - adjustedProgress * this.travelDistance;
                    break;
                }
                if (this.state == 3) {
                    dx = this.smallTravel - adjustedProgress * this.smallTravel;
                    break;
                }
                break;
            }
            // Differences of 3 and -3 come from setChecked jumping between 1 and 4, or from a
            // restore. With animProgress usually 0, they put the thumb straight at travelDistance
            // or at 0.
            case 3: {
                dx = this.travelDistance - adjustedProgress * this.travelDistance;
                break;
            }
            case -1: {
                if (this.state == 3) {
                    dx = this.smallTravel + (this.travelDistance - this.smallTravel) * adjustedProgress;
                    break;
                }
                break;
            }
            case -2: {
                if (this.state == 1) {
                    dx = this.smallTravel * adjustedProgress;
                    break;
                }
                if (this.state == 2) {
                    dx = this.travelDistance * adjustedProgress;
                    break;
                }
                break;
            }
            case -3: {
                dx = this.travelDistance * adjustedProgress;
                break;
            }
        }
        // Shifts by dx and down by verticalOffset for the shadow pass.
        canvas.translate(dx, this.verticalOffset);

        int currentState = this.state;
        if (currentState == 3 || currentState == 2) {
            adjustedProgress = 1.0F - adjustedProgress;
        }

        Path path = this.thumbPath;

        path.reset();
        RectF rect = this.rect;
        rect.left = this.borderWidth / 2.0F;
        rect.right = this.trackSize - this.borderWidth / 2.0F;
        path.arcTo(rect, 90.0F, 180.0F);

        // The right half-circle is pushed out by up to thumbInset, stretching the thumb while it
        // moves and turning it back into a circle as progress reaches 0.
        float insetOffset = this.thumbInset * adjustedProgress;

        rect.left = insetOffset + this.borderWidth / 2.0F;
        rect.right = insetOffset + this.trackSize - this.borderWidth / 2.0F;
        path.arcTo(rect, 270.0F, 180.0F);
        path.close();

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-13421773);
        // The shader overrides the set colour, so the shadow is the radial gradient drawn
        // verticalOffset below the thumb.
        this.paint.setShader(this.shadowGradient);
        canvas.drawPath(path, this.paint);

        this.paint.setShader(null);

        // Undoes only the vertical shift, so the thumb face is drawn at the same dx, above its
        // shadow.
        canvas.translate(0.0F, -this.verticalOffset);

        // Shrinking to 98% about the thumb's left circle centre leaves a rim of shadow visible
        // around the white face.
        canvas.scale(0.98F, 0.98F, this.trackSize / 2.0F, this.trackSize / 2.0F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.WHITE);

        canvas.drawPath(path, this.paint);

        this.paint.setStyle(Paint.Style.STROKE);

        // The outline goes over the white face in the track colour at half the border width.
        this.paint.setStrokeWidth(this.borderWidth * 0.5F);

        this.paint.setColor(checked ? primaryColor : secondaryColor);

        canvas.drawPath(path, this.paint);

        canvas.restore();

        // restore has dropped the translation and scale; reset clears style, shader and anti-alias
        // before the next frame.
        this.paint.reset();

        // Keeps redrawing until animProgress has counted down to 0.
        if (this.animProgress > 0.0) {
            this.invalidate();
        }
    }

    public interface OnCheckedChangeListener {
    }

    public static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR;
        public boolean checked;

        static {
            CREATOR = new Parcelable.Creator<>() {
                @Override
                public SavedState createFromParcel(Parcel parcel) {
                    return new SavedState(parcel);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            // Reads the one int that writeToParcel appends after the superclass state, so the two
            // must stay in the same order.
            this.checked = (1 == parcel.readInt());
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.checked ? 1 : 0);
        }
    }
}
