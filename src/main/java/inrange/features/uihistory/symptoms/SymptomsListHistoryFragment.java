package inrange.features.uihistory.symptoms;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.fragment.BaseHiltFragment;
import app.base.fragment.DispatchingObserver;
import app.inrange.symptoms.SymptomsListViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The symptoms checklist opened from a history day (to_symptomsListHistoryFragment). Its result,
 * the checked symptoms, goes back to the day details under SELECTED_SYMPTOMS_KEY
 * (DispatchingObserver kind 0).
 */
public final class SymptomsListHistoryFragment extends BaseHiltFragment {
    public static final int NO_VALUE = 0;

    public final Lazy viewModelLazy;

    public SymptomsListHistoryFragment() {
        // Scoped to this fragment; the navigation arguments reach the view model's SavedStateHandle.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SymptomsListHistoryViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public final SymptomsListViewModel getViewModel() {
        return (SymptomsListHistoryViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getViewModel().events.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 0));
    }
}
