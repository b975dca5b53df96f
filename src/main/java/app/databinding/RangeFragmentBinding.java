/*
 * Base data binding for fragment_range. It keeps the list view in a final field and the view model
 * in a public field, which the abstract setViewModel fills in a concrete binding. inflate and bind
 * both go through DataBindingUtil, which returns the binding registered for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvaro.inrange.presentation.features.profile.range.RangeViewModel;

import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_range: the range list and the view model variable.
 */
public abstract class RangeFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RangeViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * concrete binding may register.
     */
    public RangeFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RangeViewModel viewModel);

    public static RangeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_range, parent, attachToParent);
    }

    public static RangeFragmentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
