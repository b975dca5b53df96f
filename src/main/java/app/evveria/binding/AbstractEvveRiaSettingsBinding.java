/*
 * Declares the abstract data-binding class for the transmit-settings screen. It keeps final
 * references to three buttons, a hint text, a step label, a step image and a description text,
 * plus the view model that subclasses bind. `inflate` goes through `DataBindingUtil`, so the
 * concrete binding that the library maps to the layout is what comes back.
 */
package app.evveria.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.features.evveria.settings.EvveRiaSettingsViewModel;

public abstract
class AbstractEvveRiaSettingsBinding extends ViewDataBinding {
    public AbstractEvveRiaSettingsBinding(Object _bindingComponent, View _root, MaterialButton backButton, MaterialButton actionButton, MaterialButton nextButton, TextView hintText, TextView stepLabel, ImageView stepImage, TextView descriptionText) {
        // The 1 is the count of observable local fields. The implementation registers its one
        // `LiveData` at index 0.
        super(_bindingComponent, _root, 1);

        this.backButton = backButton;
        this.actionButton = actionButton;
        this.nextButton = nextButton;
        this.hintText = hintText;
        this.stepLabel = stepLabel;
        this.stepImage = stepImage;
        this.descriptionText = descriptionText;
    }

    public final MaterialButton backButton;
    public final MaterialButton actionButton;
    public final MaterialButton nextButton;

    public final TextView hintText;
    public final TextView stepLabel;
    public final ImageView stepImage;
    public final TextView descriptionText;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(EvveRiaSettingsViewModel viewModel);

    /**
     * `DataBindingUtil` picks the generated binding for this layout resource. The cast to this
     * type is unchecked, so the layout must map to a subclass.
     */
    public static AbstractEvveRiaSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_transmit_settings, parent, attachToParent);
    }

    public EvveRiaSettingsViewModel viewModel;

    public static final int NONE = 0;
}
