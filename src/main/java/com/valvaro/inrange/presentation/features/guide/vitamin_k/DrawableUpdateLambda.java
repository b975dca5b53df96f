/*
 * Styles the search input of a search list item from the holder's current CyraRelSearchState. The
 * four drawables are fixed at construction, so each invocation only reads the bound item and picks
 * among them. The background follows isSelected, and the end icon needs isSelected together with a
 * non-empty state.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.graphics.drawable.Drawable;

import app.databinding.SearchItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cyrarel.state.CyraRelSearchState;

/**
 * Restyles the search input from the holder's current CyraRelSearchState. The list argument is
 * only checked for null, never read.
 */
public final class DrawableUpdateLambda extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Drawable selectedBackground;
    public final Drawable normalBackground;
    public final Drawable endDrawable;
    public final Drawable startDrawable;

    public DrawableUpdateLambda(AdapterDelegateViewBindingViewHolder viewHolder, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super(1);
        this.holder = viewHolder;
        this.selectedBackground = drawable;
        this.normalBackground = drawable2;
        this.endDrawable = drawable3;
        this.startDrawable = drawable4;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        // Starting from null means no end icon unless the check below picks one.
        Drawable drawable = null;
        ((SearchItemBinding) holder.getBinding()).searchInput.setBackground(((CyraRelSearchState) holder.getItem()).isSelected ? this.selectedBackground : this.normalBackground);
        // For example, selected and empty gives only the start icon, selected and not empty gives
        // start and end icons, and unselected never shows the end icon.
        if (((CyraRelSearchState) holder.getItem()).isSelected && !((CyraRelSearchState) holder.getItem()).isEmpty) {
            drawable = this.endDrawable;
        }
        ((SearchItemBinding) holder.getBinding()).searchInput.setCompoundDrawablesWithIntrinsicBounds(this.startDrawable, (Drawable) null, drawable, (Drawable) null);
        return Unit.INSTANCE;
    }
}
