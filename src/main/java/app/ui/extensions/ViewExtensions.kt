package app.ui.extensions

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.ui.tint.ViewTints

/** Sets [drawableRes] as the view's background, tinted with the theme colour [attrRes]. */
fun View.setTintedBackground(@DrawableRes drawableRes: Int, @AttrRes attrRes: Int) =
    ViewTints.setThemedBackground(this, drawableRes, attrRes)
