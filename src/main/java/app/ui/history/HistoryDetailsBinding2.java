package app.ui.history;

import com.medlinks.lantedex.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialogs.AppUiUtils;
import kotlinx.coroutines.flow.Flow;
import app.data.factory.InrEntryFactory;
import bindings.LayoutBindingAdapters;
import adapters.ViewAdapters;
import app.click.IndexClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.navigation.SaveClickCollector;
import app.domain.interactor.DoseRecordFactory;
import app.domain.interactor.Interactor;
import app.date.DateProvider;
import ui.inredit.InrEditViewState;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import app.time.ResourceStrings;
import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;
import updates.FlowUpdates;
import app.history3.UpdateHistoryDetails;
import validation.InrValidator;
import app.viewdata.InrViewData;
import app.viewdata.PillsViewData;
import app.ui.viewstate.ViewState;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.button.MaterialButton;
import com.medlinks.lantedex.R;


import inrange.features.uihistory.details.HistoryDetailsViewModel;
import inrange.libraries.commonui.GravityImageView;
import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;
import inrange.libraries.commonui.warfarin.VolPillsLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Also serves as the IndexCallback for its own eight listeners, so every click lands in
 * onIndexClick with the index given when its listener was created.
 */
public final class HistoryDetailsBinding2 extends HistoryDetailsBinding implements IndexClickListener.IndexCallback {
  /**
   * Maps the ids of the three views that are found by id (mainContainer, center, keyboard) to
   * slots 27 to 29 of the array that mapBindings fills; the constructor reads slot 29 as the
   * keyboard.
   */
  public static final SparseIntArray viewIndices = new SparseIntArray();

  /**
   * Values of minusEnable and plusEnable from the previous bind that applied values, passed to
   * setAddRemoveImage next to the current ones; both start false and are updated at the end of
   * executeBindings.
   */
  private boolean mPrevMinusPillsFlag;
  private boolean mPrevPlusPillsFlag;
  /**
   * False until the first bind that applies values, then true for good, so only that first pass
   * hands false to the plus button's setAddRemoveImage.
   */
  private boolean mHasPendingPills;
  /**
   * Pending dirty bits, split over two longs. The -1 start is replaced by invalidateAll in the
   * constructor, after which only bits 1, 2 and 4 of the first word are set from outside
   * executeBindings, and the second word is only ever reset to 0.
   */
  private long mDirtyFlags = -1L;
  private long mDirtyFlags1 = -1L;
  /**
   * One listener per clickable action, created once in the constructor with indices 1 to 8 and
   * attached in executeBindings; the index, not the field name, decides which case of onIndexClick
   * runs.
   */
  private final IndexClickListener mCallback6;
  private final IndexClickListener mCallback5;
  private final IndexClickListener mCallback4;
  private final IndexClickListener mCallback8;
  private final IndexClickListener mCallback3;
  private final IndexClickListener mCallback2;
  private final IndexClickListener mCallback1;
  private final IndexClickListener mCallback7;

  static {
    viewIndices.put(R.id.mainContainer, 27);
    viewIndices.put(R.id.center, 28);
    viewIndices.put(R.id.keyboard, 29);
  }

