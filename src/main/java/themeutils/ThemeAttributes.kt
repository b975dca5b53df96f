package themeutils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The theme's value for attr (data holds a colour, resourceId a resource). */
fun resolveThemeAttribute(@AttrRes attr: Int, context: Context): TypedValue =
    TypedValue().also { context.theme.resolveAttribute(attr, it, true) }
