/*
 * Holds the views of the handbook tab for a generated data binding: two background views, ten
 * MaterialButtons, a ScrollView and a phone TextView, all final once the constructor runs. A
 * concrete subclass implements setViewModel and keeps the model in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.main.handbook.HandbookTabViewModel;

public abstract class HandbookTabBindingBase extends ViewDataBinding {

    public HandbookTabViewModel mViewModel;
    public static final int DEFAULT_INDEX;

    public final MaterialButton denaryButton;
    public final MaterialButton nonaryButton;
    public final MaterialButton octonaryButton;
    public final MaterialButton primaryButton;
    public final MaterialButton quaternaryButton;
    public final MaterialButton quinaryButton;
    public final View bgBottom;
    public final ScrollView scrollView;
    public final MaterialButton secondaryButton;
    public final MaterialButton senaryButton;
    public final MaterialButton septenaryButton;
    public final View bgTop;
    public final MaterialButton tertiaryButton;
    public final TextView phone;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Argument order matters: view2 becomes bgBottom, view3 becomes bgTop, and the ten buttons
     * fill primary through denary in sequence, ending with scrollView and phone.
     */
    public HandbookTabBindingBase(Object obj, View view, View view2, View view3, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, MaterialButton materialButton8, MaterialButton materialButton9, MaterialButton materialButton10, ScrollView scrollView, TextView textView) {
        // DEFAULT_INDEX, 0, is the local field count, so this base tracks no observable fields.
        super(obj, view, DEFAULT_INDEX);
        this.bgBottom = view2;
        this.bgTop = view3;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.quaternaryButton = materialButton4;
        this.quinaryButton = materialButton5;
        this.senaryButton = materialButton6;
        this.septenaryButton = materialButton7;
        this.octonaryButton = materialButton8;
        this.nonaryButton = materialButton9;
        this.denaryButton = materialButton10;
        this.scrollView = scrollView;
        this.phone = textView;
    }

    public abstract void setViewModel(HandbookTabViewModel handbookTabViewModel);
}
