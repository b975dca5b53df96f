/*
 * On a click, makes the holder's search input focusable in touch mode and then requests focus for
 * it.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.databinding.SearchItemBinding;

public final class FocusRequestClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;

    public FocusRequestClickListener(AdapterDelegateViewBindingViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        ((SearchItemBinding) holder.getBinding()).searchInput.setFocusableInTouchMode(true);
        ((SearchItemBinding) holder.getBinding()).searchInput.requestFocus();
    }
}
