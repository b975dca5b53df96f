/*
 * Shows a schedule-success screen in the registration flow. createBinding inflates the layout and
 * checks that twelve expected child views exist. If they all do, it wraps the root ScrollView, the
 * back button and the next button in a ScrollButtonsBinding. onViewCreated then reads the
 * inherited binding field and attaches one click handler to each of those two buttons. The
 * handlers are attached only when that field is non-null, so the binding created here has to be
 * stored there before onViewCreated runs.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_details.success;

import app.databinding.ScrollButtonsBinding;

import app.dialogs.AppUiUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import app.ui.ClickDispatcher;

import extensions.ViewExtensions;

import presentation.observer.DispatchingClickListener;

import schedulesuccess.ScheduleSuccessBaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RegScheduleSuccessFragment extends ScheduleSuccessBaseFragment {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.medlinks.lantedex.R.layout.fragment_reg_schedule_success, group, false);
        // every required child view is checked; the id of the first missing one is reported
        int id = com.medlinks.lantedex.R.id.backBtn;
        // The lookups run in a fixed order, and id is reassigned just before each one. When a
        // lookup returns null, control falls out of the nesting with id still naming that view.
        // For example, if the img view is absent, the five earlier checks pass, id equals
        // R.id.img, and the exception message ends with that view's resource name.
        MaterialButton backBtn = (MaterialButton) AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.backBtn);
        if (backBtn != null) {
            id = com.medlinks.lantedex.R.id.fifthStep;
            if (AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.fifthStep) != null) {
                id = com.medlinks.lantedex.R.id.firstStep;
                if (AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.firstStep) != null) {
                    id = com.medlinks.lantedex.R.id.fourthStep;
                    if (AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.fourthStep) != null) {
                        id = com.medlinks.lantedex.R.id.img;
                        // The casts on the lookups whose results are discarded only assert the
                        // expected widget type; the views themselves are checked for presence and
                        // then dropped.
                        if ((ImageView) AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.img) != null) {
                            id = com.medlinks.lantedex.R.id.leftGuideline;
                            if ((Guideline) AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.leftGuideline) != null) {
                                id = com.medlinks.lantedex.R.id.nextBtn;
                                MaterialButton nextBtn = (MaterialButton) AppUiUtils.findChildViewById(view,
                                        com.medlinks.lantedex.R.id.nextBtn);
                                if (nextBtn != null) {
                                    id = com.medlinks.lantedex.R.id.rightGuideline;
                                    if ((Guideline) AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.rightGuideline) != null) {
                                        id = com.medlinks.lantedex.R.id.secondStep;
                                        if (AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.secondStep) != null) {
                                            id = com.medlinks.lantedex.R.id.subtitle;
                                            if ((TextView) AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.subtitle) != null) {
                                                id = com.medlinks.lantedex.R.id.thirdStep;
                                                if (AppUiUtils.findChildViewById(view, com.medlinks.lantedex.R.id.thirdStep) != null) {
                                                    id = com.google.firebase.ktx.R.id.title;
                                                    if ((TextView) AppUiUtils.findChildViewById(view, com.google.firebase.ktx.R.id.title)
                                                            != null) {
                                                        // Only three views reach the binding: the root,
                                                        // backBtn and nextBtn. The root cast assumes the
                                                        // layout's top element is a ScrollView and throws
                                                        // ClassCastException otherwise.
                                                        return new ScrollButtonsBinding((ScrollView) view, backBtn, nextBtn);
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
        // getResourceName returns the full package:type/entry form, so the message identifies
        // exactly which view was missing.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported by throwing, so this method never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding field is inherited and is not set in this class; if it is null, neither
        // button gets a handler.
        ViewBinding binding = this.binding;
        if (binding != null) {
            // The cast relies on this field holding the ScrollButtonsBinding built by
            // createBinding above.
            ScrollButtonsBinding scrollBinding = (ScrollButtonsBinding) binding;
            // Both dispatchers receive this fragment and a fixed integer. The back button uses a
            // plain setOnClickListener, while the next button goes through the setClickAction
            // extension.
            DispatchingClickListener backListener = new DispatchingClickListener(this, 3);
            scrollBinding.backBtn.setOnClickListener(backListener);
            MaterialButton nextBtn = scrollBinding.nextBtn;
            // Throws NullPointerException at once if the binding was built without nextBtn.
            Intrinsics.checkNotNullExpressionValue(nextBtn, "nextBtn");
            ViewExtensions.setClickAction(nextBtn, new ClickDispatcher(this, 2));
        }
    }
}
