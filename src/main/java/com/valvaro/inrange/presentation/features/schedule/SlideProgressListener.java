/*
 * Switches the week dosage title between bold and normal as the motion layout's transition
 * progresses. It tracks the previous progress so that each switch fires only when a threshold is
 * crossed.
 */
package com.valvaro.inrange.presentation.features.schedule;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import app.databinding.ScheduleInfoBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SlideProgressListener extends TransitionAdapter {

    public float lastProgress;

    public final ScheduleInfoBaseBinding binding;

    public SlideProgressListener(ScheduleInfoBaseBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        ScheduleInfoBaseBinding binding = this.binding;
        // The two thresholds leave a band from 0.8 to 0.9 where nothing changes: going from 0.85
        // to 0.92 sets normal, 0.92 to 0.95 does nothing, and 0.95 to 0.79 sets bold.
        if (progress > 0.9F && lastProgress <= 0.9) {
            TextView dosageTitle = binding.weekDosageTitle;
            Intrinsics.checkNotNullExpressionValue(dosageTitle, "weekDosageTitle");
            dosageTitle.setTypeface(null, Typeface.NORMAL);
        } else if (progress < 0.8F && lastProgress >= 0.8) {
            TextView dosageTitle = binding.weekDosageTitle;
            Intrinsics.checkNotNullExpressionValue(dosageTitle, "weekDosageTitle");
            dosageTitle.setTypeface(null, Typeface.BOLD);
        }
        lastProgress = progress;
    }
}
