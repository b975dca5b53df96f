/*
 * View binding for a ConstraintLayout with two MaterialButtons; the constructor stores the views
 * it is given, and getRoot returns the layout.
 */
package dalrimex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DalriMexBinding implements ViewBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ConstraintLayout root;

  public DalriMexBinding(ConstraintLayout root, MaterialButton firstButton,
      MaterialButton secondButton) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
