/*
 * Declares the data-binding holder for a schedule row bound to one DateViewData, keeping its
 * action button, divider, content group and six labels as fields. inflate creates the row from the
 * item_inr_schedule layout, and a subclass applies item to the views when setItem schedules a
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.viewdata.DateViewData;

import com.google.android.material.button.MaterialButton;

public abstract class SectionItemBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Holds the bound row data; setItem is the declared way to change it.
     */
    public DateViewData item;
    public final MaterialButton actionButton;
    public final TextView centerLabel;
    public final Group contentGroup;
    public final View divider;
    public final TextView footerLabel;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final TextView subtitleLabel;
    public final TextView titleLabel;

    static {
        NONE = 0;
    }

    public SectionItemBinding(Object bindingComponent, View root, MaterialButton actionButton2, View divider2, Group contentGroup2, TextView titleLabel2, TextView subtitleLabel2, TextView leftLabel2, TextView centerLabel2, TextView rightLabel2, TextView footerLabel2) {
        // Zero observed local fields, so changes inside viewData need a new setItem call.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton2;
        this.divider = divider2;
        this.contentGroup = contentGroup2;
        this.titleLabel = titleLabel2;
        this.subtitleLabel = subtitleLabel2;
        this.leftLabel = leftLabel2;
        this.centerLabel = centerLabel2;
        this.rightLabel = rightLabel2;
        this.footerLabel = footerLabel2;
    }

    public abstract void setItem(DateViewData item);

    public static SectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding generated for that layout, so the layout
        // must produce a SectionItemBinding or the assignment fails with ClassCastException.
        // attachToParent works as in LayoutInflater.inflate.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.item_inr_schedule, parent, attachToParent);
    }
}
