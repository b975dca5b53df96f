/*
 * Declares the abstract binding for the notifications tab layout, holding its empty-state group,
 * list and image views plus the bound view model. The inflate helper creates the concrete binding
 * through DataBindingUtil from R.layout.fragment_notifications_tab, and subclasses supply the view
 * model and gender setters.
 */
package app.databinding;

import com.medlinks.lantedex.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

public abstract class NotificationsTabBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public NotificationsTabViewModel mViewModel;
    public Boolean mGender;
    public final Group groupContainer;
    public final RecyclerView recyclerView;
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationsTabBinding2(Object component, View root, Group groupContainer, RecyclerView recyclerView, ImageView imageView) {
        // The trailing 0 is the number of observable local fields, so this base class registers
        // none.
        super(component, root, 0);
        this.groupContainer = groupContainer;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(NotificationsTabViewModel viewModel);

    public abstract void setGender(Boolean gender);

    public NotificationsTabViewModel getViewModel() {
        return mViewModel;
    }

    /** Shows the empty-state group (the image) only while the list has no items. */
    public void setNotificationsEmpty(Boolean empty) {
        // Any value other than TRUE, null included, hides the group with GONE rather than
        // INVISIBLE.
        groupContainer.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
    }

    public static NotificationsTabBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to parent; the returned
        // binding wraps that root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_tab, parent, attachToParent);
    }
}
