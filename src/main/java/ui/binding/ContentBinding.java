/*
 * Declares the data binding for the symptoms list screen: the two buttons, the title and the list
 * taken from the layout, plus a view model slot that a generated subclass observes. inflate builds
 * the concrete binding from that screen's layout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inrange.symptoms.SymptomsListViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton backButton;

    /**
     * Assign it through setViewModel, which marks the binding dirty and queues a rebind; writing
     * the field directly does neither.
     */
    public SymptomsListViewModel viewModel;

    public final TextView titleView;

    public final MaterialButton nextButton;

    public final RecyclerView symptomsList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentBinding(Object obj, View view, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, RecyclerView recyclerView) {
        // The 1 reserves one observed-field slot, which the subclass uses for its state LiveData
        // under id 0.
        super(obj, view, 1);
        this.backButton = materialButton;
        this.titleView = textView;
        this.nextButton = materialButton2;
        this.symptomsList = recyclerView;
    }

    public abstract void setViewModel(SymptomsListViewModel symptomsListViewModel);

    public static ContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_symptoms_list, parent, attachToParent);
    }
}
