/*
 * Abstract data-binding base for the schedule info screen, holding four buttons, the dates, time
 * and week dosage texts, a MotionLayout and the schedule RecyclerView as final fields. A subclass
 * implements setViewModel and keeps the ScheduleInfoViewModel in mViewModel. One observed field
 * slot is reserved, which ScheduleInfoFragmentBinding fills with the state LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.schedule.ScheduleInfoViewModel;

public abstract class ScheduleInfoBaseBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final TextView datesText;
    public final MotionLayout motionLayout;
    public final RecyclerView scheduleList;
    public final TextView timeTitle;
    public final TextView timeText;
    public final TextView weekDosageTitle;
    public final TextView weekDosageText;
    /** The week dosage value (the same view as weekDosageText). */
    public final TextView weekDosageValue;

    /**
     * Parameter order fixes which view lands in which field; several parameters share a type, so a
     * misordered call still compiles.
     */
    public ScheduleInfoBaseBinding(Object bindingComponent, View root, MaterialButton firstButton2, MaterialButton secondButton2, MaterialButton thirdButton2, MaterialButton fourthButton2, TextView datesText2, MotionLayout motionLayout2, RecyclerView scheduleList2, TextView timeTitle2, TextView timeText2, TextView weekDosageTitle2, TextView weekDosageText2) {
        super(bindingComponent, root, 1);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.thirdButton = thirdButton2;
        this.fourthButton = fourthButton2;
        this.datesText = datesText2;
        this.motionLayout = motionLayout2;
        this.scheduleList = scheduleList2;
        this.timeTitle = timeTitle2;
        this.timeText = timeText2;
        this.weekDosageTitle = weekDosageTitle2;
        this.weekDosageText = weekDosageText2;
        // Both names reference the same TextView object, so text set through either one shows in
        // the same view.
        this.weekDosageValue = weekDosageText2;
    }

    public abstract void setViewModel(ScheduleInfoViewModel ViewModel);

    public ScheduleInfoViewModel mViewModel;
}
