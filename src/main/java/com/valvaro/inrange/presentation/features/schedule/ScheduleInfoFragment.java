/*
 * Shows and edits a weekly schedule: it inflates a data-bound layout, binds it to a
 * ScheduleInfoViewModel and lists one row per day through a single adapter delegate. The view
 * model is created lazily on the first getViewModel call, and its store, creation extras and
 * factory providers all read one shared lazy owner, which is this fragment. onViewCreated then
 * wires back handling, the list, a motion transition listener and three observers tied to the view
 * lifecycle: view model state, view model events, and a time value returned through the navigation
 * back stack entry. Theme colors and pixel sizes are resolved lazily because they need an attached
 * context.
 */
package com.valvaro.inrange.presentation.features.schedule;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.SpacingItemDecoration;
import ui.diff.ItemDiffCallback;
import ui.adapter.delegate.ItemListAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.article.InflaterFactory;
import app.article.TypeMatcher;
import app.article.ViewBindingInflater;

import app.schedule.info.ScheduleInfoHiltFragment;

import com.medlinks.lantedex.R;

import kotlin.Lazy;

import app.databinding.ScheduleInfoBaseBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import app.ui.listeners.MultiObserver;

import presentation.observers.ObserverDispatcher;

import presentation.observer.NavigationObserver;

