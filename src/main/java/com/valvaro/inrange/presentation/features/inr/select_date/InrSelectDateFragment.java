/*
 * Shows a calendar for picking an INR date and wires it to InrSelectDateViewModel, which is
 * created lazily from this fragment's own store. onViewCreated registers a back handler that sends
 * Dismiss through the view model, limits selectable days to the minDate..maxDate window through
 * the day binder, saves each newly scrolled month into the view model's saved state and throttles
 * the month buttons. Two view-model streams are then observed for the life of the view:
 * stateLiveData by a MultiObserver holding this fragment and the day binder, and state by a
 * NavigationObserver.
 */
package com.valvaro.inrange.presentation.features.inr.select_date;

import ui.calendar.CalendarDayBinder;
import listeners.ThrottledClickListener;
import app.databinding.InrSelectDateBindingBase;
import app.datepicker.InrSelectDateState;
import presentation.observer.DispatchingClickListener;
import presentation.observer.NavigationObserver;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.listeners.MultiObserver;
import app.selectdate.InrSelectDateFragmentBase;
import com.kizitonwose.calendarview.model.CalendarMonth;
import org.threeten.bp.Clock;
import org.threeten.bp.YearMonth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;

import org.threeten.bp.LocalDate;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InrSelectDateFragment extends InrSelectDateFragmentBase {
    /**
     * Read by getViewModel; the store, extras and factory suppliers all read one lazily computed
     * owner, which is this fragment.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Inclusive lower bound for selectable days; both bounds start as today, so until they are
     * changed only today passes the day predicate.
     */
    public LocalDate minDate;
    public LocalDate maxDate;

    public InrSelectDateFragment() {
        Lazy ownerProducer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(new FragmentOwnerSupplier(this)));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InrSelectDateViewModel.class), new ViewModelStoreSupplier(ownerProducer$delegate), new CreationExtrasSupplier(ownerProducer$delegate), new ViewModelFactorySupplier(this, ownerProducer$delegate));
        // Today from the system clock and default zone, taken at construction rather than when the
        // view appears.
        this.maxDate = LocalDate.now(Clock.systemDefaultZone());
        this.minDate = maxDate;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false; the fragment manager adds the root view to container.
        InrSelectDateBindingBase _binding = (InrSelectDateBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_inr_select_date, container, false);
        Intrinsics.checkNotNullExpressionValue(_binding, "inflate(inflater, container, false)");
        return _binding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InrSelectDateViewModel viewModel = getViewModel();
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Bound to the view lifecycle, so the callback is removed when the view is
                // destroyed and a fresh one is added on each onViewCreated.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedCallback(viewModel));
            }
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        CalendarDayBinder calendarDayBinder = new CalendarDayBinder(context, getViewModel());
        // Only days between minDate and maxDate (inclusive) can be picked.
        final class DaySelectablePredicate extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LocalDate date = (LocalDate) o;
                Intrinsics.checkNotNullParameter(date, "it");
                // Bounds are read from the fragment on each call, not captured, so later changes
                // to the fields apply to later checks.
                InrSelectDateFragment fragment = InrSelectDateFragment.this;
                LocalDate lowerBound = fragment.minDate;
                // Example: with minDate a week before today and maxDate today, yesterday passes
                // both comparisons, tomorrow fails the first and eight days ago fails the second.
                return ((Comparable) date).compareTo((Object) fragment.maxDate) <= 0
                        && ((Comparable) date).compareTo((Object) lowerBound) >= 0;
            }

            DaySelectablePredicate() {
                super(1);
            }
        }
        calendarDayBinder.isDayValid = new DaySelectablePredicate();
        // binding is null when no view exists; then calendar, scroll and button wiring is skipped,
        // but both observers below are still attached.
        InrSelectDateBindingBase inrSelectDateBindingBase = (InrSelectDateBindingBase) binding;
        if (inrSelectDateBindingBase != null) {
            // Needed for layout data-binding expressions to follow LiveData on the view model set
            // next.
            inrSelectDateBindingBase.setLifecycleOwner(getViewLifecycleOwner());
            inrSelectDateBindingBase.setViewModel(getViewModel());
            CalendarView calendarView = inrSelectDateBindingBase.calendarView;
            calendarView.setDayViewResource(R.layout.calendar_day);
            calendarView.setDayBinder(calendarDayBinder);
            // Stores the newly scrolled-to month unless it is already the selected one.
            final class MonthScrollHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    CalendarMonth calendarMonth = (CalendarMonth) o;
                    Intrinsics.checkNotNullParameter(calendarMonth, "it");
                    InrSelectDateViewModel model = InrSelectDateFragment.this.getViewModel();
                    YearMonth month = calendarMonth.getYearMonth();
                    Intrinsics.checkNotNullParameter(month, "month");
                    // state is null before the first emission; the comparison is then against
                    // null, so any month gets stored.
                    InrSelectDateState state = model.stateLiveData.getValue();
                    if (!Intrinsics.areEqual(month, state != null ? state.selectedMonth : null)) {
                        // Equal months are skipped, so scrolling back to the already selected
                        // month writes nothing.
                        model.savedState.set("SELECTED_MONTH", month);
                    }
                    return Unit.INSTANCE;
                }

                MonthScrollHandler() {
                    super(1);
                }
            }
            calendarView.setMonthScrollListener(new MonthScrollHandler());
            DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(inrSelectDateBindingBase, 7);
            View view2 = inrSelectDateBindingBase.monthPrevButton;
            Intrinsics.checkNotNullExpressionValue(view2, "calPrevButton");
            // Each month button gets its own ThrottledClickListener, both with the same 200L
            // value, wrapping the one shared dispatcher.
            view2.setOnClickListener(new ThrottledClickListener(dispatchingClickListener, 200L));
            View view3 = inrSelectDateBindingBase.monthNextButton;
            Intrinsics.checkNotNullExpressionValue(view3, "calNextButton");
            view3.setOnClickListener(new ThrottledClickListener(dispatchingClickListener, 200L));
        }
        // Both observers use the view lifecycle owner, so they detach with the view.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new MultiObserver(2, this, calendarDayBinder));
        getViewModel().state.observe(getViewLifecycleOwner(), new NavigationObserver(this, 8));
    }

    /**
     * The first call creates or fetches the view model from this fragment's store.
     */
    public final InrSelectDateViewModel getViewModel() {
        return (InrSelectDateViewModel) viewModelLazy.getValue();
    }
}
