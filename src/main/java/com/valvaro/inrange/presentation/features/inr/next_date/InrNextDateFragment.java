/*
 * Fragment for picking the next result date on a calendar. The constructor sets up a view model
 * lazy scoped to this fragment and records tomorrow's date and the current month. onViewCreated
 * then registers a back-press handler and configures the calendar to show six months from the
 * current month, with Monday first. It also attaches a day binder, whose validity check and
 * month-scroll listener are built around this fragment, and wires the close and back buttons.
 * Finally it binds the view model and observes its state and events LiveData, all tied to the view
 * lifecycle.
 */
package com.valvaro.inrange.presentation.features.inr.next_date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewCompat;

import ui.calendar.CalendarDayBinder;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendarview.CalendarView;

import app.databinding.InrNextDateBinding;
import com.medlinks.lantedex.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import presentation.observer.DispatchingClickListener;
import presentation.observer.NavigationObserver;

import lantedex.inrnextdate.jobs.DateFunction;
import lantedex.inrnextdate.jobs.InjectableFragment;
import lantedex.inrnextdate.jobs.MonthSelectFunction;

import presentation.observers.ObserverDispatcher;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.YearMonth;

import app.ui.ClickDispatcher;

import kotlin.LazyKt;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.LazyThreadSafetyMode;
import org.threeten.bp.Clock;

public final class InrNextDateFragment extends InjectableFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onViewCreated creates it, and replaced each time the view is recreated.
     */
    public CalendarDayBinder dayBinder;

    /**
     * Computed once at construction from the system default zone clock and not recomputed later.
     */
    public LocalDate tomorrow;

    /**
     * First month the calendar shows; the visible range ends five months after it.
     */
    public YearMonth currentMonth;

    public final ViewModelLazy viewModel;

    public InrNextDateFragment() {
        // The view model store owner is this fragment, resolved lazily.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new ParentFragmentProvider(this)));
        // The store, extras and factory providers share one ownerLazy, so the view model is scoped
        // to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InrNextDateViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        LocalDate localDate = LocalDate.MIN;
        // plusDays(1) rolls over month and year ends, so on the last day of a month this holds the
        // first day of the next month.
        this.tomorrow = LocalDate.now(Clock.systemDefaultZone()).plusDays(1L);
        Object yearMonth = YearMonth.FROM;
        LocalDate today = LocalDate.now(Clock.systemDefaultZone());
        Month month = today.getMonth();
        Intrinsics.checkNotNullParameter(month, "month");
        // Month.getValue() is 1 to 12, so YearMonth.of always receives a valid month together with
        // today's year.
        this.currentMonth = YearMonth.of(today.getYear(), month.getValue());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int noIndex = InrNextDateBinding.NO_INDEX;
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        InrNextDateBinding inrNextDateBinding = (InrNextDateBinding) DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_inr_next_date, container, false);
        Intrinsics.checkNotNullExpressionValue(inrNextDateBinding, "inflate(inflater, container, false)");
        return inrNextDateBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InrNextDateViewModel viewModel = getViewModel();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tied to the view lifecycle, so the callback is removed with the view; enabled as
                // true makes it intercept back presses while shown.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressHandler(viewModel));
            }
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            InrNextDateBinding inrNextDateBinding = (InrNextDateBinding) viewBinding;
            // Zero move and change durations stop the calendar's RecyclerView from animating cells
            // when they shift or are rebound.
            RecyclerView.ItemAnimator itemAnimator = inrNextDateBinding.calendarView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setMoveDuration(0L);
            }
            CalendarView calendarView = inrNextDateBinding.calendarView;
            RecyclerView.ItemAnimator itemAnimator2 = calendarView.getItemAnimator();
            if (itemAnimator2 != null) {
                itemAnimator2.setChangeDuration(0L);
            }
            YearMonth yearMonth = this.currentMonth;
            calendarView.setDayViewResource(R.layout.calendar_day);
            // The range covers six months: if currentMonth is March, the calendar spans March
            // through August, with weeks starting on Monday.
            calendarView.setup(yearMonth, yearMonth.plusMonths(5L), DayOfWeek.MONDAY);
            CalendarDayBinder calendarDayBinder = new CalendarDayBinder(context, getViewModel());
            // isDayValid is set before the binder is attached, so the very first bind of each day
            // cell already applies the check.
            calendarDayBinder.isDayValid = new DateFunction(this);
            this.dayBinder = calendarDayBinder;
            // The binder is stored in the field before being attached, so it is reachable from
            // this fragment once the calendar starts binding days.
            calendarView.setDayBinder(calendarDayBinder);
            calendarView.setMonthScrollListener(new MonthSelectFunction(this, inrNextDateBinding));
            inrNextDateBinding.closeButton.setOnClickListener(new DispatchingClickListener(inrNextDateBinding, 6));
            inrNextDateBinding.backButton.setOnClickListener(new ClickDispatcher(inrNextDateBinding, 4));
        }
        // Re-reads the same binding to set the lifecycle owner and view model, after the calendar
        // setup above.
        ViewBinding viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            InrNextDateBinding inrNextDateBinding2 = (InrNextDateBinding) viewBinding2;
            // A lifecycle owner lets LiveData-backed layout expressions refresh and stop with the
            // view.
            inrNextDateBinding2.setLifecycleOwner(getViewLifecycleOwner());
            inrNextDateBinding2.setViewModel(getViewModel());
            // ViewCompat applies the tint list in a way that also works on API levels without
            // View.setBackgroundTintList.
            ViewCompat.setBackgroundTintList(inrNextDateBinding2.iconImage, AppCompatResources.getColorStateList(requireContext(), com.medlinks.lantedex.R.color.primary_color_20));
        }
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed,
        // and a recreated view subscribes afresh without stacking duplicates.
        getViewModel().state.observe(getViewLifecycleOwner(), new NavigationObserver(this, 7));
        getViewModel().events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 10));
    }

    /**
     * Each call reads the lazy; after the first creation it returns the same cached view model.
     */
    public final InrNextDateViewModel getViewModel() {
        return (InrNextDateViewModel) this.viewModel.getValue();
    }
}
