/*
 * Radio button that reads Material attributes when it is built and can tint its button from theme
 * colors. The constructor wraps the context in a theme overlay, applies buttonTint if the layout
 * sets one, and stores useMaterialThemeColors. When the view is attached, the theme tint is
 * applied only if no tint is set yet. That tint is built once from three theme colors layered over
 * the surface color.
 */
package app.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.R;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * 自定义RadioButton，基于Material Design风格扩展
 */
public final class ThemedRadioButton extends AppCompatRadioButton {

    // 按钮着色用的状态列表：启用+选中、启用+未选中、禁用+选中、禁用+未选中
    public static final int[][] CHECKED_STATE_LIST = new int[][] {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Null until the first theme tint is requested; the list built then is reused by every later
     * call.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    // 构造函数：支持XML自定义属性，应用样式的RadioButton
    public ThemedRadioButton(Context context2, AttributeSet attrs) {
        // The overlay wrap has to happen inside the super call, so getContext below already
        // returns the wrapped context the attributes are read from.
        super(MaterialThemeOverlay.wrap(context2, attrs, com.medlinks.lantedex.R.attr.radioButtonStyle, com.medlinks.lantedex.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        // The indexes below are positions in R.styleable.MaterialRadioButton.
        TypedArray attrArray = ThemeEnforcement.obtainStyledAttributes(getContext(), attrs, R.styleable.MaterialRadioButton, com.medlinks.lantedex.R.attr.radioButtonStyle, com.medlinks.lantedex.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // 如果布局中设置了按钮着色，应用它
        if (attrArray.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(getContext(), attrArray, R.styleable.MaterialRadioButton_buttonTint));
        }

        this.useMaterialThemeColors = attrArray.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycled only after both reads, since a recycled TypedArray must not be read.
        attrArray.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from XML or code wins: theme colors are applied only when the flag is
        // on and no tint list is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * 切换是否用主题颜色
     */
    public void setUseMaterialThemeColors(boolean useMaterialTheme) {
        this.useMaterialThemeColors = useMaterialTheme;
        // Turning the flag off clears the tint to null rather than restoring an earlier tint.
        ColorStateList tint = useMaterialTheme ? getMaterialThemeColorsTintList() : null;
        CompoundButtonCompat.setButtonTintList(this, tint);
    }

    /**
     * 根据当前主题颜色拼设色状态列表
     * colorControlActivated 一般对应的就是
     * checked状态颜色
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int activatedColor = MaterialColors.getColor(this, com.medlinks.lantedex.R.attr.colorControlActivated);
            int mainColor = MaterialColors.getColor(this, com.medlinks.lantedex.R.attr.colorOnSurface);
            int controlColor = MaterialColors.getColor(this, com.medlinks.lantedex.R.attr.colorSurface);

            // 颜色依次对应：启用+选中、启用+未选中、禁用+选中、禁用+未选中
            int mostlyOpaqueActivatedColor = MaterialColors.layer(controlColor, activatedColor, 1.0f);
            // layer draws the second color over the surface at the given alpha. At 1.0 the
            // activated color is used as it is, while 0.54 and 0.38 blend the on-surface color
            // progressively closer to the surface.
            int mediumOpaqueMainColor = MaterialColors.layer(controlColor, mainColor, 0.54f);
            int mostlyTransparentMainColor = MaterialColors.layer(controlColor, mainColor, 0.38f);

            int[] stateListColorsCheck = new int[]{
                    mostlyOpaqueActivatedColor,
                    mediumOpaqueMainColor, mostlyTransparentMainColor, mostlyTransparentMainColor
            };

            // ColorStateList uses the first state set that matches, in CHECKED_STATE_LIST order,
            // so the colors must keep that order. For example, an enabled checked button gets
            // index 0, and both disabled states get the 0.38 blend.
            this.materialTintList = new android.content.res.ColorStateList(CHECKED_STATE_LIST, stateListColorsCheck);
        }
        return materialTintList;
    }
}
