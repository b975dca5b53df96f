@file:Suppress("UNCHECKED_CAST")

package com.valvaro.inrange.presentation.features.guide.vitamin_k

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.SearchItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import cyrarel.state.CyraRelSearchState

// The listeners the vitamin K list's rows are set up with (CyraRelFragment).

/** The search field's focus: keyboard, focused view and the search row's state. */
fun SearchFocusChangeListener(fragment: CyraRelFragment): View.OnFocusChangeListener = CyraRelFocusListener(fragment)

/** A tap on the search field focuses it. */
fun SearchClickListener(holder: AdapterDelegateViewBindingViewHolder<CyraRelSearchState, SearchItemBinding>): View.OnClickListener =
    FocusRequestClickListener(holder)

/** Binds the search row: its background and icons follow its focus and empty state. */
fun SearchBindBlock(
    holder: AdapterDelegateViewBindingViewHolder<CyraRelSearchState, SearchItemBinding>,
    stroke: Drawable?,
    background: Drawable?,
    escapeIcon: Drawable?,
    searchIcon: Drawable?,
): (List<Any>) -> Unit = DrawableUpdateLambda(holder, stroke, background, escapeIcon, searchIcon) as (List<Any>) -> Unit

/** A tap on the "about vitamin K" row opens the article. */
fun ClickBgAction(model: CyraRelViewModel): View.OnClickListener = CyraRelGoToDescriptionListener(model)
