/*
 * Shows the per-day detail of the schedule. onViewCreated copies the dose and time navigation
 * arguments into the view model and asks it to build the week. It then creates a list adapter with
 * two delegates: one for title rows, and one for day rows that is handed minus and plus references
 * bound to the view model. Each reference reads the current week, applies updateDayState for one
 * DayOfWeek and writes the result back. The view model's weekItems LiveData feeds the adapter. Its
 * days event stream goes to an ObserverDispatcher bound to this fragment. Arguments come from
 * NavArgsLazy backed by ArgumentsProducer. The view model comes from the same kind of owner,
 * store, extras and factory producer chain used by the common schedule screen.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import ui.adapter.delegate.ItemListAdapter;
import app.range.ui.AdapterUpdateObserver;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.RegScheduleDetailsBinding;
import app.divider.DividerDecoration;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presentation.observers.ObserverDispatcher;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.schedule2.EmptyBinder;
import app.schedule2.ScheduleDelegate;
import app.schedule2.ScheduleDiffCallback;
import app.schedule2.ScheduleRegDayBinder;
import app.schedule2.SubItemPredicate;
import app.schedule2.TitleBinder;
import app.schedule2.TitleInflater;
import app.schedule2.TitlePredicate;
import app.schedule2.ViewGroupInflater;
import scheduledetails.BaseScheduleDetailsFragment;
import scheduledetails.RegScheduleDetailsArgs;
import org.threeten.bp.DayOfWeek;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;

public final class RegScheduleDetailsFragment extends BaseScheduleDetailsFragment {
    public static final int FLAGS;
    /** The name the list observer reads before its first update. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Parses RegScheduleDetailsArgs from the fragment's argument Bundle on the first getValue and
     * caches the result for later reads.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegScheduleDetailsArgs.class),
            new ArgumentsProducer(this));
    public final ViewModelLazy viewModel;

    static {
        FLAGS = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflater is checked first, so a null inflater fails with a message naming the
        // parameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int initMarker = RegScheduleDetailsBinding.INIT_MARKER;
        // Inflated without attaching to the container; the non-null check fails fast if data
        // binding returns no binding for this layout.
        RegScheduleDetailsBinding bindingInflate = (RegScheduleDetailsBinding) DataBindingUtil.inflate(layoutInflater,
                com.medlinks.lantedex.R.layout.fragment_reg_schedule_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "inflate(inflater, container, false)");
        return bindingInflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Order matters here: dose and time must be stored before buildSchedule, because
        // buildSchedule reads dose when it fills an empty cache. If the cache already holds a
        // week, buildSchedule keeps it and the new dose is not applied to it.
        RegScheduleDetailsViewModel viewModel2 = getViewModel();
        RegScheduleDetailsArgs regScheduleDetailsArgs = (RegScheduleDetailsArgs) this.navArgs.getValue();
        RegScheduleDetailsArgs regScheduleDetailsArgs2 = (RegScheduleDetailsArgs) this.navArgs.getValue();
        viewModel2.getClass();
        String time = regScheduleDetailsArgs2.time;
        // A null time argument fails here, before either view-model field is assigned.
        Intrinsics.checkNotNullParameter(time, "time");
        viewModel2.dose = regScheduleDetailsArgs.dose;
        viewModel2.time = time;
        viewModel2.buildSchedule();
        RegScheduleDetailsViewModel viewModel3 = getViewModel();
        // Both references are bound to the same view model, which the lazy returns on each
        // getViewModel call.
        MinusClickReference minusClick = new MinusClickReference(viewModel3);
        RegScheduleDetailsViewModel viewModel4 = getViewModel();
        PlusClickReference plusClick = new PlusClickReference(viewModel4);
        ScheduleDiffCallback scheduleDiffCallback = new ScheduleDiffCallback();
        // The title delegate's slot in the binder position gets EmptyBinder; the day delegate's
        // slot gets ScheduleDelegate, which carries the minus and plus references.
        AdapterDelegate[] delegates = new AdapterDelegate[2];
        TitleBinder titleBinder = TitleBinder.instance;
        EmptyBinder emptyBinder = EmptyBinder.instance;
        TitlePredicate titlePredicate = TitlePredicate.instance;
        TitleInflater titleInflater = TitleInflater.instance;
        delegates[0] = new DslViewBindingListAdapterDelegate<>(titleBinder, titlePredicate, emptyBinder, titleInflater);
        ScheduleRegDayBinder scheduleRegDayBinder = ScheduleRegDayBinder.instance;
        ScheduleDelegate scheduleDelegate = new ScheduleDelegate(minusClick, plusClick);
        SubItemPredicate subItemPredicate = SubItemPredicate.instance;
        ViewGroupInflater viewGroupInflater = ViewGroupInflater.instance;
        delegates[1] = new DslViewBindingListAdapterDelegate<>(scheduleRegDayBinder, subItemPredicate, scheduleDelegate, viewGroupInflater);
        // ScheduleDiffCallback is handed to the adapter, which uses it to compare successive
        // lists.
        ItemListAdapter itemListAdapter = new ItemListAdapter<>(scheduleDiffCallback, delegates);
        ViewBinding viewBinding = this.binding;
        // binding is a base-class field; when it is null the RecyclerView is never configured,
        // while the observers below still feed the adapter.
        if (viewBinding != null) {
            RegScheduleDetailsBinding regScheduleDetailsBinding = (RegScheduleDetailsBinding) viewBinding;
            regScheduleDetailsBinding.setLifecycleOwner(getViewLifecycleOwner());
            regScheduleDetailsBinding.setViewModel(getViewModel());
            RecyclerView recyclerView = regScheduleDetailsBinding.scheduleList;
            // With no item animator, rows changed by a list update are redrawn without the default
            // change animation.
            recyclerView.setItemAnimator(null);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // DividerDecoration needs a Context, and the non-null check above fails early if the
            // view has none.
            recyclerView.addItemDecoration(new DividerDecoration(context));
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(itemListAdapter);
        }
        // weekItems is the cache's results LiveData, so lists written by the click references or
        // by a date-change rebuild all reach the adapter through this observer.
        getViewModel().weekItems.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(itemListAdapter, 1));
        // Observed with the view lifecycle owner, so the event observer is removed with the view
        // and is not registered twice on recreation.
        getViewModel().days.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
    }

    /**
     * The owner Lazy uses LazyThreadSafetyMode.NONE, so it takes no lock and must be read from one
     * thread. The store, extras and factory producers share it, so all three come from the same
     * owner.
     */
    public RegScheduleDetailsFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RegScheduleDetailsViewModel.class), new StoreProducer(ownerLazy),
                new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    /**
     * Each call goes through the ViewModelLazy, which creates the view model once and then returns
     * that same instance.
     */
    public final RegScheduleDetailsViewModel getViewModel() {
        return (RegScheduleDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Reference to onWarfarinMinusClick. It passes true (isDecrement) to updateDayState where
     * PlusClickReference passes false.
     */
    public static final class MinusClickReference extends FunctionReference implements Function1 {
        /**
         * The bound receiver, read back as this.receiver in invoke, is the view model passed in;
         * arity 1 matches the single DayOfWeek argument.
         */
        public MinusClickReference(RegScheduleDetailsViewModel viewModel) {
            super(1, viewModel, RegScheduleDetailsViewModel.class, "onWarfarinMinusClick", "onWarfarinMinusClick(Lorg/threeten/bp/DayOfWeek;)V", 0);
        }

        @Override
        public final Object invoke(Object o) {
            // When weekItems holds no list yet, the tap changes nothing. Otherwise the updated
            // list is written to cache.results, which is the same LiveData as weekItems, so the
            // adapter observer receives it. Unit is returned because Function1 must return a
            // value.
            DayOfWeek dayOfWeek = (DayOfWeek) o;
            Intrinsics.checkNotNullParameter(dayOfWeek, "p0");
            RegScheduleDetailsViewModel regScheduleDetailsViewModel = (RegScheduleDetailsViewModel) this.receiver;
            regScheduleDetailsViewModel.getClass();
            List list = (List) regScheduleDetailsViewModel.weekItems.getValue();
            if (list != null) {
                ArrayList arrayListUpdateDayState = regScheduleDetailsViewModel.weekBuilder.updateDayState(list, true, dayOfWeek);
                regScheduleDetailsViewModel.cache.results.setValue(arrayListUpdateDayState);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Reference to onWarfarinPlusClick; same flow as MinusClickReference with false passed to
     * updateDayState.
     */
    public static final class PlusClickReference extends FunctionReference implements Function1 {
        /**
         * Binds the same view model as MinusClickReference, with the plus handler's name and
         * signature.
         */
        public PlusClickReference(RegScheduleDetailsViewModel viewModel) {
            super(1, viewModel, RegScheduleDetailsViewModel.class, "onWarfarinPlusClick", "onWarfarinPlusClick(Lorg/threeten/bp/DayOfWeek;)V", 0);
        }

        @Override
        public final Object invoke(Object o) {
            // When weekItems is empty nothing happens; otherwise the updated list replaces
            // cache.results, so the new step reaches the adapter.
            DayOfWeek dayOfWeek = (DayOfWeek) o;
            Intrinsics.checkNotNullParameter(dayOfWeek, "p0");
            RegScheduleDetailsViewModel regScheduleDetailsViewModel = (RegScheduleDetailsViewModel) this.receiver;
            regScheduleDetailsViewModel.getClass();
            List list = (List) regScheduleDetailsViewModel.weekItems.getValue();
            if (list != null) {
                ArrayList arrayListUpdateDayState = regScheduleDetailsViewModel.weekBuilder.updateDayState(list, false, dayOfWeek);
                regScheduleDetailsViewModel.cache.results.setValue(arrayListUpdateDayState);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the Bundle that NavArgsLazy parses. Reading navArgs before arguments are set fails
     * with an IllegalStateException naming the fragment.
     */
    public static final class ArgumentsProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.fragment;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    /**
     * Returns the fragment itself, which makes this fragment the store owner of the view model.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * The cast holds because the wrapped producer returns a Fragment, which implements
     * ViewModelStoreOwner.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public OwnerProducer(FragmentProducer producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) producer.invoke();
        }
    }

    /**
     * The view model is kept in this fragment's store, so it survives configuration changes and is
     * cleared when the fragment is finished.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Falls back to CreationExtras.Empty when the owner has no default extras or returns null, so
     * the factory always gets a non-null extras object.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public ExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory and otherwise uses the fragment's; with this fragment as
     * owner, both paths give the same factory.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (defaultsOwner == null
                    || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws a NullPointerException with the shortened expression text if no factory was
            // found.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
