/*
 * Shows the target range screen as a RecyclerView list fed by the view model's items LiveData;
 * selection changes go to a NavigationObserver. The list adapter combines two adapter delegates:
 * one for target range rows and one for date range rows. Date range row clicks go through
 * ItemSelectReference into the view model's saved state. As on the medical record screen, the view
 * model is created lazily through store, extras and factory providers that share one lazily
 * resolved store owner: the fragment itself.
 */
package com.valvaro.inrange.presentation.features.profile.range;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import ui.adapter.delegate.ItemListAdapter;

import app.databinding.RangeFragmentBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import presentation.observer.ListObserver;
import presentation.observer.NavigationObserver;

import app.range.adapter.DateRangeViewHolderFactory;
import app.range.adapter.NegatedSelectionPredicate;
import app.range.adapter.ParentViewInflater;
import app.range.adapter.RangeClickBinder;
import app.range.adapter.RangeDelegateSetup;
import app.range.adapter.RangeDiffCallback;
import app.range.adapter.RangeItemSpacingDecoration;
import app.range.adapter.RangeItemValueSelector;
import app.range.adapter.SingleParentInflater;
import app.range.adapter.TargetRangeViewHolderFactory;

import app.profile.range.RangeFragmentBase;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyThreadSafetyMode;

public final class RangeFragment extends RangeFragmentBase {
    public static final int STABILITY = 0;

    /**
     * Built in the constructor; the cast there holds because createViewModelLazy returns a
     * ViewModelLazy.
     */
    public final ViewModelLazy viewModel;

    /* get view model */
    public final RangeViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store; later calls
        // return the cached instance.
        return (RangeViewModel) this.viewModel.getValue();
    }


    @Override
    public final ViewBinding createBinding(
            LayoutInflater inflater, ViewGroup container
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        final RangeFragmentBinding inflate = (RangeFragmentBinding) DataBindingUtil.inflate(inflater,
                com.medlinks.lantedex.R.layout.fragment_range,
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading the view model here forces the lazy chain, so the store owner is resolved no
        // earlier than view creation.
        final RangeViewModel viewModel = this.getViewModel();

        // Bound to this view model instance and handed only to the date range delegate's click
        // binder, so target range rows do not use it.
        ItemSelectReference onSelectClick = new ItemSelectReference(viewModel);
        RangeDiffCallback diffCallback = new RangeDiffCallback();
        // The second argument is the predicate that decides whether this delegate handles a given
        // item; the third sets up each view holder it creates.
        AdapterDelegate targetRangeDelegate = (AdapterDelegate) (new DslViewBindingListAdapterDelegate
                (TargetRangeViewHolderFactory.INSTANCE,
                        RangeItemValueSelector.INSTANCE,
                        RangeDelegateSetup.INSTANCE,
                        SingleParentInflater.INSTANCE));

        // Uses NegatedSelectionPredicate as its item predicate, and RangeClickBinder wires row
        // clicks to onSelectClick.
        AdapterDelegate dateRangeDelegate = (AdapterDelegate) (new DslViewBindingListAdapterDelegate(
                DateRangeViewHolderFactory.INSTANCE,
                NegatedSelectionPredicate.INSTANCE,
                new RangeClickBinder(onSelectClick),
                ParentViewInflater.INSTANCE));
        AdapterDelegate[] delegates = new AdapterDelegate[]{targetRangeDelegate, dateRangeDelegate};
        ItemListAdapter adapter = (ItemListAdapter) (new ItemListAdapter(diffCallback, delegates));
        RangeFragmentBinding rangeBinding = (RangeFragmentBinding) this.binding;

        /* configure recycler view */
        if (rangeBinding != null) {
            // The view lifecycle owner lets layout bindings stop observing when the view is
            // destroyed while the fragment stays.
            rangeBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            rangeBinding.setViewModel(this.getViewModel());
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            RangeItemSpacingDecoration spacingDecoration = new RangeItemSpacingDecoration(context);
            RecyclerView recyclerView = rangeBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            recyclerView.setAdapter(adapter);
            // With no item animator, list updates are drawn at once with no change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.addItemDecoration(spacingDecoration);
        }

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. A later onViewCreated registers fresh ones without stacking them.
        this.getViewModel().items.observe(this.getViewLifecycleOwner(),
                new ListObserver(adapter, 3));
        this.getViewModel().selection.observe(this.getViewLifecycleOwner(),
                new NavigationObserver(this, 13));
    }

    /** Asks the user to confirm the changed target range, then goes on as they chose. */
    public final void confirmRange() {
        app.profile.range.RangeConfirmJobKt.launchRangeConfirm(this);
    }

    /**
     * A row click handler: a reference to the view model's onItemSelectClick, called with the
     * clicked row's id.
     */
    public abstract static class RangeClickHandler extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
        /**
         * All six values go unchanged to FunctionReference, which uses them to describe the
         * referenced member.
         */
        protected RangeClickHandler(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }
    }

    /**
     * Only builds the lazy; nothing is resolved until getViewModel() first runs, which
     * onViewCreated does.
     */
    public RangeFragment() {
        final Fragment fragment = (Fragment) this;
        final FragmentProvider ownerProducer = new FragmentProvider(fragment);

        // The view model store owner is resolved lazily from the fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        // All three providers read the same Lazy owner, so the store owner is resolved once. NONE
        // mode skips locking, which assumes access from a single thread.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RangeViewModel.class),
                new StoreProvider(owner),
                new ExtrasProvider(owner),
                new FactoryProvider(this, owner));
    }
}
