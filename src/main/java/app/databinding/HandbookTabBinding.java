/*
 * Gives the handbook tab a binding type it can inflate from fragment_handbook_tab. All views live
 * in HandbookTabBindingBase, and this class adds only the inflate factory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

/**
 * The fragment_handbook_tab binding the handbook tab inflates; the views are those of
 * HandbookTabBindingBase.
 */
public abstract class HandbookTabBinding extends HandbookTabBindingBase {

    /**
     * Forwards all sixteen arguments in the same order without storing anything, so the parent
     * defines what each position means.
     */
    public HandbookTabBinding(Object obj, View view, View view2, View view3, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, MaterialButton materialButton8, MaterialButton materialButton9, MaterialButton materialButton10, ScrollView scrollView, TextView textView) {
        super(obj, view, view2, view3, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, scrollView, textView);
    }

    public static HandbookTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to HandbookTabBinding at the call, so the layout's generated
        // binding must extend this class or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_handbook_tab, parent, attachToParent);
    }
}
