/*
 * Inflates a screen with a back button, a next button and several fixed views, then gives the two
 * buttons their click handling. createBinding checks in a fixed order that each required view
 * exists and wraps the root scroll view and the two buttons in a ScrollButtonsBinding3. It throws
 * on the first view that is missing. onViewCreated reads the binding field and, when it is set,
 * attaches a debounced listener to each button. When the binding is null it attaches nothing, so
 * createBinding has to have filled that field before the buttons respond.
 */
package com.valvaro.inrange.presentation.features.authorization.user.success;

import app.databinding.ScrollButtonsBinding3;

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

import com.medlinks.lantedex.R;

import app.ui.ClickDispatcher;

import app.ui.base.InjectableFragment;

import app.bluetooth2.ConnectionUtils;

import presentation.observer.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class RegUserSuccessFragment extends InjectableFragment {
    public static final int $stable;

    static {
        int i = 0;
        $stable = i;
    }

    /**
     * Looks up each view in turn, and before each lookup sets i to that view's ID. When a check
     * fails the nested ifs fall through with i still naming the view that failed. For example, if
     * the next button is absent, i is R.id.nextBtn and the message ends with that ID's resource
     * name. The image, guidelines, step views and texts are only checked for presence and are not
     * kept.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // root is not yet added to it.
        View inflate = inflater.inflate(R.layout.fragment_reg_user_success, container, false);
        int i = R.id.backBtn;
        MaterialButton materialButton = (MaterialButton) AppUiUtils.findViewByIdRecursive(inflate, R.id.backBtn);
        if (materialButton != null) {
            i = R.id.fifthStep;
            if (AppUiUtils.findViewByIdRecursive(inflate, R.id.fifthStep) != null) {
                i = R.id.firstStep;
                if (AppUiUtils.findViewByIdRecursive(inflate, R.id.firstStep) != null) {
                    i = R.id.fourthStep;
                    if (AppUiUtils.findViewByIdRecursive(inflate, R.id.fourthStep) != null) {
                        i = R.id.img;
                        if (((ImageView) AppUiUtils.findViewByIdRecursive(inflate, R.id.img)) != null) {
                            i = R.id.leftGuideline;
                            if (((Guideline) AppUiUtils.findViewByIdRecursive(inflate, R.id.leftGuideline)) != null) {
                                i = R.id.nextBtn;
                                MaterialButton materialButton2 = (MaterialButton) AppUiUtils.findViewByIdRecursive(inflate, R.id.nextBtn);
                                if (materialButton2 != null) {
                                    i = R.id.rightGuideline;
                                    if (((Guideline) AppUiUtils.findViewByIdRecursive(inflate, R.id.rightGuideline)) != null) {
                                        i = R.id.secondStep;
                                        if (AppUiUtils.findViewByIdRecursive(inflate, R.id.secondStep) != null) {
                                            i = R.id.subtitle;
                                            if (((TextView) AppUiUtils.findViewByIdRecursive(inflate, R.id.subtitle)) != null) {
                                                i = R.id.thirdStep;
                                                if (AppUiUtils.findViewByIdRecursive(inflate, R.id.thirdStep) != null) {
                                                    i = R.id.title;
                                                    if (((TextView) AppUiUtils.findViewByIdRecursive(inflate, R.id.title)) != null) {
                                                        // The layout's root must be a ScrollView or this
                                                        // cast throws ClassCastException. The back button
                                                        // becomes firstButton and the next button becomes
                                                        // secondButton, which is how onViewCreated reads
                                                        // them back.
                                                        return new ScrollButtonsBinding3((ScrollView) inflate, materialButton, materialButton2);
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
        // Reached only when a lookup returned null. i then holds that view's ID, so the exception
        // names the first missing view in check order.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ScrollButtonsBinding3 scrollButtonsBinding3 = (ScrollButtonsBinding3) viewBinding;
            MaterialButton materialButton = scrollButtonsBinding3.firstButton;
            Intrinsics.checkNotNullExpressionValue(materialButton, "backBtn");
            // Each button gets a debounced listener that passes clicks to a dispatcher built from
            // this fragment and an integer argument. The back button's dispatcher uses 3, and the
            // next button's uses 4.
            ConnectionUtils.setDebouncedClickListener(materialButton, new ClickDispatcher(this, 3));
            MaterialButton materialButton2 = scrollButtonsBinding3.secondButton;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "nextBtn");
            ConnectionUtils.setDebouncedClickListener(materialButton2, new DispatchingClickListener(this, 4));
        }
    }
}
