/*
 * Declares the data-binding base for the lock layout. The subclass that DataBindingUtil creates
 * fills the view fields through this constructor and sets the view model variable. The static
 * factories only pass the activity_lock layout on to DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

import com.medlinks.lantedex.R;

/**
 * Base binding of activity_lock: the pills wheel, the three choice areas, the choose button and the view model variable.
 */
public abstract class LockActivityBinding extends ViewDataBinding {
    public final VolPillsLayout wheelView;
    public final View leftArea;
    public final View centerArea;
    public final View rightArea;
    public final ImageView chooseBtn;
    public ViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks.
     */
    public LockActivityBinding(Object bindingComponent, View root, int localFieldCount, VolPillsLayout wheelView, View leftArea, View centerArea, View rightArea, ImageView chooseBtn) {
        super(bindingComponent, root, localFieldCount);
        this.wheelView = wheelView;
        this.leftArea = leftArea;
        this.centerArea = centerArea;
        this.rightArea = rightArea;
        this.chooseBtn = chooseBtn;
    }

    public abstract void setViewModel(ViewModel viewModel);

    /**
     * When attachToParent is true, the inflated root is added to parent, so parent must not be
     * null in that case.
     */
    public static LockActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lock, parent, attachToParent);
    }

    public static LockActivityBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_lock, null, false);
    }

    /**
     * The view must be the root of an inflated activity_lock layout.
     */
    public static LockActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
