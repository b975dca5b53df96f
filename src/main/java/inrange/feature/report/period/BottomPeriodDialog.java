/*
 * Builds the view binding for a dialog with one-month, three-month, six-month and all-time rows
 * plus a cancel button, then wires their clicks. createBinding inflates the layout and looks up
 * each required child in a fixed order. It returns a DialogPeriodBinding only when every lookup
 * succeeds; otherwise it throws, naming the first view it could not find. onViewCreated then reads
 * the binding held by the base class and attaches one shared click listener to the five kept
 * views.
 */
package inrange.feature.report.period;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import databinding.DialogPeriodBinding;
import app.period.BottomPeriodDialogBase;
import app.ui.addresult.BindingClickListener;
import app.dialogs.AppUiUtils;

public final class BottomPeriodDialog extends BottomPeriodDialogBase {
   public BottomPeriodDialog() {
   }

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToRoot is false, so the container only supplies layout parameters and the caller
      // decides when the view is added.
      View root = inflater.inflate(R.layout.dialog_period, container, false);
      // id of the view being looked up, reported when it is missing
      int id = R.id.allTime;
      // Each step sets id before its lookup, so on failure id names the first missing view: with
      // allTime present but allTimeDivider absent, id ends as allTimeDivider and the message
      // reports that view.
      TextView allTime = (TextView) AppUiUtils.findViewByIdRecursive(root, R.id.allTime);
      if (allTime != null) {
         id = R.id.allTimeDivider;
         // The dividers are only checked for presence; they are not passed into the binding.
         if (AppUiUtils.findViewByIdRecursive(root, R.id.allTimeDivider) != null) {
            id = R.id.cancelBtn;
            MaterialButton cancelButton = (MaterialButton) AppUiUtils.findViewByIdRecursive(root, R.id.cancelBtn);
            if (cancelButton != null) {
               id = R.id.oneMonth;
               TextView oneMonth = (TextView) AppUiUtils.findViewByIdRecursive(root, R.id.oneMonth);
               if (oneMonth != null) {
                  id = R.id.sixMonths;
                  TextView sixMonths = (TextView) AppUiUtils.findViewByIdRecursive(root, R.id.sixMonths);
                  if (sixMonths != null) {
                     id = R.id.sixMonthsDivider;
                     if (AppUiUtils.findViewByIdRecursive(root, R.id.sixMonthsDivider) != null) {
                        id = R.id.threeMonths;
                        TextView threeMonths = (TextView) AppUiUtils.findViewByIdRecursive(root, R.id.threeMonths);
                        if (threeMonths != null) {
                           id = R.id.threeMonthsDivider;
                           if (AppUiUtils.findViewByIdRecursive(root, R.id.threeMonthsDivider) != null) {
                              // The root is cast to ConstraintLayout, so a layout with any other
                              // root type fails here with a ClassCastException.
                              return new DialogPeriodBinding((ConstraintLayout) root, allTime, cancelButton, oneMonth, sixMonths, threeMonths);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      // A missing view is reported by throwing rather than by returning null, so callers never
      // receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewBinding binding = this.binding;
      // Without a binding no listener is attached, and the rows stay inert.
      if (binding != null) {
         DialogPeriodBinding dialogPeriodBinding = (DialogPeriodBinding) binding;
         // One listener instance, built with the binding and this dialog, serves all five views.
         BindingClickListener listener = new BindingClickListener(4, dialogPeriodBinding, this);
         dialogPeriodBinding.oneMonthView.setOnClickListener(listener);
         dialogPeriodBinding.threeMonthsView.setOnClickListener(listener);
         dialogPeriodBinding.sixMonthsView.setOnClickListener(listener);
         dialogPeriodBinding.allTimeView.setOnClickListener(listener);
         dialogPeriodBinding.cancelButton.setOnClickListener(listener);
      }

   }

   public static final int $stable = 0;
}
