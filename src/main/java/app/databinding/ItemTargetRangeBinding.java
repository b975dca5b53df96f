/*
 * View binding for one target-range list item: inflate builds the layout, finds its rangeBtn
 * button and wraps both, and getRoot returns the FrameLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import androidx.viewbinding.ViewBinding;
import app.dialogs.AppUiUtils;

public final class ItemTargetRangeBinding implements ViewBinding {
   public final MaterialButton rangeButton;
   public final FrameLayout rootView;

   public ItemTargetRangeBinding(FrameLayout rootView, MaterialButton rangeButton) {
      this.rootView = rootView;
      this.rangeButton = rangeButton;
   }

   public static ItemTargetRangeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // parent only supplies layout parameters here; the view is not attached to it.
      View view = inflater.inflate(R.layout.item_target_range, parent, false);
      MaterialButton button = (MaterialButton)AppUiUtils.findViewByIdRecursive(view, R.id.rangeBtn);
      // A missing button throws NullPointerException with the resource name of the expected id.
      if(button == null) {
         throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rangeBtn));
      } else {
         return new ItemTargetRangeBinding((FrameLayout)view, button);
      }
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
