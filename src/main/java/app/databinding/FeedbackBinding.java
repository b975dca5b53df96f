/*
 * Abstract data binding base that keeps a close button, a title and a message text view, plus a
 * view model slot that concrete subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notification.NotificationsInrState;

import com.google.android.material.button.MaterialButton;

public abstract class FeedbackBinding extends ViewDataBinding {
   public NotificationsInrState viewModel;
   public static final int NO_INDEX;
   public final MaterialButton closeButton;
   public final TextView titleText;
   public final TextView messageText;

   static {
      NO_INDEX = 0;
   }

   abstract public void setViewModel (NotificationsInrState viewModel);

   public FeedbackBinding (Object d, View v, MaterialButton closeButton, TextView titleText, TextView messageText) {
      // The 0 given to the base constructor means this binding reserves no observable field or
      // LiveData slots.
      super(d, v, 0);
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.messageText = messageText;
   }
}