import app.dialogs.AppUiUtils;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class ScheduleInfoFragment extends ScheduleInfoHiltFragment {

    public static final int NO_STATE = 0;

    /**
     * Each lazy below calls requireContext on its first getValue, so reading one before the
     * fragment is attached throws IllegalStateException; values come back boxed and are read as
     * Number.
     */
    public final Lazy primaryTextColor;
    public final Lazy secondaryTextColor;
    public final Lazy timeValuePadding;
    public final Lazy tinyOffset;
    /** Gap between the week dosage value and its quantity label (the tiny offset). */
    public final Lazy weekDosageOffset;

    /**
     * Resolved on the first getViewModel call from the store, extras and factory providers built
     * in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    public boolean initialized;

    /** The panel's last applied expansion (the state observer acts only when it flips). */
    public boolean isExpanded;

    public ScheduleInfoFragment() {
        final Fragment                fragment    = this;
        // FragmentProvider lets this fragment act as its own ViewModelStoreOwner.
        final FragmentProvider        fp          = new FragmentProvider(fragment);
        // 3 selects the lazy initialization mode
        final Lazy                    ownerLazy   = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fp));
        // The store, extras and factory providers share ownerLazy, so the owner is looked up once
        // and all three come from the same object.
        final ViewModelStoreProvider  storeFp     = new ViewModelStoreProvider(ownerLazy);
        final CreationExtrasProvider  extraFp     = new CreationExtrasProvider(ownerLazy);
        final ViewModelFactoryProvider factoryFp =
                new ViewModelFactoryProvider(fragment, ownerLazy);

        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                Reflection.getOrCreateKotlinClass(ScheduleInfoViewModel.class),
                storeFp,
                extraFp,
                factoryFp
        );
        primaryTextColor = LazyKt.lazy(new PrimaryTextColorProvider());
        secondaryTextColor = LazyKt.lazy(new SecondaryTextColorProvider());
        timeValuePadding = LazyKt.lazy(new TimeValuePaddingProvider());
        tinyOffset = LazyKt.lazy(new TinyOffsetProvider());
        // Both fields hold the same Lazy, so the tiny offset dimension is resolved once and
        // shared.
        weekDosageOffset = tinyOffset;
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, and the trailing null selects the default DataBindingComponent.
        ScheduleInfoBaseBinding scheduleInfoBinding = (ScheduleInfoBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_schedule_info,
                container,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(scheduleInfoBinding, "inflate(inflater, container, false)");
        return scheduleInfoBinding;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This first getViewModel call creates or fetches the view model, so the fragment must
        // already be attached.
        ScheduleInfoViewModel viewModel = getViewModel();
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                BackPressedCallback backPressedCallback = new BackPressedCallback(viewModel);
                // The callback is enabled and bound to the view lifecycle: while the view exists,
                // back presses reach the view model as a Dismissed event, and the callback is
                // removed when the view is destroyed.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, backPressedCallback);
            }
        }

        // The same view model is passed twice, so both the increment and the decrement listeners
        // edit one SavedStateHandle.
        DayAdapterDelegate delegateItem = new DayAdapterDelegate(getViewModel(), getViewModel());
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        // The array holds one delegate, so every list item is handled as a day row built from
        // Binder29, matcher29 and inflater29.
        delegates[0] = new DslViewBindingListAdapterDelegate<>(
                ViewBindingInflater.Binder29,
                TypeMatcher.matcher29,
                delegateItem,
                InflaterFactory.inflater29
        );
        AsyncListDifferDelegationAdapter adapter = new ItemListAdapter<>(new ItemDiffCallback(), delegates);
        // binding is inherited from the base class; when it is null, the list and motion setup are
        // skipped, but the observers below are still registered.
        ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            ScheduleInfoBaseBinding scheduleInfoBinding = (ScheduleInfoBaseBinding) viewBinding;
            // Layout expressions only follow LiveData changes once a lifecycle owner is set on the
            // binding.
            scheduleInfoBinding.setLifecycleOwner(getViewLifecycleOwner());
            scheduleInfoBinding.setViewModel(getViewModel());
            RecyclerView scheduleList = scheduleInfoBinding.scheduleList;
            // With no item animator, rebinding a row after a value change runs no default change
            // animation.
            scheduleList.setItemAnimator(null);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SpacingItemDecoration itemDecorator = new SpacingItemDecoration(context);
            scheduleList.addItemDecoration(itemDecorator);
            scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
            scheduleList.setAdapter(adapter);
            // Restyles the week dosage title as the motion layout's progress crosses its
            // thresholds.
            SlideProgressListener slideProgressListener = new SlideProgressListener(scheduleInfoBinding);
            MotionLayout motionLayout = scheduleInfoBinding.motionLayout;
            motionLayout.addTransitionListener(slideProgressListener);
        }
        // Observer for state
        MultiObserver observer = new MultiObserver(3, adapter, this);
        // The state observer receives the adapter and this fragment; every observer here uses the
        // view lifecycle owner, so each one stops when the view is destroyed.
        getViewModel().state.observe(getViewLifecycleOwner(), observer);

        // Observer for events
        NavigationObserver observerDispatcher = new NavigationObserver(this, 16);
        getViewModel().events.observe(getViewLifecycleOwner(), observerDispatcher);

        // A value set under SELECTED_TIME_KEY in this destination's back stack entry handle is
        // forwarded to the view model through ObserverDispatcher; while the key is absent,
        // observing triggers no call.
        NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            SavedStateHandle savedState = navBackStackEntry.getSavedStateHandle();
            if (savedState != null) {
                LiveData time =
                        savedState.getLiveData("SELECTED_TIME_KEY");
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ScheduleInfoViewModel viewModelC = getViewModel();
                ObserverDispatcher cbHandler =
                        new ObserverDispatcher(viewModelC, 14);
                time.observe(viewLifecycleOwner, cbHandler);
            }
        }
    }

    /** Applies an expansion to the panel: the same styling a completed transition gets. */
    public static void applyExpandedState(ScheduleInfoBaseBinding binding, boolean expanded, ScheduleInfoFragment fragment) {
        applyTimeStyle(binding, expanded, fragment);
    }

    /**
     * Selected shows the time in the secondary color with a normal-weight title and the time value
     * padding on all four sides; unselected uses the primary color, a bold title and no padding. A
     * resolved padding of 12 px gives setPadding(12, 12, 12, 12). It reads the lazy theme values,
     * so the fragment must be attached.
     */
    public static final void applyTimeStyle(
            ScheduleInfoBaseBinding binding,
            boolean selected,
            final ScheduleInfoFragment thisOuter
    ) {
        int color1 = selected
                ? ((Number) thisOuter.secondaryTextColor.getValue()).intValue()
                : ((Number) thisOuter.primaryTextColor.getValue()).intValue();
        binding.timeText.setTextColor(color1);

        TextView timeTitle = binding.timeTitle;
        Intrinsics.checkNotNullExpressionValue(timeTitle, "timeTitle");
        if (selected) {
            timeTitle.setTypeface(null, Typeface.NORMAL);
        } else {
            timeTitle.setTypeface(null, Typeface.BOLD);
        }

        View timeValue = binding.timeText;
        Intrinsics.checkNotNullExpressionValue(timeValue, "timeValue");
        int paddingPx = selected ? ((Number) thisOuter.timeValuePadding.getValue()).intValue() : 0;
        timeValue.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    /**
     * ViewModelLazy does the store and factory lookup on the first call and returns the cached
     * instance afterwards.
     */
    public final ScheduleInfoViewModel getViewModel() {
        return (ScheduleInfoViewModel) viewModelLazy.getValue();
    }

    /**
     * Resolves the theme's textColorPrimary, which applyTimeStyle uses for unselected time text.
     */
    private final class PrimaryTextColorProvider extends Lambda implements Function0 {
        PrimaryTextColorProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return AppUiUtils.getThemeColor(android.R.attr.textColorPrimary, context, null);
        }
    }

    /**
     * Resolves the theme's textColorSecondary, which applyTimeStyle uses for selected time text.
     */
    private final class SecondaryTextColorProvider extends Lambda implements Function0 {
        SecondaryTextColorProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return AppUiUtils.getThemeColor(android.R.attr.textColorSecondary, context, null);
        }
    }

    /**
     * Pixel size of edit_time_value_padding, applied around the time value only when selected.
     */
    private final class TimeValuePaddingProvider extends Lambda implements Function0 {
        TimeValuePaddingProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return AppUiUtils.getDimensionPixels(context, R.dimen.edit_time_value_padding);
        }
    }

    /**
     * Pixel size of tiny_offset, shared by tinyOffset and weekDosageOffset.
     */
    private final class TinyOffsetProvider extends Lambda implements Function0 {
        TinyOffsetProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return AppUiUtils.getDimensionPixels(context, R.dimen.tiny_offset);
        }
    }
}
