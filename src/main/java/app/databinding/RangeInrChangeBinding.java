/*
 * Abstract base binding holding the cancel, confirm and minus buttons, a value text and a
 * RangeInrChangeViewModel; a concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.profile.reange_inr_change.RangeInrChangeViewModel;

public abstract class RangeInrChangeBinding extends ViewDataBinding {
   public static final int DEFAULT_STATE = 0;
   public final MaterialButton cancelButton;
   public final MaterialButton confirmButton;
   public final MaterialButton minusButton;
   public RangeInrChangeViewModel viewModel;
   public final TextView valueText;

   public RangeInrChangeBinding(Object bindingComponent, View root, MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton minusButton, TextView valueText) {
      // The 1 passed to the superclass is the count of observable local fields a subclass can
      // register.
      super(bindingComponent, root, 1);
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.minusButton = minusButton;
      this.valueText = valueText;
   }

   public abstract void setViewModel(RangeInrChangeViewModel viewModel);
}
