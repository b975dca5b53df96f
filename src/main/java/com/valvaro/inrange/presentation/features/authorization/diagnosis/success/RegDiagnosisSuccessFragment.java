/*
 * Builds a registration screen from fragment_reg_diagnosis_success with a back and a next button,
 * and attaches their click handlers. createBinding inflates the layout and checks that every view
 * it expects is present before it wraps the root in a ScrollButtonsBinding. onViewCreated then
 * reads that binding from the base class's binding field and hooks up the two buttons.
 */
package com.valvaro.inrange.presentation.features.authorization.diagnosis.success;

import app.databinding.ScrollButtonsBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.ui.ClickDispatcher;

import app.bluetooth2.ConnectionUtils;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import app.ui.InjectableFragment;

import presentation.observer.DispatchingClickListener;

/**
 * Экран успешного выбора диагноза с кнопками «назад» и «далее».
 */
public final class RegDiagnosisSuccessFragment extends InjectableFragment {

    /**
     * Returns a ScrollButtonsBinding that holds only the root ScrollView and the two buttons; the
     * other views are checked for presence but not kept, and a root that is not a ScrollView makes
     * the cast throw ClassCastException.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_reg_diagnosis_success, container, false);
        // id of the view being checked, reported if it is missing
        int id = R.id.backBtn;
        // The checks run in a fixed order and stop at the first miss, so id always names the first
        // absent view; for example, with backBtn present and fifthStep absent, id is left at
        // R.id.fifthStep.
        MaterialButton backBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.fifthStep;
            if (ViewBindings.findChildViewById(view, R.id.fifthStep) != null) {
                id = R.id.firstStep;
                if (ViewBindings.findChildViewById(view, R.id.firstStep) != null) {
                    id = R.id.fourthStep;
                    if (ViewBindings.findChildViewById(view, R.id.fourthStep) != null) {
                        id = R.id.img;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.img) != null) {
                            id = R.id.leftGuideline;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.leftGuideline) != null) {
                                id = R.id.nextBtn;
                                MaterialButton nextBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                                        R.id.nextBtn);
                                if (nextBtn != null) {
                                    id = R.id.rightGuideline;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.rightGuideline) != null) {
                                        id = R.id.secondStep;
                                        if (ViewBindings.findChildViewById(view, R.id.secondStep) != null) {
                                            id = R.id.subtitle;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                                                id = R.id.thirdStep;
                                                if (ViewBindings.findChildViewById(view, R.id.thirdStep) != null) {
                                                    // The title id is read through the
                                                    // com.google.firebase.ktx R class rather than
                                                    // com.medlinks.lantedex.R.
                                                    id = com.google.firebase.ktx.R.id.title;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            com.google.firebase.ktx.R.id.title) != null) {
                                                        return new ScrollButtonsBinding((ScrollView) view, backBtn,
                                                                nextBtn);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a check fails. getResourceName turns the recorded id into its
        // full resource name, so a missing nextBtn, for example, gives a message that ends with
        // that id's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes that the base class's binding field holds a ScrollButtonsBinding; when
        // the field is null, neither button gets a listener.
        ScrollButtonsBinding binding = (ScrollButtonsBinding) this.binding;
        if (binding != null) {
            binding.backBtn.setOnClickListener(new DispatchingClickListener(this, 1));
            // The back button gets a plain setOnClickListener, while the next button's listener is
            // installed through ConnectionUtils.setDebouncedClickListener.
            ConnectionUtils.setDebouncedClickListener(binding.nextBtn, new ClickDispatcher(this, 0));
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
