/*
 * Screen that lists diagnosis entries as checkable rows together with a free-text editor. The
 * constructor sets up a lazily created DiagnosisViewModel whose store, extras and factory all come
 * from the fragment itself through the provider lambdas. When the view is created, it registers a
 * back handler and builds a delegate-based list adapter. Item clicks, text edits, save taps and
 * keyboard changes on that list call into the view model. It then binds the layout to the view
 * model and observes the items and navigation streams for the life of the view.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis;

import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.diagnosis.adapter.DiagnosisDetailInflater;
import app.diagnosis.adapter.DiagnosisDetailParentInflater;
import app.diagnosis.adapter.DiagnosisDetailPredicate;
import app.diagnosis.adapter.DiagnosisEditorDelegate;
import app.diagnosis.adapter.DiagnosisEditorInflater;
import app.diagnosis.adapter.DiagnosisEmptyBinder;
import app.diagnosis.adapter.DiagnosisItemDelegate;
import app.diagnosis.adapter.DiagnosisItemDiffCallback;
import app.diagnosis.adapter.DiagnosisItemPredicate;
import app.diagnosis.adapter.DiagnosisParentInflater;
import app.diagnosis.adapter.DiagnosisTitleDelegateInflater;
import app.diagnosis.adapter.DiagnosisTitleInflater;
import app.diagnosis.adapter.DiagnosisTitlePredicate;
import app.diagnosis.adapter.ListDividerDecoration;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import ui.adapter.delegate.ItemListAdapter;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.LazyKt;

import app.databinding.DiagnosisBinding;

import app.diagnosis.DiagnosisFragmentBase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import presentation.observer.ListObserver;
import presentation.observer.NavigationObserver;

import app.dialogs.AppUtils;
import kotlin.LazyThreadSafetyMode;

public final class DiagnosisFragment extends DiagnosisFragmentBase {
    public final ViewModelLazy viewModelLazy;

    public DiagnosisFragment() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The three providers share this one lazy, so the owner is resolved once. NONE skips
        // synchronization, which assumes every access comes from a single thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Nothing is created here: the view model is fetched or built on the first getViewModel
        // call, which needs the fragment's store to be available.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiagnosisViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container. The cast assumes the layout produces a
        // DiagnosisBinding.
        DiagnosisBinding diagnosisBindingInflate = (DiagnosisBinding) DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_diagnosis, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(diagnosisBindingInflate, "inflate(inflater, container, false)");
        return diagnosisBindingInflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final DiagnosisViewModel viewModel = getViewModel();
        ComponentActivity activity = getActivity();
        OnBackPressedDispatcher onBackPressedDispatcher;
        // Without an activity no back handler is registered. The callback is tied to the view
        // lifecycle owner, so it goes away with the view.
        if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedCallback(viewModel));
        }
        // Each handler is bound to the view model instance resolved at this point, so its calls go
        // straight to that instance.
        DiagnosisClickHandler diagnosisClickHandler = new DiagnosisClickHandler(getViewModel());
        CustomChangedHandler customChangedHandler = new CustomChangedHandler(getViewModel());

        // Shows or hides the soft keyboard for the editor view and stores the visibility in the view model.
        final class KeyboardToggleHandler extends Lambda implements Function2 {
            KeyboardToggleHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                View editorView = (View) first;
                // Unboxing a null second argument would throw NullPointerException.
                boolean visible = (Boolean) second;
                DiagnosisFragment fragment = DiagnosisFragment.this;
                if (visible) {
                    AppUtils.showKeyboard(fragment, editorView);
                } else {
                    // Hiding works through the editor's window token, while showing uses the view
                    // directly.
                    IBinder windowToken = editorView.getWindowToken();
                    AppUtils.hideKeyboardFromWindow(fragment, windowToken);
                }
                // The flag is set after either request, so it records the last request, not a
                // measured keyboard state.
                fragment.getViewModel().keyboardVisible.setValue(visible);
                return Unit.INSTANCE;
            }
        }
        KeyboardToggleHandler keyboardToggleHandler = new KeyboardToggleHandler();
        // There are three delegates, one per row kind, and each predicate decides which items its
        // delegate renders. The editor delegate receives the save, text-change and keyboard
        // handlers, and the diff callback lets the adapter work out which rows changed between
        // lists.
        final ItemListAdapter itemListAdapter = new ItemListAdapter(new DiagnosisItemDiffCallback(), new AdapterDelegate[]{new DslViewBindingListAdapterDelegate(DiagnosisTitleDelegateInflater.instance, DiagnosisDetailPredicate.instance, DiagnosisEmptyBinder.instance, DiagnosisDetailParentInflater.instance), new DslViewBindingListAdapterDelegate(DiagnosisDetailInflater.instance, DiagnosisTitlePredicate.instance, new DiagnosisItemDelegate(diagnosisClickHandler), DiagnosisTitleInflater.instance), new DslViewBindingListAdapterDelegate(DiagnosisEditorInflater.instance, DiagnosisItemPredicate.instance, new DiagnosisEditorDelegate(new SaveClickHandler(getViewModel()), customChangedHandler, keyboardToggleHandler), DiagnosisParentInflater.instance)});
        DiagnosisBinding binding = (DiagnosisBinding) this.binding;
        // With no binding, list setup and layout binding are skipped, but the observers below
        // still register.
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(getViewModel());
            RecyclerView diagnosisList = binding.diagnosisList;
            // The item animator is removed, so a toggled row is redrawn in place without a change
            // animation.
            diagnosisList.setItemAnimator(null);
            diagnosisList.addItemDecoration(new ListDividerDecoration(requireContext()));
            diagnosisList.setLayoutManager(new LinearLayoutManager(requireContext()));
            diagnosisList.setAdapter(itemListAdapter);
        }
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and do not pile up across view recreations.
        getViewModel().items.observe(getViewLifecycleOwner(), new ListObserver(itemListAdapter, 2));
        getViewModel().navigation.observe(getViewLifecycleOwner(), new NavigationObserver(this, 11));
    }

    /**
     * Each call reads the lazy; only the first one resolves the view model from the fragment's
     * store.
     */
    public final DiagnosisViewModel getViewModel() {
        return (DiagnosisViewModel) this.viewModelLazy.getValue();
    }
}
