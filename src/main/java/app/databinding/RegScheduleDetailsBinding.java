/*
 * Holds the views of a schedule-details screen for data binding: two buttons and a RecyclerView,
 * fixed in the constructor, plus a public viewModel field that a subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.RegScheduleDetailsViewModel;

public abstract class RegScheduleDetailsBinding extends ViewDataBinding {
  /**
   * Blank final, assigned only in the static block, so unlike INIT_MARKER it is read at run time,
   * not inlined.
   */
  public static final int DEFAULT_VALUE;
  /** The name the screen reads before inflating. */
  public static final int INIT_MARKER = 0;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView scheduleList;

  public RegScheduleDetailsViewModel viewModel;

  public RegScheduleDetailsBinding(Object _bindingComponent, View _root,
      MaterialButton addButton, MaterialButton saveButton, RecyclerView scheduleList) {
    // No observable slots are reserved, so the views change only through setViewModel.
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.saveButton = saveButton;
    this.scheduleList = scheduleList;
  }

  public abstract void setViewModel(@Nullable RegScheduleDetailsViewModel viewModel);
}
