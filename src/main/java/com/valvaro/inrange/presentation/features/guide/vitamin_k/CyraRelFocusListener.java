/*
 * Reacts to focus changes on a search input of the CyraRel screen and mirrors them in the view
 * model. Gaining focus shows the soft keyboard and launches CyraRelSearchFocusCoroutine in the
 * fragment's lifecycle scope. Losing focus turns off touch-mode focusability and hides the
 * keyboard. In both cases the fragment's focusedView is updated, and a copy of the item list is
 * posted with the search item's focus flag changed.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k;

import android.os.IBinder;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import app.bluetooth2.ConnectionUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.AppUtils;

import cyrarel.state.CyraRelSearchState;
import cyrarel.state.CyraRelState;

public final class CyraRelFocusListener implements View.OnFocusChangeListener {
    public final CyraRelFragment fragment;

    public CyraRelFocusListener(CyraRelFragment cyraRelFragment) {
        this.fragment = cyraRelFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // After this, a touch alone no longer gives the view focus; touch-mode focusability
            // has to be turned back on before focus is requested again.
            view.setFocusableInTouchMode(false);
        }
        Intrinsics.checkNotNullExpressionValue(view, "v");
        CyraRelFragment fragment = this.fragment;
        if (hasFocus) {
            AppUtils.showKeyboard(fragment, view);
            ConnectionUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new CyraRelSearchFocusCoroutine(fragment, null), 3);
        } else {
            IBinder windowToken = view.getWindowToken();
            Intrinsics.checkNotNullExpressionValue(windowToken, "v.windowToken");
            AppUtils.hideSoftInput(fragment, windowToken);
            // Nulling the local view makes the assignment below clear fragment.focusedView on
            // focus loss instead of keeping the departing view.
            view = null;
        }
        fragment.focusedView = view;
        CyraRelViewModel viewModel = fragment.getViewModel();
        List list = (List) viewModel.items.getValue();
        // Before the items LiveData has a value, nothing is updated or posted.
        if (list != null) {
            MutableLiveData mutableItems = viewModel.mutableItems;
            viewModel.listBuilder.getClass();
            // A fresh mutable copy is edited so the list currently held by the LiveData is not
            // changed in place before setValue hands out the new one.
            ArrayList updatedItems = (ArrayList) CollectionsKt.toMutableList((Collection) list);
            int index = 0;
            // Only the first CyraRelSearchState is replaced: its isEmpty flag carries over and
            // only the focus flag changes. The copied list is posted even when no search item is
            // found.
            for (Object obj : updatedItems) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CyraRelState cyraRelState = (CyraRelState) obj;
                if (cyraRelState instanceof CyraRelSearchState) {
                    boolean isEmpty = ((CyraRelSearchState) cyraRelState).isEmpty;
                    updatedItems.set(index, new CyraRelSearchState(hasFocus, isEmpty));
                    break;
                }
                index = nextIndex;
            }
            mutableItems.setValue(updatedItems);
        }
    }
}
