/*
 * Abstract data-binding base for a schedule day row that pairs two images and three texts with a
 * VolPillsLayout; a subclass implements setViewModel and keeps the ScheduleInfoDayState in
 * mViewModel. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.schedule3.ScheduleInfoDayState;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

public abstract class VolumePillsBinding extends ViewDataBinding {
    public static final int BINDING_COUNT = 0;
    public final ImageView firstImage;
    public final TextView firstText;
    public final VolPillsLayout pillsLayout;
    public final ImageView secondImage;
    public final TextView secondText;
    public final TextView thirdText;

    public VolumePillsBinding(Object bindingComponent, View root, ImageView firstImage2, TextView firstText2, VolPillsLayout pillsLayout2, ImageView secondImage2, TextView secondText2, TextView thirdText2) {
        super(bindingComponent, root, (int) BINDING_COUNT);
        this.firstImage = firstImage2;
        this.firstText = firstText2;
        this.pillsLayout = pillsLayout2;
        this.secondImage = secondImage2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        // The three alias fields point at the same views as thirdText, firstText and secondText,
        // so either name updates the same TextView; example: setting text on titleText changes
        // what thirdText shows.
        this.titleText = thirdText2;
        this.firstDetailText = firstText2;
        this.secondDetailText = secondText2;
    }

    // The names the schedule day row's binding uses for the three texts: the tablets (top), the
    // weekday and the date.
    public final TextView titleText;
    public final TextView firstDetailText;
    public final TextView secondDetailText;

    public abstract void setViewModel(ScheduleInfoDayState ViewModel);

    public ScheduleInfoDayState mViewModel;
}
