/*
 * Holds two text views for a date range row as a view binding, with the start text view itself
 * serving as the layout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DateRangeItemBinding implements ViewBinding  {
   public final TextView startText;
   public final TextView endText;

   @Override public final View getRoot() {
      return (View)startText;
   }

   public DateRangeItemBinding (TextView start, TextView end) {
      this.startText = start;
      this.endText = end;
   }
}
