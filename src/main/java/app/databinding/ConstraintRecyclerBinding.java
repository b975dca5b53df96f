package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of a screen made of a back button and a list (fragment_reg_diagnosis): the fragment finds the
 * views and hands them in.
 */
public final class ConstraintRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final RecyclerView drugList;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, MaterialButton button, RecyclerView drugList) {
        this.rootView = rootView;
        this.button = button;
        this.drugList = drugList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
