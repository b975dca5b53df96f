/*
 * Binds a WarfarinCountViewModel to a pill-count entry screen and handles its four buttons.
 * executeBindings observes the view model's state LiveData, showing the error text and styling the
 * input from the state's error and valSelected values. The buttons report back through onClick
 * with source ids 1 to 4: back, add 50, add 100 and save. The add buttons raise the SAVED_PILLS
 * value in the view model's SavedStateHandle, capped at 1000. Save rounds that value to a quarter,
 * validates it and launches the save flow in the view model's scope. Bit 1 of mDirtyFlags marks a
 * state change, bit 2 a new view model and bit 4 a full invalidation.
 */
package app.databinding;

import com.medlinks.lantedex.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.warfarin_count.WarfarinCountViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.fragment.OnSaveClickErrorContinuation;
import kotlinx.coroutines.flow.FlowKt;
import app.domain.interactor.Interactor;
import inrange.libraries.commonui.keyboeard.NumberEditText;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;
import app.bluetooth2.ConnectionUtils;
import androidx.lifecycle.ViewModelKt;
import app.rallemex.RalleMexBuilder;
import app.dialogs.AppUiUtils;
import domain.warfarin.SaveWarfarinCount;
import app.warfarin.count.BackAction;
import app.warfarin.count.WarfarinCountState;

public final class WarfarinCountBinding extends WarfarinCountBindingBase implements BindingClickListener.ClickCallback {
   /**
    * Maps the title, description, subtitle and keyboard ids to slots 7 to 10; of these, only the
    * keyboard slot is passed to the base class.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * One listener per button, each carrying the source id that onClick dispatches on.
    */
   public final BindingClickListener add100Listener;
   public final BindingClickListener add50Listener;
   public final BindingClickListener backListener;
   public final BindingClickListener saveListener;
   public long mDirtyFlags;

