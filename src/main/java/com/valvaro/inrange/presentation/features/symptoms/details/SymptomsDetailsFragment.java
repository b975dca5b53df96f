package com.valvaro.inrange.presentation.features.symptoms.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SymptomsDetailsBinding;
import app.symptoms.details.ArticlesObserver;
import app.symptoms.details.HiltDetailsFragment;
import app.ui.symptoms.SymptomDetailsAdapter;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import presentation.observer.NavigationObserver;

/**
 * The symptoms chosen for one day (the date argument), each with its description; the critical
 * ones link to their article. The view model's events (dismiss, cancel, article, another date) go
 * through NavigationObserver kind 18.
 */
public final class SymptomsDetailsFragment extends HiltDetailsFragment<SymptomsDetailsBinding> {
    public static final int STABLE = 0;

    /** Scoped to this fragment; its SavedStateHandle holds the navigation arguments. */
    public final SymptomsDetailsViewModel getViewModel() {
        return new ViewModelProvider(this).get(SymptomsDetailsViewModel.class);
    }

    @Override
    public final SymptomsDetailsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_symptoms_details, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SymptomsDetailsViewModel viewModel = getViewModel();
        SymptomsDetailsBinding binding = this.binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // The adapter is rebuilt by the observer only when the shown items change.
        Ref.ObjectRef<SymptomDetailsAdapter> adapter = new Ref.ObjectRef<>();
        viewModel.state.observe(getViewLifecycleOwner(), new ArticlesObserver(adapter, view, this, binding));
        viewModel.events.observe(getViewLifecycleOwner(), new NavigationObserver(this, 18));
    }
}
