/*
 * Shows a symptom list bound to a view model that the subclass supplies. onCreate builds the
 * adapter with a click handler that forwards clicked symptom ids to the view model. onViewCreated
 * then binds the inflated ContentBinding, sets up the RecyclerView with that adapter and a
 * divider, and observes the view model's state while the view exists. getViewModel must already
 * work in onCreate.
 */
package app.inrange.symptoms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presentation.observers.ObserverDispatcher;
import base.BaseFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import symptoms.ui.DividerDecoration;
import symptoms.ui.SymptomAdapter;
import ui.binding.ContentBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SymptomsListFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public SymptomAdapter adapter;

    /**
     * Turns the view model's onSymptomClick(long) into a one-argument function for the adapter;
     * the argument must be a Number and is read as a long.
     */
    public static final class SymptomClickHandler
            extends FunctionReferenceImpl
            implements Function1 {
        public SymptomClickHandler(SymptomsListViewModel symptomsListViewModel) {
            super(1, symptomsListViewModel, SymptomsListViewModel.class, "onSymptomClick", "onSymptomClick(J)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            ((SymptomsListViewModel) this.receiver).onSymptomClick(((Number) obj).longValue());
            return Unit.INSTANCE;
        }
    }


    public abstract SymptomsListViewModel getViewModel();


    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ContentBinding inflate = ContentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onViewCreated, which reads this adapter; each onCreate makes a new
        // adapter.
        adapter = new SymptomAdapter(new SymptomClickHandler(getViewModel()));
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding viewBinding = this.binding;
        // With no binding the list is not set up, but the state is still observed below.
        if (viewBinding != null) {
            ContentBinding contentBinding = (ContentBinding) viewBinding;
            contentBinding.setLifecycleOwner(getViewLifecycleOwner());
            contentBinding.setViewModel(getViewModel());
            RecyclerView recyclerView = contentBinding.symptomsList;
            Context context = getContext();

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            SymptomAdapter symptomAdapter = this.adapter;
            if (symptomAdapter == null) {
                // Throws when onCreate has not set the adapter, so the null assignment after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                symptomAdapter = null;
            }
            recyclerView.setAdapter(symptomAdapter);
            // With no item animator, list updates redraw without change animations.
            recyclerView.setItemAnimator(null);
            // requireContext throws IllegalStateException when the fragment is not attached.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            recyclerView.addItemDecoration(new DividerDecoration(requireContext));
        }
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        getViewModel().getState().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 20));
    }
}
