/*
 * Holds the vitamin K screen's bottom bar, background overlay and list plus its view model
 * variable. It gets the binding from DataBindingUtil, either by inflating fragment_vitamin_k or by
 * wrapping a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel;

import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_vitamin_k: bottom bar, overlay, list and the view model variable.
 */
public abstract class FragmentCyraRelBinding extends ViewDataBinding {
    public final View bottomBar;
    public final View backgroundOverlay;
    public final RecyclerView list;
    public CyraRelViewModel viewModel;

    /**
     * The observable field count is supplied by the subclass and passed straight to
     * ViewDataBinding.
     */
    public FragmentCyraRelBinding(Object bindingComponent, View root, int localFieldCount, View bottomBar, View backgroundOverlay, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.backgroundOverlay = backgroundOverlay;
        this.list = list;
    }

    public abstract void setViewModel(CyraRelViewModel viewModel);

    public static FragmentCyraRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vitamin_k, parent, attachToParent);
    }

    public static FragmentCyraRelBinding bind(View view) {
        // The result is cast to this type at the call, so a view from another layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
