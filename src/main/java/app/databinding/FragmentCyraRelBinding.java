package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.guide.vitamin_k.CyraRelViewModel;

import com.medlinks.lantedex.R;

/**
 * Base binding of fragment_vitamin_k: search field, button, bottom bar, overlay, list and the view model variable.
 */
public abstract class FragmentCyraRelBinding extends ViewDataBinding {
    public final EditText search;
    public final MaterialButton clickBg;
    public final View bottomBar;
    public final View backgroundOverlay;
    public final RecyclerView list;
    public CyraRelViewModel viewModel;

    public FragmentCyraRelBinding(Object bindingComponent, View root, int localFieldCount, EditText search, MaterialButton clickBg, View bottomBar, View backgroundOverlay, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
        this.clickBg = clickBg;
        this.bottomBar = bottomBar;
        this.backgroundOverlay = backgroundOverlay;
        this.list = list;
    }

    public abstract void setViewModel(CyraRelViewModel viewModel);

    public static FragmentCyraRelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vitamin_k, parent, attachToParent);
    }

    public static FragmentCyraRelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
