/*
 * Abstract data binding base holding the next-date screen's views (buttons, a calendar, texts, an
 * icon, a content group and a footer) together with its view model, which concrete subclasses set
 * through setViewModel. All view references are final and fixed at construction, so a subclass
 * must pass every mapped view into this constructor, in the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

public abstract class InrNextDateBinding extends ViewDataBinding {
   public InrNextDateViewModel viewModel;
   public static final int NO_INDEX;
   public final MaterialButton skipButton;
   public final MaterialButton nextButton;
   public final MaterialButton backButton;
   public final MaterialButton closeButton;
   public final CalendarView calendarView;
   public final MaterialButton confirmButton;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView iconImage;
   public final TextView descriptionText;
   public final Group contentGroup;
   public final TextView footerText;

   static {
      NO_INDEX = 0;
   }

   abstract public void setViewModel (InrNextDateViewModel viewModel);

   public InrNextDateBinding (Object d, View v, MaterialButton skipButton, MaterialButton nextButton, MaterialButton backButton, MaterialButton closeButton, CalendarView calendarView, MaterialButton confirmButton, TextView titleText, TextView subtitleText, ImageView iconImage, TextView descriptionText, Group contentGroup, TextView footerText) {
      // The 1 given to the base constructor reserves one observable local field slot for a
      // subclass to register and handle in onFieldChange.
      super(d, v, 1);
      this.skipButton = skipButton;
      this.nextButton = nextButton;
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.calendarView = calendarView;
      this.confirmButton = confirmButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.descriptionText = descriptionText;
      this.contentGroup = contentGroup;
      this.footerText = footerText;
   }
}
