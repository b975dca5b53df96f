/*
 * Hosts a list screen that binds RalleMexViewModel to a data-binding layout and sends back presses
 * and item clicks to that ViewModel. The ViewModel is created lazily through the producer classes
 * at the bottom of the class, scoped to this fragment's own ViewModelStore. onViewCreated builds a
 * one-delegate list adapter, observes the ViewModel's state to refresh the adapter and its
 * navigation events to trigger moves, and registers a back callback. That callback lets the
 * ViewModel either collapse the list or go back. An item click carrying -1 toggles expansion; any
 * other id starts a RangeClickTask in the ViewModel's scope.
 */
package com.valvaro.inrange.presentation.features.authorization.range;

import kotlin.LazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import kotlinx.coroutines.BuildersKt;
import app.range.ui.AdapterUpdateObserver;
import app.range.ui.BaseHiltFragment;
import common.RangeClickTask;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.RalleMexBindingBase;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import ui.adapter.delegate.ItemListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelStore;
import presentation.observers.ObserverDispatcher;
import app.ui2.DelegateInitializer;
import app.ui2.ItemDiffCallback;
import app.ui2.ItemTypeMatcher;
import app.ui2.LayoutInflaterProvider;
import app.ui2.SpacingItemDecoration;
import app.ui2.ViewBindingInflater;
import app.rallemex.RangeState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class RalleMexFragment extends BaseHiltFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The ViewModel is resolved on the first getValue call rather than in the constructor, so
     * nothing touches the ViewModelStore while the fragment is being constructed; every later read
     * returns the same instance.
     */
    public final Lazy viewModelLazy;

    public RalleMexFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // LazyThreadSafetyMode.NONE skips locking, so this lazy must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));
        // The store, extras and factory producers all share ownerLazy, so all three resolve
        // against the same owner.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RalleMexViewModel.class), new StoreProducer(ownerLazy),
                new ExtrasProducer(ownerLazy), new FactoryProducer(this, ownerLazy));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Static reads kept so the binding classes get initialised first.
        int classInit = RalleMexBindingBase.CLASS_INIT;
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the inflated view is not added to viewGroup here.
        RalleMexBindingBase castView = (RalleMexBindingBase) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_reg_range, viewGroup, false, dataBinderMapperImpl);
        Intrinsics.checkNotNullExpressionValue(castView, "inflate(inflater, container, false)");
        return castView;
    }

    /**
     * The first call creates the ViewModel through viewModelLazy; later calls return that same
     * instance.
     */
    public final RalleMexViewModel getViewModel() {
        return (RalleMexViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RalleMexViewModel viewModel = getViewModel();
        ComponentActivity activity = getActivity();
        // Back presses reach handleBack only while an activity is present. The callback is tied to
        // the view's lifecycle, so it goes away with the view.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is enabled from the start (true), so while the view is alive it
                // takes each back press from the dispatcher instead of letting the activity handle
                // it.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedLambda(viewModel));
            }
        }
        RalleMexViewModel viewModel2 = getViewModel();
        // Item clicks arrive as a long id and are handled against viewModel2 by
        // RangeClickReference.
        RangeClickReference onRangeClick = new RangeClickReference(viewModel2);
        ItemDiffCallback diffCallback = new ItemDiffCallback();
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        ViewBindingInflater bindingInflater = ViewBindingInflater.INSTANCE;
        DelegateInitializer initializer = new DelegateInitializer(onRangeClick);
        ItemTypeMatcher typeMatcher = ItemTypeMatcher.INSTANCE;
        LayoutInflaterProvider inflaterProvider = LayoutInflaterProvider.INSTANCE;
        delegates[0] = new DslViewBindingListAdapterDelegate<>(bindingInflater, typeMatcher, initializer, inflaterProvider);
        ItemListAdapter adapter = new ItemListAdapter<>(diffCallback, delegates);
        ViewBinding binding = this.binding;
        // With no binding the list is never configured, but the two observers below are still
        // registered.
        if (binding != null) {
            RalleMexBindingBase ralleMexBindingBase = (RalleMexBindingBase) binding;
            // Setting the view lifecycle owner lets the layout's binding expressions follow
            // LiveData from the ViewModel set on the next line.
            ralleMexBindingBase.setLifecycleOwner(getViewLifecycleOwner());
            ralleMexBindingBase.setViewModel(getViewModel());
            getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            RecyclerView itemList = ralleMexBindingBase.itemList;
            itemList.setLayoutManager(layoutManager);
            itemList.setAdapter(adapter);
            // With no item animator, list updates apply without change animations.
            itemList.setItemAnimator(null);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            itemList.addItemDecoration(new SpacingItemDecoration(context));
        }
        // Each value posted to state reaches the adapter through this observer, which is scoped to
        // the view lifecycle and stops when the view is destroyed.
        getViewModel().state.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(adapter, 0));
        // Navigation events from the ViewModel, such as GO_BACK from handleBack, are passed to an
        // ObserverDispatcher holding this fragment.
        getViewModel().navigationEventsView.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
    }

    /**
     * The OnBackPressedCallback parameter is only null-checked; every back press is forwarded to
     * handleBack.
     */
    public static final class BackPressedLambda extends Lambda implements Function1 {
        public final RalleMexViewModel viewModel;

        public BackPressedLambda(RalleMexViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
            viewModel.handleBack();
            return Unit.INSTANCE;
        }
    }

    /**
     * The reference is bound to the ViewModel's onRangeClick(J)V, but invoke carries out the click
     * itself on the receiver.
     */
    public static final class RangeClickReference extends FunctionReferenceImpl implements Function1 {
        public RangeClickReference(RalleMexViewModel viewModel) {
            super(1, viewModel, RalleMexViewModel.class, "onRangeClick", "onRangeClick(J)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            long longValue = ((Number) obj).longValue();
            RalleMexViewModel ralleMexViewModel = (RalleMexViewModel) this.receiver;
            // -1 marks the expand/collapse entry, which flips isExpanded and replaces the state
            // with a newly built one. For example, a collapsed state becomes
            // stateFactory.create(true). If state holds null, the click does nothing.
            if (longValue == -1L) {
                RangeState rangeState = (RangeState) ralleMexViewModel.state.getValue();
                if (rangeState != null) {
                    MutableLiveData<RangeState> mutableState = ralleMexViewModel.mutableState;
                    boolean expanded = !rangeState.isExpanded;
                    mutableState.setValue(ralleMexViewModel.stateFactory.create(expanded));
                }
            } else {
                // Any other id goes to RangeClickTask in viewModelScope, so the work is cancelled
                // when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ralleMexViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new RangeClickTask(ralleMexViewModel, longValue, null));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the fragment itself, so the ViewModel lives in this fragment's store, not the
     * activity's.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class StoreOwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreOwnerProducer(OwnerProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // The cast requires the produced owner to be a ViewModelStoreOwner, which a Fragment
            // is.
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public StoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(); Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore"); return store;
        }
    }

    public static final class ExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            // An owner without default extras, or whose extras are null, yields
            // CreationExtras.Empty, so the lazy always receives a non-null value.
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The owner's default factory is preferred, and the fragment's is the fallback. With
            // the fragment as owner, both paths give the fragment's own factory.
            if (defaultsOwner == null
                    || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                    "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
