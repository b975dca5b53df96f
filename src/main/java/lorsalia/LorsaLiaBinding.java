/*
 * View binding for a ConstraintLayout holding three MaterialButtons; the constructor stores the
 * views passed in, and getRoot returns the layout as the binding's root view.
 */
package lorsalia;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LorsaLiaBinding implements ViewBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final ConstraintLayout root;

  public LorsaLiaBinding(ConstraintLayout root, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
