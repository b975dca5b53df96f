/*
 * Binds the profile tab views to a TabProfileViewModel. setViewModel, a change of the view model's
 * state LiveData and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the current ViewState and
 * writes the title, description, device name and disconnect button visibility from it. It attaches
 * the six click listeners only on a full invalidation; each listener carries this binding as its
 * host and a number from 1 to 6 naming its button.
 */
package app.databinding2;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import app.tabprofile.click.TabProfileClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;

import inrange.feature.tabprofile.TabProfileViewModel;

import ui.state.ViewState;

public final class TabProfileBindingImpl extends TabProfileBindingBase implements TabProfileClickListener.Host {
  /**
   * Maps layout view ids to slots 10 to 23 of the array that mapBindings fills, so the constructor
   * can read views found by id, such as bg_top at 10 and bg_bottom at 14, by index.
   */
  public static final SparseIntArray sViewsWithIds;
  /** The bound view model, read by the click listeners. */
  public TabProfileViewModel viewModel;
  public final TabProfileClickListener mCallback1;
  public final TabProfileClickListener mCallback2;
  public final TabProfileClickListener mCallback3;
  public final TabProfileClickListener mCallback4;
  public final TabProfileClickListener mCallback5;
  public final TabProfileClickListener mCallback6;
  /**
   * Bits: 0x1 means the state value changed, 0x2 the view model was replaced, 0x4 a full
   * invalidation. The field starts as all ones, but invalidateAll in the constructor overwrites it
   * with 0x4.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    TabProfileBindingImpl.sViewsWithIds.put(R.id.bg_top,10);
    TabProfileBindingImpl.sViewsWithIds.put(com.google.firebase.ktx.R.id.title,11);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.device_img,12);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.top_bg_margin,13);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.bg_bottom,14);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.img_data,15);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.fwd_data,16);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.subtitle_data,17);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.divider_data,18);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.img_record,19);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.divider_record,20);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.img_about,21);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.divider_about,22);
    TabProfileBindingImpl.sViewsWithIds.put(R.id.img_mail,23);
  }
  public TabProfileBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    // mapBindings walks the view tree and returns an array of 24 views, indexed by binding tag or
    // by the slot given in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private TabProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[14], (View) bindings[10], (MaterialButton) bindings[8]
              , (MaterialButton) bindings[5], (MaterialButton) bindings[1], (MaterialButton) bindings[9]
              , (MaterialButton) bindings[7], (MaterialButton) bindings[4], (TextView) bindings[3]
              , (TextView) bindings[2], (TextView) bindings[6]);
    final ScrollView mboundView0;
      // The binding tags on these views are only needed by mapBindings, so they are cleared once
      // the views are mapped.
      supportEmail.setTag((Object)null);
      dividerAbout.setTag((Object)null);
      dividerData.setTag((Object)null);
      dividerRecord.setTag((Object)null);
      sendLog.setTag((Object)null);
      disconnectDevice.setTag((Object)null);
      deviceDescription.setTag((Object)null);
      title.setTag((Object)null);
      mboundView0 = (ScrollView) bindings[0];
      mboundView0.setTag((Object)null);
      tvDeviceName.setTag((Object)null);
      // Storing the binding under R.id.dataBinding on the root lets data binding find this binding
      // again from the root view.
      root.setTag(R.id.dataBinding, ( this ));
      // Button numbers as attached in executeBindings: 1 dividerData, 2 disconnectDevice, 3
      // dividerAbout, 4 sendLog, 5 supportEmail, 6 dividerRecord.
      mCallback5 = new TabProfileClickListener(this, 5);
      mCallback3 = new TabProfileClickListener(this, 3);
      mCallback1 = new TabProfileClickListener(this, 1);
      mCallback6 = new TabProfileClickListener(this, 6);
      mCallback4 = new TabProfileClickListener(this, 4);
      mCallback2 = new TabProfileClickListener(this, 2);
      // Sets 0x4 so that the first executeBindings attaches the click listeners and fills the
      // texts.
      invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change arriving during this pass
    // sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TabProfileViewModel vm = mViewModel;
    java.lang.String vmStateV2Name = null;
    java.lang.String vmStateIsDeviceConnectedDescription = null;
    java.lang.String vmStateIsDeviceConnectedTitle = null;
    ViewState vmStateGetValue = null;
    LiveData vmState = null;
    boolean vmStateIsDeviceConnected = false;

    // Any of the three bits refreshes the state-driven views; a null view model or a null state
    // value leaves connected false and name null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
          // read vm.state
          vmState = vm.state;
        }
        // Registers the state LiveData as local field 0 so that its updates come back through
        // onFieldChange; running this on every pass lets a new view model's LiveData take the
        // place of the old one.
        updateLiveDataRegistration(0, vmState);

        if (vmState != null) {
          // read vm.state.getValue()
          vmStateGetValue = (ViewState) vmState.getValue();
        }
        if (vmStateGetValue != null) {
          // read vm.state.getValue().isDeviceConnected
          vmStateIsDeviceConnected = vmStateGetValue.isDeviceConnected;
          // read vm.state.getValue().name
          vmStateV2Name = vmStateGetValue.name;
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(vmStateIsDeviceConnected) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }
        // Example: a ViewState with isDeviceConnected true gives device_connected_title and
        // device_connected_description and shows the disconnect button; false, or no state yet,
        // gives to_connect_device and device_inrange_full_name and hides it.
        vmStateIsDeviceConnectedTitle = ((vmStateIsDeviceConnected) ? (this.title.getResources().getString(R.string.device_connected_title)) : (this.title.getResources().getString(R.string.to_connect_device)));
        vmStateIsDeviceConnectedDescription = ((vmStateIsDeviceConnected) ? (this.deviceDescription.getResources().getString(R.string.device_connected_description)) : (this.deviceDescription.getResources().getString(R.string.device_inrange_full_name)));
    }
    // Listeners are attached only when 0x4 is set, and only invalidateAll sets it; after
    // setViewModel alone (0x2) the listeners attached earlier stay in place.
    if ((dirtyFlags & 0x4L) != 0) {
      AppUiUtils.setClickListener(this.supportEmail, mCallback5);
      AppUiUtils.setClickListener(this.dividerAbout, mCallback3);
      AppUiUtils.setClickListener(this.dividerData, mCallback1);
      AppUiUtils.setClickListener(this.dividerRecord, mCallback6);
      AppUiUtils.setClickListener(this.sendLog, mCallback4);
      AppUiUtils.setClickListener(this.disconnectDevice, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        AppUiUtils.setVisibleIf(this.disconnectDevice,vmStateIsDeviceConnected);
      TextViewBindingAdapter.setText(this.deviceDescription, vmStateIsDeviceConnectedDescription);
      TextViewBindingAdapter.setText(this.title, vmStateIsDeviceConnectedTitle);
      // The device name is set to null text when there is no state, because the local variable
      // starts as null.
      TextViewBindingAdapter.setText(this.tvDeviceName, vmStateV2Name);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set counts as pending, including one set while a pass is running.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, so bits set earlier are replaced by 0x4; the 0x7 mask still
      // covers 0x4, so the text updates run anyway.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the state LiveData registered in executeBindings, is observed;
        // returning true asks for a rebind.
        return onChangeViewModelState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(LiveData ViewModel_state, int fieldId) {
    // 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 falls inside the 0x7 mask, so the next pass rereads the state.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(TabProfileViewModel ViewModel) {
    // Both fields hold the same model: executeBindings reads mViewModel, and the click listeners
    // read viewModel.
    this.mViewModel = ViewModel;
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is left alone and reported as not handled.
        if (BR.viewModel == variableId) {
            setViewModel((TabProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
