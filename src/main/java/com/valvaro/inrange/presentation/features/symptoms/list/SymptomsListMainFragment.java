/*
 * Displays the symptom checklist for one date. The date and a with-details flag arrive in the
 * fragment arguments and are pushed into a SymptomsListMainViewModel before it loads anything.
 * That view model is created lazily on first access and kept in this fragment's own
 * ViewModelStore. onViewCreated registers a back-press callback, sets withDetails and date, starts
 * the load, runs the base class setup and finally observes the view model's events for the view's
 * lifetime. A missing date argument stops setup with a NullPointerException.
 */
package com.valvaro.inrange.presentation.features.symptoms.list;

import app.symptoms.SymptomsListFragmentBase;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.LazyKt;
import app.inrange.symptoms.SymptomsListViewModel;
import app.ui.hilt2.UiEventObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.threeten.bp.LocalDate;

import kotlin.LazyThreadSafetyMode;

public final class SymptomsListMainFragment extends SymptomsListFragmentBase {
    public static final int ZERO = 0;
    public final Lazy viewModel$delegate;

    @Override
    public final SymptomsListViewModel getViewModel() {
        // Narrows the base type's accessor. The lazy delegate builds the view model on whichever
        // call comes first, this one or onViewCreated.
        return (SymptomsListMainViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Captured for the back callback, which runs later; the lazy delegate hands out the same
        // instance on every read.
        final SymptomsListMainViewModel viewModel = (SymptomsListMainViewModel) this.viewModel$delegate.getValue();
        ComponentActivity activityAbsModel = getActivity();
        if (activityAbsModel != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activityAbsModel.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The callback is enabled and bound to this fragment's view lifecycle, so while the
                // view is started a back press is consumed and only recomputes the save button
                // state.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new Function1<OnBackPressedCallback, Unit>() {
                    @Override
                    public Unit invoke(OnBackPressedCallback addCallback) {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                        viewModel.refresh();
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        Bundle bundleAbsModel = getArguments();
        Serializable serializable;
        final LocalDate date;
        // A missing argument bundle and a missing key both leave date null. A stored value of
        // another Serializable type would fail the cast with a ClassCastException.
        if (bundleAbsModel != null && (serializable = bundleAbsModel.getSerializable("com.valvaro.inrange.date")) != null) {
            date = (LocalDate) serializable;
        } else {
            date = null;
        }
        Bundle arguments = getArguments();
        // Absent arguments or key default to false, so a save in that case can only end in Active
        // or Inactive, never OpenDetails.
        final boolean booleanValue = arguments != null ? arguments.getBoolean("com.valvaro.inrange.with_details") : false;
        SymptomsListMainViewModel viewModel2 = (SymptomsListMainViewModel) this.viewModel$delegate.getValue();
        viewModel2.withDetails = booleanValue;
        // The date has to be in place before loadSymptoms, which otherwise throws on the
        // uninitialised field. Failing here gives a clearer message first.
        if (date == null) {
            throw new NullPointerException("Symptom's date is null!");
        }
        viewModel2.date = date;
        // Loading starts before super.onViewCreated, so the base class setup sees a view model
        // that already has its date and a source attached.
        viewModel2.loadSymptoms();
        // Events are observed only after the base setup. The observer is bound to the view
        // lifecycle, so it detaches when the view is destroyed, and it is also handed the date.
        super.onViewCreated(view, bundle);
        ((SymptomsListMainViewModel) this.viewModel$delegate.getValue()).events.observe(getViewLifecycleOwner(), new UiEventObserver(3, this, date));
    }

    /**
     * Builds only the lazy view model delegate. Nothing is created until getValue is first called,
     * so construction needs neither arguments nor an attached activity.
     */
    public SymptomsListMainFragment() {
        final Function0<SymptomsListMainFragment> function0 = new Function0<SymptomsListMainFragment>() {
            @Override
            public final SymptomsListMainFragment invoke() {
                return SymptomsListMainFragment.this;
            }
        };
        // The store owner is the fragment itself. It is resolved lazily with mode NONE, which does
        // no locking, so it must only be read from one thread, as fragment callbacks are.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) function0.invoke();
            }
        });
        // The store, creation extras and factory all come from that same owner, so the view model
        // lives exactly as long as this fragment's store.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SymptomsListMainViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras extras = null;
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                // Falls back to empty extras when the owner offers none.
                return extras == null ? CreationExtras.Empty.INSTANCE : extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // If the owner gives no default factory, the fragment's own is used. Since the
                // owner is this fragment, both paths yield the same factory.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = SymptomsListMainFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }
}