  /**
   * Asks mapBindings to collect the root's bound views into a 30-slot array, using viewIndices for
   * the ones found by id, and hands that array to the private constructor.
   */
  public HistoryDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIndices));
  }
  /**
   * Casts each slot to the view type the superclass expects; slot 0 is the root ConstraintLayout,
   * which has no field and is only touched to clear its tag.
   */
  private HistoryDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton) bindings[18]
      , (MaterialButton) bindings[22]
      , (MaterialButton) bindings[1]
      , (GravityImageView) bindings[23]
      , (TextView) bindings[2]
      , (ImageView) bindings[13]
      , (MaterialButton) bindings[26]
      , (View) bindings[16]
      , (View) bindings[20]
      , (TextView) bindings[17]
      , (InrEditView) bindings[19]
      , (NumberKeyboard) bindings[29]
      , (View) bindings[3]
      , (ImageView) bindings[8]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (VolPillsLayout) bindings[9]
      , (ImageView) bindings[10]
      , (MaterialButton) bindings[25]
      , (TextView) bindings[21]
      , (TextView) bindings[24]
      , (MaterialButton) bindings[6]
      , (TextView) bindings[14]
      , (TextView) bindings[15]
      , (View) bindings[5]
      , (MaterialButton) bindings[7]
      , (TextView) bindings[4]
      );
    // The tags used to locate the views are cleared once the views are captured in fields.
    this.addInrButton.setTag(null);
    this.addSymptomsButton.setTag(null);
    this.backButton.setTag(null);
    this.changeSymptomsImage.setTag(null);
    this.dateText.setTag(null);
    this.differenceArrow.setTag(null);
    this.editButton.setTag(null);
    this.inrBackground.setTag(null);
    this.inrEditBackground.setTag(null);
    this.inrTitle.setTag(null);
    this.inrView.setTag(null);
    this.line.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.minusButton.setTag(null);
    this.pillsCountText.setTag(null);
    this.pillsDifferenceText.setTag(null);
    this.pillsLayout.setTag(null);
    this.plusButton.setTag(null);
    this.saveButton.setTag(null);
    this.symptomTitle.setTag(null);
    this.symptomsText.setTag(null);
    this.takenToggleButton.setTag(null);
    this.takenTimeTitle.setTag(null);
    this.takenTimeText.setTag(null);
    this.warfarinEditBackground.setTag(null);
    this.warfarinStateButton.setTag(null);
    this.warfarinTitle.setTag(null);
      // Tagging the root with this binding lets the binding be looked up from its root view later.
      root.setTag(R.id.dataBinding, this);
      // listeners
      mCallback6 = new IndexClickListener(this, 6);
      mCallback5 = new IndexClickListener(this, 5);
      mCallback4 = new IndexClickListener(this, 4);
      mCallback8 = new IndexClickListener(this, 8);
      mCallback3 = new IndexClickListener(this, 3);
      mCallback2 = new IndexClickListener(this, 2);
      mCallback1 = new IndexClickListener(this, 1);
      mCallback7 = new IndexClickListener(this, 7);
      // Sets bit 4 and requests a rebind, so the first executeBindings both applies the state and
      // attaches the click listeners.
      invalidateAll();
  }

  /**
   * Dispatches a click by the index stored in its IndexClickListener. Each case reads mViewModel
   * once into a local and does nothing while no view model is set, so clicks before setViewModel
   * are ignored.
   */
  @Override
  public final void onIndexClick(int index) {
      switch(index) {
        case 1: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            // Index 1, the back button: cancelEdit is called in both modes; only the button's text
            // and icon change with isEdit.
            viewModel.cancelEdit();
          }
          break;
        }
        case 2: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // Index 2, the taken toggle: flips registered on the pills object of the current
            // state, stores it under EDIT_PILLS and refreshes the selected date through
            // FlowUpdates; nothing happens while the state or its pills are null.
            ViewState state = (ViewState) viewModel.state.getValue();
            if (state != null) {
              PillsViewData pills = state.pills;
              if (pills != null) {
                pills.registered ^= true;
                viewModel.savedStateHandle.set("EDIT_PILLS", pills);
                FlowUpdates.refresh(viewModel.selectedDate);
              }
            }
          }
          break;
        }
        case 3: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            ViewState state = (ViewState) viewModel.state.getValue();
            if (state != null) {
              PillsViewData pills = state.pills;
              if (pills != null) {
                // Index 3, the minus button: the same store and refresh as the toggle, after
                // pills.decrement(); executeBindings passes minusEnable along with this listener.
                pills.decrement();
                viewModel.savedStateHandle.set("EDIT_PILLS", pills);
                FlowUpdates.refresh(viewModel.selectedDate);
              }
            }
          }
          break;
        }
        case 4: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            ViewState state = (ViewState) viewModel.state.getValue();
            if (state != null) {
              PillsViewData pills = state.pills;
              if (pills != null) {
                // Index 4, the plus button: mirrors index 3 with pills.increment().
                pills.increment();
                viewModel.savedStateHandle.set("EDIT_PILLS", pills);
                FlowUpdates.refresh(viewModel.selectedDate);
              }
            }
          }
          break;
        }
        case 5: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            // Index 5 (add symptoms button) and index 6 (change symptoms image) both end in
            // saveSymptoms.
            viewModel.saveSymptoms();
          }
          break;
        }
        case 6: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


            viewModel.saveSymptoms();
          }
          break;
        }
        case 7: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            // Index 7, the save button: checks the INR entries first and saves only when none is
            // out of range; with a null state the click does nothing.
            ViewState state = (ViewState) viewModel.state.getValue();
            if (state != null) {
              List inrList = state.inrList;
              DateProvider selectedDate = viewModel.selectedDate;
              SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
              boolean canSave;
              if (inrList != null) {
                // find the first INR value outside of the accepted 0.1..15 range
                Iterator iterator = ((Iterable) inrList).iterator();
                Object item;
                boolean invalid;
                // Stops at the first InrEditViewDetails whose value lies outside the range; other
                // item kinds count as valid, and running out of items leaves item null. The
                // continue jumps to the loop test, which exits because invalid is true.
                do {
                  if (!iterator.hasNext()) {
                    item = null;
                    break;
                  }
                  item = iterator.next();
                  InrEditViewState itemState = (InrEditViewState) item;
                  if (itemState instanceof InrEditViewState.InrEditViewDetails) {
                    float value = ((InrEditViewState.InrEditViewDetails) itemState).data.data;
                    if (!(value >= 0.1F && value <= 15.0F)) {
                      invalid = true;
                      continue;
                    }
                  }
                  invalid = false;
                } while (!invalid);
                // Only details items can end the loop early, so the cast below holds whenever
                // invalidItem is non-null.
                InrEditViewState invalidItem = (InrEditViewState) item;
                if (invalidItem != null) {
                  InrEditViewState.InrEditViewDetails invalidValue = (InrEditViewState.InrEditViewDetails) invalidItem;
                  float value = invalidValue.data.data;
                  InrValidator validator = viewModel.inrValidator;
                  // -1 marks an empty entry. Example: -1 gets enter_the_correct_inr_value, 0.05
                  // gets inr_value_must_be_at_least_01 and 20.0 gets inr_value_must_be_no_more_15;
                  // all three fail the range test above.
                  boolean isEmpty = value == -1.0F;
                  ResourceStrings strings = validator.strings;
                  invalidValue.error = isEmpty ? strings.getString(R.string.enter_the_correct_inr_value)
                          : value < 0.1F
                          ? strings.getString(R.string.inr_value_must_be_at_least_01)
                          : value > 15.0F
                          ? strings.getString(R.string.inr_value_must_be_no_more_15) : null;
                  // Only this first invalid entry is given an error and selected; later invalid
                  // entries are left as they are until the next save attempt finds them.
                  invalidValue.isSelected = true;
                  List list = LayoutBindingAdapters.toMutableList(inrList);
                  // The mutated entry is put back at its own position in a new mutable list passed
                  // with EDIT_INR, so the error and the selection travel with it.
                  list.set(list.indexOf(invalidItem), invalidItem);
                  savedStateHandle.set("EDIT_INR", list);
                  FlowUpdates.refresh(selectedDate);
                  canSave = false;
                } else {
                  canSave = true;
                }
              } else {
                canSave = true;
              }
              // Leaving edit mode: EDIT_STATE goes false and both edit buffers are cleared before
              // the request is built, while the request still reads from the state captured at the
              // top of this case.
              if (canSave) {
                savedStateHandle.set("EDIT_STATE", Boolean.FALSE);
                savedStateHandle.set("EDIT_INR", null);
                savedStateHandle.set("EDIT_PILLS", null);
                LocalDate date = selectedDate.getValue();
                PillsViewData pills = state.pills;
                // Dose falls back to -1 when there are no pills, warfarin is disabled or
                // pills.data is null; for example pills.data 2.5 with warfarin disabled still
                // sends -1.
                float dose;
                if (pills != null) {
                  Float pillsDose = pills.data;
                  if (!state.isWarfarinEnable) {
                    pillsDose = null;
                  }
                  if (pillsDose != null) {
                    dose = pillsDose;
                  } else {
                    dose = -1.0F;
                  }
                } else {
                  dose = -1.0F;
                }
                PillsViewData currentPills = state.pills;
                // Taken defaults to false when the state has no pills.
                boolean taken = currentPills != null ? currentPills.registered : false;
                List currentInrList = state.inrList;
                ArrayList inrRecords;
                if (currentInrList != null) {
                  Iterable iterable = (Iterable) currentInrList;
                  ArrayList<InrEditViewState.InrEditViewDetails> values = new ArrayList<>();
                  // Only details items become records, in list order; an INR list with none of
                  // them gives an empty record list, not null.
                  for (Object element : iterable) {
                    if (element instanceof InrEditViewState.InrEditViewDetails) {
                      values.add((InrEditViewState.InrEditViewDetails) element);
                    }
                  }
                  inrRecords = new ArrayList<>(values.size());
                  for (InrEditViewState.InrEditViewDetails value : values) {
                    InrViewData inr = value.data;
                    DoseRecordFactory mapper = viewModel.inrMapper;
                    String id = inr.uuid;
                    LocalDate inrDate = inr.date;
                    // An entry with no date of its own is saved under the selected date.
                    if (inrDate == null) {
                      inrDate = selectedDate.getValue();
                    }
                    inrRecords.add(InrEntryFactory.INSTANCE.create(mapper, id, inrDate, inr.data, inr.position, inr.source, inr.range));
                  }
                } else {
                  inrRecords = null;
                }
                // Builds one SymptomSelection per SymptomType in enum order, marked selected when
                // the SELECTED_SYMPTOMS list holds an equal value; a missing list gives every type
                // unselected.
                List selectedSymptoms = (List) savedStateHandle.get("SELECTED_SYMPTOMS");
                ArrayList symptomSelections;
                if (selectedSymptoms != null) {
                  SymptomType[] types = SymptomType.values();
                  symptomSelections = new ArrayList<>(types.length);
                  for (SymptomType type : types) {
                    Iterable iterable = (Iterable) selectedSymptoms;
                    boolean selected;
                    found: {
                      notFound: {
                        // An empty collection goes straight to unselected; otherwise the scan
                        // breaks out of found on the first equal element and out of notFound when
                        // the iterator runs dry.
                        if (!(iterable instanceof Collection)
                                || !((Collection) iterable).isEmpty()) {
                          Iterator iterator = iterable.iterator();
                          do {
                            if (!iterator.hasNext()) {
                              break notFound;
                            }
                          } while (!type.equals(iterator.next()));
                          selected = true;
                          break found;
                        }
                      }
                      selected = false;
                    }
                    symptomSelections.add(new SymptomSelection(type, selected));
                  }
                } else {
                  SymptomType[] types = SymptomType.values();
                  symptomSelections = new ArrayList<>(types.length);
                  for (SymptomType type : types) {
                    symptomSelections.add(new SymptomSelection(type, false));
                  }
                }
                // Params carry the date, dose, taken flag, INR records (null when the state had no
                // INR list) and one selection entry per symptom type.
                UpdateHistoryDetails.Params params = new UpdateHistoryDetails.Params(date, dose, taken, inrRecords, symptomSelections);
                Flow flow = Interactor.execute(viewModel.updateHistoryDetails, params);
                SaveClickCollector collector = new SaveClickCollector(viewModel, null);
                // The flow runs in the view model's coroutine scope, so it is cancelled along with
                // that scope; SaveClickCollector is run by onCompletion once the flow ends.
                FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onCompletion(flow, collector), ViewModelKt.getViewModelScope(viewModel));
              }
            }
          }
          break;
        }
        case 8: {
          // localize variables for thread safety
          // viewModel
          HistoryDetailsViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            ViewState state = (ViewState) viewModel.state.getValue();
            // Index 8, the edit button: copies the current INR list (null when state is null) into
            // EDIT_INR as the edit buffer, turns EDIT_STATE on and refreshes; unlike the other
            // state readers it still acts when state is null.
            List inrList = state != null ? state.inrList : null;
            SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
            savedStateHandle.set("EDIT_INR", inrList);
            savedStateHandle.set("EDIT_STATE", Boolean.TRUE);
            FlowUpdates.refresh(viewModel.selectedDate);
          }
          break;
        }
      }
  }

  /**
   * Recomputes every bound value from the view model's state and pushes it to the views. Dirty
   * bits are OR-ed into the local copies as branch markers, and several later values are gated on
   * those markers rather than read straight from the state.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags1;
    long dirtyFlags;
    // Snapshot and clear under the lock: a change that arrives while binding sets fresh bits and
    // causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
      dirtyFlags1 = mDirtyFlags1;
      mDirtyFlags1 = 0L;
    }
    HistoryDetailsViewModel viewModel = mViewModel;
    float symptomTitleMargin = 0.0F;
    // Any of bits 1, 2 and 4 leads to the same full recompute; with none of them set the values
    // fall to defaults and no view is touched.
    long stateChanged = dirtyFlags & 7L;
    long takenFlag;
    float warfarinButtonMargin;
    float backButtonPadding;
    float inrTitleMargin;
    Drawable arrowDrawable;
    String pillsDifference;
    String pillsCount;
    String date;
    int warfarinButtonTopId;
    Drawable backIcon;
    String backText;
    Drawable stateIcon;
    String stateText;
    String toggleText;
    ViewState state;
    Drawable toggleIcon;
    boolean warfarinVisible;
    boolean isEdit;
    boolean hasInrList;
    boolean notEdit;
    boolean isTaken;
    String symptoms;
    String takenTime;
    PillsViewData pills;
    boolean hasSymptoms;
    boolean minusEnable;
    boolean plusEnable;
    boolean isWarfarinEnable;
    if (stateChanged != 0L) {
      LiveData stateData;
      if (viewModel != null) {
        stateData = viewModel.state;
      } else {
        stateData = null;
      }
      // Registers the state LiveData under local id 0, or drops the registration when there is no
      // view model; this registration is what makes onFieldChange fire on later state updates.
      updateLiveDataRegistration(0, stateData);
      if (stateData != null) {
        state = (ViewState) stateData.getValue();
      } else {
        state = null;
      }
      boolean pillsDifferenceMore;
      List inrList;
      // A null state, or a missing view model, makes every value below false or null, which hides
      // the optional views.
      if (state != null) {
        takenTime = state.takenTime;
        pillsDifference = state.pillsDifference;
        isWarfarinEnable = state.isWarfarinEnable;
        symptoms = state.symptoms;
        plusEnable = state.plusEnable;
        pillsCount = state.pillsCount;
        isEdit = state.isEdit;
        isTaken = state.isTaken;
        pills = state.pills;
        minusEnable = state.minusEnable;
        pillsDifferenceMore = state.pillsDifferenceMore;
        date = state.date;
        inrList = state.inrList;
        warfarinVisible = isWarfarinEnable;
      } else {
        isEdit = false;
        isTaken = false;
        warfarinVisible = false;
        minusEnable = false;
        pills = null;
        takenTime = null;
        isWarfarinEnable = false;
        plusEnable = false;
        inrList = null;
        symptoms = null;
        pillsDifference = null;
        pillsDifferenceMore = false;
        pillsCount = null;
        date = null;
      }
      // mark the dependent expressions as dirty
      if (stateChanged != 0L) {
        if (isWarfarinEnable) {
          dirtyFlags = dirtyFlags | 0x10L | 0x4000000L | 0x100000000000000L;
          dirtyFlags1 = dirtyFlags1 | 0x400L | 0x1000L;
        } else {
          dirtyFlags = dirtyFlags | 8L | 0x2000000L | 0x80000000000000L;
          dirtyFlags1 = dirtyFlags1 | 0x200L | 0x800L;
        }
      }
      // In edit mode the markers set here enable addSymptomsVisible, addInrVisible and
      // editNotTaken further down; outside edit mode those are also forced false later.
      if ((dirtyFlags & 7L) != 0L) {
        if (isEdit) {
          takenFlag = 16384L;
          dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 0x4000L | 0x10000L | 0x100000L | 0x10000000L | 0x40000000L
                  | 0x10000000000L | 0x100000000000L | 0x4000000000000L | 0x10000000000000L
                  | 0x40000000000000L;
          dirtyFlags1 |= 0x100L;
        } else {
          takenFlag = 16384L;
          dirtyFlags = dirtyFlags | 0x20L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x8000000L | 0x20000000L | 0x8000000000L
                  | 0x80000000000L | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L;
          dirtyFlags1 |= 0x80L;
        }
      } else {
        takenFlag = 16384L;
      }
      if ((dirtyFlags & 0x20000L) != 0L) {
        dirtyFlags |= warfarinVisible ? 4294967296L : 2147483648L;
      }
      if ((dirtyFlags & 7L) != 0L) {
        dirtyFlags |= warfarinVisible ? 274877906944L : 137438953472L;
      }
      if ((dirtyFlags & 7L) != 0L) {
        if (isTaken) {
          dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x40000000000L;
          dirtyFlags1 |= 1L;
        } else {
          dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x20000000000L | 0x8000000000000000L;
        }
      }
      if ((dirtyFlags & 7L) != 0L) {
        if (pillsDifferenceMore) {
          dirtyFlags1 |= 0x10L;
        } else {
          dirtyFlags1 |= 8L;
        }
      }
      // hasSymptoms only checks for a non-null string, so an empty symptoms string still counts as
      // present.
      if (symptoms != null) {
        hasSymptoms = true;
      } else {
        hasSymptoms = false;
      }
      // In edit mode the warfarin state button sits below the edit background with tiny_offset
      // margin; in read mode below the warfarin title with middle_offset.
      warfarinButtonTopId = isEdit ? R.id.warfarinEditBackground
              : R.id.warfarinTitle;
      Resources resources;
      int marginRes;
      if (isEdit) {
        resources = warfarinStateButton.getResources();
        marginRes = R.dimen.tiny_offset;
      } else {
        resources = warfarinStateButton.getResources();
        marginRes = R.dimen.middle_offset;
      }
      warfarinButtonMargin = resources.getDimension(marginRes);
      // While editing, the back button acts as cancel: no icon, to_cancel text and middle_offset
      // padding; otherwise the ic_back_gray_24 icon, to_back text and very_small_offset padding.
      if (isEdit) {
        backIcon = null;
      } else {
        backIcon = AppCompatResources.getDrawable(backButton.getContext(), R.drawable.ic_back_gray_24);
      }
      notEdit = !isEdit;
      Resources backResources = backButton.getResources();
      int backTextRes;
      if (isEdit) {
        backTextRes = R.string.to_cancel;
      } else {
        backTextRes = R.string.to_back;
      }
      backText = backResources.getString(backTextRes);
      if (isEdit) {
        backButtonPadding = backButton.getResources().getDimension(R.dimen.middle_offset);
      } else {
        backButtonPadding = backButton.getResources().getDimension(R.dimen.very_small_offset);
      }
      if (warfarinVisible) {
        inrTitleMargin = inrTitle.getResources().getDimension(R.dimen.very_big_offset);
      } else {
        inrTitleMargin = inrTitle.getResources().getDimension(R.dimen.very_small_offset);
      }
      // The state button shows the current state (check icon and taken_mal when taken) while the
      // toggle shows the opposite action, so the two always carry swapped icons and texts.
      Context context = warfarinStateButton.getContext();
      int stateIconRes;
      if (isTaken) {
        stateIconRes = R.drawable.ic_check_gray_24;
      } else {
        stateIconRes = R.drawable.ic_escape_gray_24;
      }
      stateIcon = AppCompatResources.getDrawable(context, stateIconRes);
      if (isTaken) {
        toggleIcon = AppCompatResources.getDrawable(takenToggleButton.getContext(), R.drawable.ic_escape_gray_24);
      } else {
        toggleIcon = AppCompatResources.getDrawable(takenToggleButton.getContext(), R.drawable.ic_check_gray_24);
      }
      if (isTaken) {
        stateText = warfarinStateButton.getResources().getString(R.string.taken_mal);
      } else {
        stateText = warfarinStateButton.getResources().getString(R.string.not_taken_mal);
      }
      if (isTaken) {
        toggleText = takenToggleButton.getResources().getString(R.string.not_taken_mal);
      } else {
        toggleText = takenToggleButton.getResources().getString(R.string.taken_mal);
      }
      // The arrow points up when pillsDifferenceMore is true and down otherwise; it is only made
      // visible together with the difference text.
      if (pillsDifferenceMore) {
        arrowDrawable = AppCompatResources.getDrawable(differenceArrow.getContext(), R.drawable.ic_arrow_up_red_16);
      } else {
        arrowDrawable = AppCompatResources.getDrawable(differenceArrow.getContext(), R.drawable.ic_arrow_down_red_16);
      }
      if (inrList != null) {
        hasInrList = true;
      } else {
        hasInrList = false;
      }
      if ((dirtyFlags & 0x800000L) != 0L) {
        dirtyFlags |= hasSymptoms ? 281474976710656L : 140737488355328L;
      }
      if ((dirtyFlags & 0x800000000L) != 0L) {
        dirtyFlags |= notEdit ? 4194304L : 2097152L;
      }
      dirtyFlags1 = (dirtyFlags & 7L) != 0L ? dirtyFlags1 | (hasInrList ? 4L : 2L) : dirtyFlags1;
    } else {
      // No relevant bit: defaults only, and since bindFlags is then also zero none of them reach
      // the views.
      takenFlag = 16384L;
      pillsDifference = null;
      pills = null;
      isTaken = false;
      pillsCount = null;
      notEdit = false;
      state = null;
      takenTime = null;
      isWarfarinEnable = false;
      stateIcon = null;
      stateText = null;
      toggleIcon = null;
      toggleText = null;
      plusEnable = false;
      minusEnable = false;
      warfarinVisible = false;
      backButtonPadding = 0.0F;
      warfarinButtonMargin = 0.0F;
      inrTitleMargin = 0.0F;
      date = null;
      backIcon = null;
      backText = null;
      arrowDrawable = null;
      hasSymptoms = false;
      warfarinButtonTopId = 0;
      isEdit = false;
      symptoms = null;
      hasInrList = false;
    }
    int stateButtonEndId = R.id.center;
    int inrBackgroundTopId = -1;
    long stateChanged2 = dirtyFlags & 7L;
    boolean symptomTitleCompact;
    boolean warfarinEditVisible;
    boolean symptomTitleVisible;
    float symptomTitlePadding;
    int takenCenterId;
    int takenBackgroundId;
    boolean changeSymptomsVisible;
    boolean inrTitleVisible;
    boolean pillsEditVisible;
    if (stateChanged2 != 0L) {
      // Derived edit-mode values: warfarinEditVisible and pillsEditVisible need both isEdit and
      // warfarin, changeSymptomsVisible needs isEdit and symptoms, symptomTitleVisible is isEdit
      // or symptoms, and inrTitleVisible is an INR list or isEdit.
      warfarinEditVisible = isWarfarinEnable ? isEdit : false;
      boolean editTaken;
      if (isEdit) {
        editTaken = isTaken;
      } else {
        editTaken = false;
      }
      changeSymptomsVisible = isEdit ? hasSymptoms : false;
      if (isEdit) {
        // symptomTitleCompact is true while editing or when an INR list exists.
        symptomTitleCompact = true;
      } else {
        symptomTitleCompact = hasInrList;
      }
      pillsEditVisible = isEdit ? isWarfarinEnable : false;
      symptomTitleVisible = isEdit ? true : hasSymptoms;
      if (hasInrList) {
        inrTitleVisible = true;
      } else {
        inrTitleVisible = isEdit;
      }
      if (stateChanged2 != 0L) {
        if (editTaken) {
          dirtyFlags |= 0x400000000000000L;
        } else {
          dirtyFlags |= 0x200000000000000L;
          takenFlag = 8192L;
        }
        dirtyFlags1 |= takenFlag;
      }
      if ((dirtyFlags & 7L) != 0L) {
        long flags;
        long extraFlags;
        if (symptomTitleCompact) {
          flags = dirtyFlags | 0x40000L;
          extraFlags = 4611686018427387904L;
        } else {
          flags = dirtyFlags | 0x20000L;
          extraFlags = 2305843009213693952L;
        }
        dirtyFlags = flags | extraFlags;
      }
      if ((dirtyFlags & 7L) != 0L) {
        long flags;
        long extraFlags;
        if (inrTitleVisible) {
          flags = dirtyFlags | 0x1000000L;
          extraFlags = 17179869184L;
        } else {
          flags = dirtyFlags | 0x800000L;
          extraFlags = 8589934592L;
        }
        dirtyFlags = flags | extraFlags;
      }
      // editTaken (isEdit and isTaken) picks the constraint ids: the center view and the edit
      // background in that case, -1 otherwise.
      takenCenterId = editTaken ? R.id.center : -1;
      takenBackgroundId = editTaken ? R.id.warfarinEditBackground : -1;
      // A compact symptom title gets no top padding and a narrow_offset margin; otherwise
      // very_big_offset padding and the margin computed from warfarinVisible below.
      symptomTitlePadding = symptomTitleCompact ? 0.0F : symptomTitle.getResources().getDimension(R.dimen.very_big_offset);
    } else {
      inrTitleVisible = false;
      changeSymptomsVisible = false;
      takenBackgroundId = 0;
      takenCenterId = 0;
      symptomTitlePadding = 0.0F;
      pillsEditVisible = false;
      symptomTitleCompact = false;
      warfarinEditVisible = false;
      symptomTitleVisible = false;
    }
    // These four only see their marker bits when warfarin is enabled, so each works out to
    // warfarin enabled and the value non-null.
    boolean differenceVisible = (dirtyFlags1 & 0x1000L) != 0L && pillsDifference != null;
    boolean pillsCountVisible = (dirtyFlags & 0x100000000000000L) != 0L && pillsCount != null;
    boolean editNotTaken;
    if ((dirtyFlags & 0x10000L) != 0L) {
      editNotTaken = !isTaken;
    } else {
      editNotTaken = false;
    }
    boolean addSymptomsVisible = (dirtyFlags & 0x10000000L) != 0L && symptoms == null;
    // && binds tighter than ?:, so this reads as (edit marker set and state non-null) ?
    // state.inrAddEnable : false.
    boolean addInrVisible = (dirtyFlags1 & 0x100L) != 0L && state != null ? state.inrAddEnable : false;
    boolean pillsVisible = (dirtyFlags & 0x4000000L) != 0L && pills != null;
    boolean takenTimeVisible = (dirtyFlags1 & 0x400L) != 0L && takenTime != null;
    long stateChanged3 = dirtyFlags & 7L;
    int notTakenCenterId;
    int notTakenBackgroundId;
    // Applies the mode gates again explicitly: edit-only values are cleared outside edit mode,
    // warfarin-only values when warfarin is disabled.
    if (stateChanged3 != 0L) {
      if (!isEdit) {
        editNotTaken = false;
      }
      if (!isWarfarinEnable) {
        pillsVisible = false;
      }
      if (!isEdit) {
        addSymptomsVisible = false;
      }
      if (!isWarfarinEnable) {
        pillsCountVisible = false;
      }
      if (!isEdit) {
        addInrVisible = false;
      }
      if (!isWarfarinEnable) {
        takenTimeVisible = false;
      }
      if (!isWarfarinEnable) {
        differenceVisible = false;
      }
      if (stateChanged3 != 0L) {
        long flags;
        long extraFlags;
        if (editNotTaken) {
          flags = dirtyFlags | 0x1000000000L;
          extraFlags = 1152921504606846976L;
        } else {
          flags = dirtyFlags | 0x800000000L;
          extraFlags = 576460752303423488L;
        }
        dirtyFlags = flags | extraFlags;
      }
      // editNotTaken mirrors editTaken for the untaken case; for example isEdit true and isTaken
      // false gives center and warfarinEditBackground here and -1 for the taken ids.
      notTakenCenterId = editNotTaken ? R.id.center : -1;
      if (editNotTaken) {
        notTakenBackgroundId = R.id.warfarinEditBackground;
      } else {
        notTakenBackgroundId = -1;
      }
    } else {
      differenceVisible = false;
      pillsCountVisible = false;
      addInrVisible = false;
      pillsVisible = false;
      addSymptomsVisible = false;
      notTakenCenterId = 0;
      editNotTaken = false;
      notTakenBackgroundId = 0;
      takenTimeVisible = false;
    }
    // The marker tested here is set only when editNotTaken is false, so the id is warfarinTitle in
    // read mode, -1 in edit mode with the dose taken, and 0 when editNotTaken holds.
    int warfarinTitleId = (dirtyFlags & 0x800000000L) != 0L ? notEdit ? R.id.warfarinTitle : -1 : 0;
    float symptomMargin;
    // Used only when the symptom title is not compact: very_big_offset while the warfarin section
    // shows, very_small_offset when it is hidden.
    if ((dirtyFlags & 0x20000L) != 0L) {
      Resources resources;
      int marginRes;
      if (warfarinVisible) {
        resources = symptomTitle.getResources();
        marginRes = R.dimen.very_big_offset;
      } else {
        resources = symptomTitle.getResources();
        marginRes = R.dimen.very_small_offset;
      }
      symptomMargin = resources.getDimension(marginRes);
    } else {
      symptomMargin = 0.0F;
    }
    long stateChanged4 = dirtyFlags & 7L;
    float inrBackgroundHeight;
    // The INR background keeps its history_inr_bg_size height only when neither the INR title nor
    // symptoms are shown; otherwise its height is 0.
    if (stateChanged4 != 0L) {
      boolean inrBackgroundCollapsed;
      if (inrTitleVisible) {
        inrBackgroundCollapsed = true;
      } else {
        inrBackgroundCollapsed = hasSymptoms;
      }
      if (stateChanged4 != 0L) {
        dirtyFlags |= inrBackgroundCollapsed ? 70368744177664L : 35184372088832L;
      }
      if (!inrBackgroundCollapsed) {
        inrBackgroundHeight = inrBackground.getResources().getDimension(R.dimen.history_inr_bg_size);
      } else {
        inrBackgroundHeight = 0.0F;
      }
    } else {
      inrBackgroundHeight = 0.0F;
    }
    // Top target of the INR background: inrTitle when that title is visible, else symptomTitle
    // when symptoms exist, else -1. Example: no INR list, not editing, symptoms present gives
    // symptomTitle.
    if ((dirtyFlags & 0x800000L) != 0L) {
      if (hasSymptoms) {
        inrBackgroundTopId = R.id.symptomTitle;
      }
    } else {
      inrBackgroundTopId = 0;
    }
    long bindFlags = dirtyFlags & 7L;
    if (bindFlags != 0L) {
      symptomTitleMargin = symptomTitleCompact ? symptomTitle.getResources().getDimension(R.dimen.narrow_offset) : symptomMargin;
      if (inrTitleVisible) {
        inrBackgroundTopId = R.id.inrTitle;
      }
      // The state button's end goes to the center view while editing an untaken dose and to
      // warfarinTitleId in every other case.
      if (!editNotTaken) {
        stateButtonEndId = warfarinTitleId;
      }
    } else {
      stateButtonEndId = 0;
      inrBackgroundTopId = 0;
    }
    if (bindFlags != 0L) {
      AppUiUtils.setVisible(addInrButton, addInrVisible);
      AppUiUtils.setVisible(addSymptomsButton, addSymptomsVisible);
      // Start and end padding are set in two calls; the second call reads back the start value the
      // first one just wrote.
      View backView = backButton;
      backView.setPaddingRelative(ViewAdapters.toPixelSize(backButtonPadding), backView.getPaddingTop(), backView.getPaddingEnd(),
              backView.getPaddingBottom());
      View backView1 = backButton;
      int endPadding = ViewAdapters.toPixelSize(backButtonPadding);
      backView1.setPaddingRelative(backView1.getPaddingStart(), backView1.getPaddingTop(), endPadding, backView1.getPaddingBottom());
      TextViewBindingAdapter.setText(backButton, backText);
      backButton.setIcon(backIcon);
      AppUiUtils.setVisible(changeSymptomsImage, changeSymptomsVisible);
      TextViewBindingAdapter.setText(dateText, date);
      differenceArrow.setImageDrawable(arrowDrawable);
      AppUiUtils.setVisible(differenceArrow, differenceVisible);
      AppUiUtils.setVisible(editButton, notEdit);
      View background = inrBackground;
      // The float dimension is truncated, e.g. 120.7 becomes 120. -2 is
      // ViewGroup.LayoutParams.WRAP_CONTENT; the params are replaced only when the height differs,
      // which avoids a needless layout request.
      int height = (int) inrBackgroundHeight;
      if (height == -2) {
        if (background.getLayoutParams().height != -2) {
          ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
          layoutParams.height = -2;
          background.setLayoutParams(layoutParams);
        }
      } else if (background.getLayoutParams().height != height) {
        ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
        layoutParams.height = height;
        background.setLayoutParams(layoutParams);
      }
      // Sets the INR background's top target to the id derived above.
      LayoutBindingAdapters.setTopToBottomOf(inrBackground, inrBackgroundTopId, null, null);
      AppUiUtils.setVisible(inrEditBackground, isEdit);
      AppUiUtils.setVisible(inrTitle, inrTitleVisible);
      LayoutBindingAdapters.setMarginTop(inrTitle, inrTitleMargin);
      AppUiUtils.setVisible(inrView, hasInrList);
      AppUiUtils.setVisible(line, warfarinVisible);
      AppUiUtils.setVisible(minusButton, pillsEditVisible);
      // Passes the flag from the last applying bind beside the current minusEnable; the plus
      // button below does the same with plusEnable and mHasPendingPills.
      AppUiUtils.setAddRemoveImage(minusButton, mPrevMinusPillsFlag, false, minusEnable, false);
      ViewAdapters.setOnClick(minusButton, mCallback3, minusEnable);
      TextViewBindingAdapter.setText(pillsCountText, pillsCount);
      AppUiUtils.setVisible(pillsCountText, pillsCountVisible);
      TextViewBindingAdapter.setText(pillsDifferenceText, pillsDifference);
      AppUiUtils.setVisible(pillsDifferenceText, differenceVisible);
      AppUiUtils.setVisible(pillsLayout, pillsVisible);
      AppUiUtils.setPills(pillsLayout, pills, null);
      AppUiUtils.setVisible(plusButton, pillsEditVisible);
      AppUiUtils.setAddRemoveImage(plusButton, mPrevPlusPillsFlag, mHasPendingPills, plusEnable, true);
      ViewAdapters.setOnClick(plusButton, mCallback4, plusEnable);
      AppUiUtils.setVisible(saveButton, isEdit);
      View titleView = symptomTitle;
      int topPadding = ViewAdapters.toPixelSize(symptomTitlePadding);
      titleView.setPadding(titleView.getPaddingLeft(), topPadding, titleView.getPaddingRight(), titleView.getPaddingBottom());
      AppUiUtils.setVisible(symptomTitle, symptomTitleVisible);
      LayoutBindingAdapters.setMarginTop(symptomTitle, symptomTitleMargin);
      TextViewBindingAdapter.setText(symptomsText, symptoms);
      AppUiUtils.setVisible(symptomsText, hasSymptoms);
      TextViewBindingAdapter.setText(takenToggleButton, toggleText);
      MaterialButton toggleButton = takenToggleButton;
      // Toggle colors: textColorSecondary when taken, calmColor otherwise; resolving with
      // resolveRefs true fills both the color value used for the text and the resource id used for
      // the icon tint.
      TypedValue toggleColor = new TypedValue();
      toggleButton.getContext().getTheme()
              .resolveAttribute(isTaken ? android.R.attr.textColorSecondary : R.attr.calmColor,
              toggleColor, true);
      toggleButton.setTextColor(toggleColor.data);
      toggleButton.setIconTint(AppCompatResources.getColorStateList(toggleButton.getContext(), toggleColor.resourceId));
      takenToggleButton.setIcon(toggleIcon);
      AppUiUtils.setVisible(takenToggleButton, pillsEditVisible);
      // The toggle spans between the edit background and the center view, with the id pairs
      // swapped between the taken and untaken cases; the state button below uses the same ids in
      // the opposite roles, so the two buttons sit on opposite sides of the center view.
      LayoutBindingAdapters.constrainStart(takenToggleButton, takenBackgroundId, notTakenCenterId, null);
      LayoutBindingAdapters.constrainEnd(takenToggleButton, notTakenBackgroundId, takenCenterId, null);
      AppUiUtils.setVisible(takenTimeTitle, takenTimeVisible);
      TextViewBindingAdapter.setText(takenTimeText, takenTime);
      AppUiUtils.setVisible(takenTimeText, takenTimeVisible);
      AppUiUtils.setVisible(warfarinEditBackground, warfarinEditVisible);
      TextViewBindingAdapter.setText(warfarinStateButton, stateText);
      MaterialButton stateButton = warfarinStateButton;
      TypedValue stateColor = new TypedValue();
      Resources.Theme theme = stateButton.getContext().getTheme();
      Context context;
      int backgroundTintRes;
      // Taken uses onCalmColor text on a calm_color_60 background, not taken uses
      // textColorSecondary text on secondary_color_60.
      if (isTaken) {
        theme.resolveAttribute(R.attr.onCalmColor, stateColor, true);
        stateButton.setTextColor(stateColor.data);
        stateButton.setIconTint(AppCompatResources.getColorStateList(stateButton.getContext(), stateColor.resourceId));
        context = stateButton.getContext();
        backgroundTintRes = R.color.calm_color_60;
      } else {
        theme.resolveAttribute(android.R.attr.textColorSecondary, stateColor, true);
        stateButton.setTextColor(stateColor.data);
        stateButton.setIconTint(AppCompatResources.getColorStateList(stateButton.getContext(), stateColor.resourceId));
        context = stateButton.getContext();
        backgroundTintRes = R.color.secondary_color_60;
      }
      stateButton.setBackgroundTintList(AppCompatResources.getColorStateList(context, backgroundTintRes));
      warfarinStateButton.setIcon(stateIcon);
      AppUiUtils.setVisible(warfarinStateButton, isWarfarinEnable);
      View stateView = warfarinStateButton;
      // Width 0 or -2 (WRAP_CONTENT) is written only when it differs from the current width.
      int width = stateView.getLayoutParams().width;
      ViewGroup.LayoutParams layoutParams;
      int newWidth;
      // match constraints while editing, wrap content otherwise
      if (isEdit) {
        if (width != 0) {
          layoutParams = stateView.getLayoutParams();
          newWidth = 0;
          layoutParams.width = newWidth;
          stateView.setLayoutParams(layoutParams);
        }
      } else {
        newWidth = -2;
        if (width != -2) {
          layoutParams = stateView.getLayoutParams();
          layoutParams.width = newWidth;
          stateView.setLayoutParams(layoutParams);
        }
      }
      // The top target is warfarinEditBackground while editing and warfarinTitle otherwise, with
      // the matching margin used for start and end.
      LayoutBindingAdapters.constrainTop(warfarinStateButton, warfarinButtonTopId);
      LayoutBindingAdapters.constrainStart(warfarinStateButton, notTakenBackgroundId, takenCenterId, warfarinButtonMargin);
      LayoutBindingAdapters.constrainEnd(warfarinStateButton, takenBackgroundId, stateButtonEndId, warfarinButtonMargin);
      AppUiUtils.setVisible(warfarinTitle, isWarfarinEnable);
    }
    // Bit 4 only comes from invalidateAll, so the listeners and the toggle's top constraint are
    // set on the first pass and after each invalidateAll, not on every state change.
    if ((dirtyFlags & 4L) != 0L) {
      AppUiUtils.setClickListener(addSymptomsButton, mCallback5);
      backButton.setOnClickListener(mCallback1);
      AppUiUtils.setClickListener(changeSymptomsImage, mCallback6);
      editButton.setOnClickListener(mCallback8);
      AppUiUtils.setClickListener(saveButton, mCallback7);
      takenToggleButton.setOnClickListener(mCallback2);
      LayoutBindingAdapters.constrainTop(takenToggleButton, R.id.warfarinEditBackground);
    }
    // Stored after the views are updated so the next pass sees this pass's enable values as the
    // previous ones.
    if (bindFlags != 0L) {
      mPrevMinusPillsFlag = minusEnable;
      mPrevPlusPillsFlag = plusEnable;
      mHasPendingPills = true;
    }
  }

  /**
   * Called for registered observables; only local id 0, the state LiveData registered in
   * executeBindings, is handled. Field id 0 marks bit 1 and reports the change as handled; any
   * other id is ignored.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean handled = false;
    if (localFieldId != 0) {
      return false;
    }
    LiveData data = (LiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        handled = true;
      }
    }
    return handled;
  }

  /**
   * True while either dirty word has a bit set, so it stays true until executeBindings has taken
   * the pending bits.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L && mDirtyFlags1 == 0L) {
        return false;
      }
      return true;
    }
  }

  /**
   * Resets the words to just bit 4, dropping any finer marks, and asks for a rebind; the next pass
   * recomputes everything and reattaches the listeners.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
      mDirtyFlags1 = 0L;
    }
    requestRebind();
  }

  /**
   * Stores the model in both fields; mViewModel is the one the bind and click code read. Bit 2
   * forces a full recompute, which also moves the LiveData registration to the new model's state.
   */
  @Override
  public final void setViewModel(HistoryDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

    /**
     * Only BR.viewModel is accepted and other ids return false; the cast throws ClassCastException
     * when the value is not a HistoryDetailsViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HistoryDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
