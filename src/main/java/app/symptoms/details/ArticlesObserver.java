/*
 * Observes symptom details state and keeps the details list in step with it. The adapter sits in a
 * shared Ref holder, so every reader of that holder sees the adapter currently in use. Whenever
 * the state's items differ from the adapter's, it builds a new adapter and stores it in the
 * holder, then sets it on the list. The new adapter gets the view's context, the new items, and a
 * click handler bound to the fragment's view model.
 */
package app.symptoms.details;

import app.symptom.SymptomDetailsState;
import app.symptom.ItemSymptomDetailsState;
import app.databinding.SymptomsDetailsBinding;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsFragment;
import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel;

import app.ui.symptoms.SymptomDetailsAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ArticlesObserver implements Observer {
    public final Ref.ObjectRef<SymptomDetailsAdapter> adapter;
    public final SymptomsDetailsBinding binding;
    public final SymptomsDetailsFragment fragment;
    public final View view;

    public ArticlesObserver(Ref.ObjectRef<SymptomDetailsAdapter> objectRef, View view, SymptomsDetailsFragment symptomsDetailsFragment, SymptomsDetailsBinding symptomsDetailsBinding) {
        this.adapter = objectRef;
        this.view = view;
        this.fragment = symptomsDetailsFragment;
        this.binding = symptomsDetailsBinding;
    }

    // Rebuilds the list adapter only when the shown items change.
    @Override
    public void onChanged(Object observable) {
        SymptomDetailsState state = (SymptomDetailsState) observable;
        int i = SymptomsDetailsFragment.STABLE;
        Intrinsics.checkNotNullParameter(this.adapter, "$adapter");
        Intrinsics.checkNotNullParameter(this.view, "$view");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.binding, "$this_bind");
        // A null state is ignored and leaves the current adapter in place.
        if (state != null) {
            SymptomDetailsAdapter symptomDetailsAdapter = (SymptomDetailsAdapter) this.adapter.element;
            // With no adapter yet, currentItems is null, so any non-null items list builds the
            // first adapter.
            List<ItemSymptomDetailsState> currentItems = symptomDetailsAdapter != null ? symptomDetailsAdapter.states : null;
            List<ItemSymptomDetailsState> newItems = state.items;
            // List equality compares elements, so a new but equal list does not rebuild the
            // adapter.
            if (!Intrinsics.areEqual(currentItems, newItems)) {
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                SymptomsDetailsViewModel viewModel = this.fragment.getViewModel();
                // A fresh handler on each rebuild, bound to the view model the fragment returns at
                // that moment.
                ArticleClickHandler handler = new ArticleClickHandler(viewModel);
                SymptomDetailsAdapter adapter = new SymptomDetailsAdapter(context, newItems, handler);
                // Stored before setAdapter so the next comparison uses these items.
                this.adapter.element = adapter;
                this.binding.symptomsList.setAdapter(adapter);
            }
        }
    }
}
