/*
 * Holds the fifteen views of one symptom-detail row and the item variable, whose setter subclasses
 * implement. Each view is passed in already found and kept in a final field, so it stays fixed for
 * the binding's life; item is the only member that changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.symptom.ItemSymptomDetailsState;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of item_symptom_details: values, labels and advice of one symptom, with the item variable.
 */
public abstract class CriticalInfoBindingBase extends ViewDataBinding {
    public final TextView adviceLabel;
    public final MaterialButton adviceButton;
    public final TextView noteText;
    public final TextView adviceText;
    public final TextView critical;
    public final ImageView criticalIcon;
    public final View adviceDivider;
    public final TextView firstValueText;
    public final TextView firstValueLabel;
    public final TextView secondValueText;
    public final TextView secondValueLabel;
    public final TextView descriptionText;
    public final TextView thirdValueText;
    public final TextView thirdValueLabel;
    public final TextView titleText;
    /**
     * Stays null until setItem is first called.
     */
    public ItemSymptomDetailsState item;

    /**
     * Zero is passed as the observable field count, so this base watches no LiveData or
     * observable. Views are matched to parameters only by position, so they must be supplied in
     * this order.
     */
    public CriticalInfoBindingBase(Object bindingComponent, View root, TextView adviceLabel, MaterialButton adviceButton, TextView noteText, TextView adviceText, TextView critical, ImageView criticalIcon, View adviceDivider, TextView firstValueText, TextView firstValueLabel, TextView secondValueText, TextView secondValueLabel, TextView descriptionText, TextView thirdValueText, TextView thirdValueLabel, TextView titleText) {
        super(bindingComponent, root, 0);
        this.adviceLabel = adviceLabel;
        this.adviceButton = adviceButton;
        this.noteText = noteText;
        this.adviceText = adviceText;
        this.critical = critical;
        this.criticalIcon = criticalIcon;
        this.adviceDivider = adviceDivider;
        this.firstValueText = firstValueText;
        this.firstValueLabel = firstValueLabel;
        this.secondValueText = secondValueText;
        this.secondValueLabel = secondValueLabel;
        this.descriptionText = descriptionText;
        this.thirdValueText = thirdValueText;
        this.thirdValueLabel = thirdValueLabel;
        this.titleText = titleText;
    }

    /**
     * The base declares no handling of a null item, so what null means is left to each
     * implementation.
     */
    public abstract void setItem(ItemSymptomDetailsState item);

}
