/*
 * Holds the views of a dose or notification card for data binding: eleven views (one button, one
 * image and nine text views) are fixed in the constructor, and the subclass implements
 * setViewState to show the public viewState field in them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.notification.NotificationsSymptomState;

public abstract class PillDoseBinding extends ViewDataBinding {
  /**
   * Blank final, assigned only in the static block, so it is read at run time rather than inlined
   * as a constant.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView hintView;

  public NotificationsSymptomState viewState;

  public PillDoseBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, TextView titleView, ImageView iconView, TextView valueView,
      TextView labelView, TextView summaryView, TextView detailView, TextView extraView,
      TextView footerView, TextView secondaryView, TextView hintView) {
    // No observable slots are reserved, so changes inside a state object reach the views only when
    // setViewState is called again.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.iconView = iconView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.summaryView = summaryView;
    this.detailView = detailView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.secondaryView = secondaryView;
    this.hintView = hintView;
  }

  public abstract void setViewState(@Nullable NotificationsSymptomState viewState);
}