   public WarfarinCountBinding(DataBindingComponent bindingComponent, View root) {
      // Collects 11 views (slots 0 to 10) in one pass; slot 0 is the root LinearLayout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private WarfarinCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[4], (MaterialButton)bindings[5], (MaterialButton)bindings[1], (NumberEditText)bindings[2], (TextView)bindings[3], (NumberKeyboard)bindings[10], (MaterialButton)bindings[6]);
      this.mDirtyFlags = -1L;
      this.add50Button.setTag((Object)null);
      this.add100Button.setTag((Object)null);
      this.backButton.setTag((Object)null);
      this.pillsInput.setTag((Object)null);
      this.errorText.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.saveButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Ids: 1 back, 2 add 50, 3 add 100, 4 save, matching the branches of onClick.
      this.add100Listener = new BindingClickListener(this, 3);
      this.backListener = new BindingClickListener(this, 1);
      this.saveListener = new BindingClickListener(this, 4);
      this.add50Listener = new BindingClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WarfarinCountViewModel model = this.viewModel;
      boolean highlighted = false;
      String errorMessage = null;
      // Any of bits 1, 2 or 4 recomputes from the current state, since a new view model or a full
      // pass can mean a different LiveData must be observed.
      long stateDirty = dirtyFlags & 7L;
      boolean hasError;
      int errorVisibility;
      if(stateDirty != 0L) {
         LiveData state;
         if(model != null) {
            state = model.state;
         } else {
            state = null;
         }

         // Registers the state LiveData as local field 0, so its later emissions arrive in
         // onFieldChange and set bit 1.
         this.updateLiveDataRegistration(0, state);
         WarfarinCountState currentState;
         if(state != null) {
            currentState = (WarfarinCountState)state.getValue();
         } else {
            currentState = null;
         }

         // With no view model, no LiveData or no value yet, errorMessage stays null and
         // highlighted false, so the error text is GONE (8).
         if(currentState != null) {
            errorMessage = currentState.error;
            highlighted = currentState.valSelected;
         }

         hasError = errorMessage != null;
         if(stateDirty != 0L) {
            dirtyFlags |= hasError ? 16L : 8L;
         }

         errorVisibility = hasError ? 0 : 8;
      } else {
         errorVisibility = 0;
         hasError = false;
      }

      if((4L & dirtyFlags) != 0L) {
         this.add50Button.setOnClickListener(this.add50Listener);
         this.add100Button.setOnClickListener(this.add100Listener);
         this.backButton.setOnClickListener(this.backListener);
         AppUiUtils.setOnClick(this.saveButton, this.saveListener);
      }

      if((dirtyFlags & 7L) != 0L) {
         // The input's stroke depends on both the selection flag and the error presence, and is
         // updated in the same pass as the error text.
         ConnectionUtils.applyStrokeBackground(this.pillsInput, highlighted, hasError);
         TextViewBindingAdapter.setText(this.errorText, errorMessage);
         this.errorText.setVisibility(errorVisibility);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the state LiveData registered in executeBindings, is observed; its
      // change sets bit 1 so the next pass re-reads the state.
      if(localFieldId != 0) {
         return false;
      }

      LiveData data = (LiveData)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone makes the next pass reattach all listeners and, through the 7 mask, re-read
         // the state.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      BackAction goBack = BackAction.GO_BACK;
      // Id 1 posts GO_BACK to pendingEvents, ids 2 and 3 add to the count, id 4 saves, and any
      // other id does nothing. Every branch is a no-op while no view model is set.
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId != 3) {
               if(sourceId == 4) {
                  WarfarinCountViewModel model = this.viewModel;
                  if(model != null) {
                     // When SAVED_PILLS is absent, save behaves like back and posts GO_BACK.
                     Float savedPills = (Float)model.savedState.get("SAVED_PILLS");
                     if(savedPills != null) {
                        float pills = savedPills.floatValue();
                        // Casting to int truncates toward zero, so whole is the integer part and
                        // fraction the remainder; for positive counts fraction lies in [0, 1).
                        float whole = (float)(int)pills;
                        float fraction = pills - whole;
                        // round the fractional part to the nearest quarter
                        float rounded = 0.0F;
                        // Bands are tested in order, so a shared boundary goes to the lower band.
                        // For example, 2.4 has fraction about 0.4 and becomes 2.5, 3.05 stays 3,
                        // and 3.9 becomes 4.0.
                        if(!(fraction >= 0.0F && fraction <= 0.12F)) {
                           if(fraction >= 0.12F && fraction <= 0.37F) {
                              rounded = 0.25F;
                           } else if(fraction >= 0.37F && fraction <= 0.62F) {
                              rounded = 0.5F;
                           } else if(fraction >= 0.62F && fraction <= 0.87F) {
                              rounded = 0.75F;
                           } else {
                              rounded = 1.0F;
                           }
                        }

                        // A stored -1 passes through rounding unchanged (whole -1, fraction 0), so
                        // the check below can catch it.
                        float total = whole + rounded;
                        MutableLiveData mutableState = model.mutableState;
                        LiveData state = model.state;
                        RalleMexBuilder formatter = model.formatter;
                        // A total above 1000, or equal to -1, replaces the state with a copy
                        // carrying a localized error message and returns before saving.
                        if(total > 1000.0F) {
                           WarfarinCountState currentState = (WarfarinCountState)state.getValue();
                           if(currentState != null) {
                              String message = formatter.textUtils.getString(R.string.value_cannot_be_greater_than_1000, new Object[0]);
                              mutableState.setValue(WarfarinCountState.copy(currentState, message, false, 3));
                              return;
                           }
                        } else if(total == -1.0F) {
                           WarfarinCountState currentState = (WarfarinCountState)state.getValue();
                           if(currentState != null) {
                              String message = formatter.textUtils.getString(R.string.enter_the_correct_value, new Object[0]);
                              mutableState.setValue(WarfarinCountState.copy(currentState, message, false, 3));
                              return;
                           }
                        }

                        // Otherwise the rounded total is saved. Interactor.invoke builds a flow
                        // for the SaveWarfarinCount params, OnSaveClickErrorContinuation is
                        // attached to run on its completion, and launchIn starts it in
                        // viewModelScope, so it is cancelled with the view model.
                        SaveWarfarinCount.Params params = new SaveWarfarinCount.Params(total);
                        kotlinx.coroutines.flow.Flow saveFlow = Interactor.invoke(model.preferences, params);
                        OnSaveClickErrorContinuation onError = new OnSaveClickErrorContinuation(model, null);
                        FlowKt.launchIn(FlowKt.onCompletion(saveFlow, onError), ViewModelKt.getViewModelScope(model));
                     } else {
                        model.pendingEvents.setValue(goBack);
                     }
                  }
               }
            } else {
               WarfarinCountViewModel model = this.viewModel;
               if(model != null) {
                  model.firstEmission = true;
                  SavedStateHandle savedState = model.savedState;
                  Float saved = (Float)savedState.get("SAVED_PILLS");
                  float current = 0.0F;
                  if(saved != null) {
                     // A stored -1 counts as no value, so the increment starts from 0; for
                     // example, -1 plus 100 stores 100.
                     if(saved.floatValue() == -1.0F) {
                        saved = null;
                     }

                     if(saved != null) {
                        current = saved.floatValue();
                     }
                  }

                  // The sum is kept only while it is at most 1000; for example, 950 plus 100 gives
                  // 1050, so 1000 is stored instead.
                  Float increased = current + 100.0F;
                  Float limited = null;
                  if(increased.floatValue() <= 1000.0F) {
                     limited = increased;
                  }

                  savedState.set("SAVED_PILLS", limited != null ? limited.floatValue() : 1000.0F);
               }
            }
         } else {
            WarfarinCountViewModel model = this.viewModel;
            if(model != null) {
               model.firstEmission = true;
               SavedStateHandle savedState = model.savedState;
               Float saved = (Float)savedState.get("SAVED_PILLS");
               float current = 0.0F;
               if(saved != null) {
                  if(saved.floatValue() == -1.0F) {
                     saved = null;
                  }

                  if(saved != null) {
                     current = saved.floatValue();
                  }
               }

               // Same as add 100 with a step of 50: 980 becomes 1000, and 200 becomes 250.
               Float increased = current + 50.0F;
               Float limited = null;
               if(increased.floatValue() <= 1000.0F) {
                  limited = increased;
               }

               savedState.set("SAVED_PILLS", limited != null ? limited.floatValue() : 1000.0F);
            }
         }
      } else {
         WarfarinCountViewModel model = this.viewModel;
         if(model != null) {
            model.pendingEvents.setValue(goBack);
         }
      }
   }

   @Override
   public final void setViewModel(WarfarinCountViewModel viewModel) {
      // Bit 2 makes the next pass observe the new model's state LiveData and re-read its values.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   static {
      VIEW_IDS.put(com.google.firebase.ktx.R.id.title, 7);
      VIEW_IDS.put(R.id.description, 8);
      VIEW_IDS.put(R.id.subtitle, 9);
      VIEW_IDS.put(R.id.keyboard, 10);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WarfarinCountViewModel) variable);
            return true;
        }
        return false;
    }
}
