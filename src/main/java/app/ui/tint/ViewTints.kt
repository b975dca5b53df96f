package app.ui.tint

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Background and window tints the screens set in code (the helpers R8 merged into `kotlinx.coroutines.flow.s_2`:
 * i = setTintedBackground, h = setThemedBackground, b = tintSystemBars).
 */
object ViewTints {
    /** Sets [drawableRes] as the view's background, tinted with the colour resource [colorRes]. */
    @JvmStatic
    fun setTintedBackground(view: View, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
        setBackground(view, drawableRes, ContextCompat.getColor(view.context, colorRes))
    }

    /** Sets [drawableRes] as the view's background, tinted with the theme colour [attrRes]. */
    @JvmStatic
    fun setThemedBackground(view: View, @DrawableRes drawableRes: Int, @AttrRes attrRes: Int) {
        setBackground(view, drawableRes, themeColor(view.context, attrRes))
    }

    /** Colours the window's status bar with the theme colour [attrRes]. */
    @JvmStatic
    fun tintSystemBars(window: Window, context: Context, @AttrRes attrRes: Int) {
        @Suppress("DEPRECATION")
        window.statusBarColor = themeColor(context, attrRes)
    }

    private fun themeColor(context: Context, attrRes: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attrRes, value, true)
        return value.data
    }

    private fun setBackground(view: View, drawableRes: Int, color: Int) {
        val drawable = ContextCompat.getDrawable(view.context, drawableRes)?.mutate() ?: return
        drawable.setTint(color)
        view.background = drawable
    }
}
