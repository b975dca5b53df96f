/*
 * Holds the views of the profile tab and the current TabProfileViewModel for a concrete binding.
 * The subclass passes the views in through the constructor and stores the model in mViewModel when
 * setViewModel is called, and getViewModel only returns that field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import inrange.feature.tabprofile.TabProfileViewModel;

public abstract class TabProfileBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final View bgBottom;
  public final View bgTop;
  public final MaterialButton supportEmail;
  public final MaterialButton dividerAbout;
  public final MaterialButton dividerData;
  public final MaterialButton dividerRecord;
  public final MaterialButton sendLog;
  public final MaterialButton disconnectDevice;
  public final TextView deviceDescription;
  public final TextView title;
  public final TextView tvDeviceName;
  /**
   * Null until setViewModel runs; the subclass treats a null model as a device that is not
   * connected.
   */
  public TabProfileViewModel mViewModel;

  public TabProfileBindingBase(Object _bindingComponent, View _root,
                                  View bgBottom, View bgTop, MaterialButton supportEmail,
                                  MaterialButton dividerAbout, MaterialButton dividerData,
                                  MaterialButton dividerRecord, MaterialButton sendLog,
                                  MaterialButton disconnectDevice, TextView deviceDescription, TextView title,
                                  TextView tvDeviceName) {
    // The 1 tells ViewDataBinding to reserve one observed field, the slot the subclass uses for
    // the view model's state LiveData.
    super(_bindingComponent, _root, 1);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.supportEmail = supportEmail;
    this.dividerAbout = dividerAbout;
    this.dividerData = dividerData;
    this.dividerRecord = dividerRecord;
    this.sendLog = sendLog;
    this.disconnectDevice = disconnectDevice;
    this.deviceDescription = deviceDescription;
    this.title = title;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setViewModel(TabProfileViewModel viewModel);

  /** The bound view model (Kotlin callers set it as the property viewModel). */
  public TabProfileViewModel getViewModel() {
    return mViewModel;
  }

  /** Inflates the profile tab layout (fragment_tab_profile) into its binding. */
  public static TabProfileBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class generated for fragment_tab_profile; with
    // attachToRoot false the inflated view is not added to root, which then only supplies layout
    // parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.medlinks.lantedex.R.layout.fragment_tab_profile, root, attachToRoot);
  }
}
