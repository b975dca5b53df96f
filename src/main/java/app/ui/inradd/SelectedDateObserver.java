package app.ui.inradd;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.datetime.DateTimeUtils;

import com.valvaro.inrange.presentation.features.inr.add.InrAddViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Follows the INR add screen's selected date: the state shows the date (dd.MM.yyyy) and whether
 * it is today. The first date builds the state; later dates change it in place and post it again.
 */
public final class SelectedDateObserver implements Observer<LocalDate> {
    public final MediatorLiveData<InrAddState> liveData;
    public final InrAddViewModel viewModel;

    public SelectedDateObserver(MediatorLiveData<InrAddState> liveData, InrAddViewModel viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(LocalDate date) {
        Intrinsics.checkNotNullExpressionValue(date, "date");
        InrAddState state = liveData.getValue();
        String formatted = DateTimeUtils.getDottedDateFormatter().format(date);
        boolean isToday = Intrinsics.areEqual(date, viewModel.navigationHelper.dtUtils.getDate());
        if (state != null) {
            state.date = formatted;
            state.isToday = isToday;
        } else {
            state = new InrAddState(formatted, isToday);
        }
        liveData.setValue(state);
    }
}
