package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import adapter.BindingViewHolder;

import android.view.View;

import app.databinding.SearchItemBinding;

/**
 * Turns touch focus back on before requesting it, since the focus listener turns it off whenever
 * the search input loses focus.
 */
public final class FocusRequestClickListener implements View.OnClickListener {
    public final BindingViewHolder holder;

    public FocusRequestClickListener(BindingViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingViewHolder holder = this.holder;
        ((SearchItemBinding) holder.binding).searchInput.setFocusableInTouchMode(true);
        ((SearchItemBinding) holder.binding).searchInput.requestFocus();
    }
}
