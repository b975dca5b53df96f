/*
 * Shows the registration greeting from fragment_reg_greeting and wires up its begin button and
 * back handling. createBinding checks that the button, background image, description and title all
 * exist, and keeps only the root ConstraintLayout and the button. onViewCreated installs a back
 * callback tied to the view lifecycle and gives the begin button its click handler.
 */
package com.valvaro.inrange.presentation.features.authorization.greeting;

import androidx.activity.OnBackPressedDispatcherKt;
import app.databinding.ConstraintActionBinding;

import androidx.viewbinding.ViewBindings;

import app.nav.SymptomsNavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.bluetooth2.ConnectionUtils;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import presentation.observer.DispatchingClickListener;

/**
 * Приветственный экран регистрации.
 */
public final class RegGreetingFragment extends BaseFragment {

    public static final int GREETING_DEFAULT_INDEX = 0;
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_reg_greeting, container, false);
        // id of the view being checked, reported if it is missing
        int id = R.id.begin_btn;
        // Each check records its id before looking the view up, so on a miss id names the absent
        // view; with begin_btn present but greeting_title absent, the exception names
        // greeting_title.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.begin_btn);
        if (button != null) {
            id = R.id.greeting_bg;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.greeting_bg) != null) {
                id = R.id.greeting_description;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.greeting_description) != null) {
                    id = R.id.greeting_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.greeting_title) != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with ClassCastException.
                        return new ConstraintActionBinding((ConstraintLayout) view, button);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The callback is registered enabled and against the view lifecycle owner. It
                // therefore takes every back press while the view exists, so the default back
                // behaviour does not run, and it is removed when the view is destroyed.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when back is pressed; otherwise the activity is handed
                        // to SymptomsNavigation.finishUnlessNavigatedBack.
                        FragmentActivity requireActivity = RegGreetingFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        SymptomsNavigation.finishUnlessNavigatedBack(requireActivity, null, 14);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // When the base class's binding field is null, the begin button gets no listener.
        ConstraintActionBinding binding = (ConstraintActionBinding) this.binding;
        if (binding != null) {
            MaterialButton beginBtn = binding.button;
            Intrinsics.checkNotNullExpressionValue(beginBtn, "beginBtn");
            ConnectionUtils.setDebouncedClickListener(beginBtn, new DispatchingClickListener(this, 2));
        }
    }

}
