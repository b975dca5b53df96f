/*
 * Turns an inflated root view and its layout resource id into the matching generated
 * ViewDataBinding for 33 layouts. A static SparseIntArray first translates each R.layout id into a
 * local code from 1 to 33. getDataBinder switches on that code, checks the root view's tag against
 * the layout's expected "layout/<name>_0" string and constructs the paired binding class. Ids not
 * in the table yield null. collectDependencies supplies twelve further mappers, and
 * convertBrIdToString turns BR variable ids back into their names.
 */
package com.valvaro.inrange;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CompatibilityDrugBinding;
import app.databinding.CompatibilitySearchBinding2;
import app.databinding.CriticalInfoBinding;
import app.databinding.DiagnosisFragmentBinding;
import app.databinding.DoctorContactBinding2;
import app.databinding.DoseItemBindingImpl;
import app.databinding.EditUserBindingImpl;
import app.databinding.HandbookTabBindingImpl;
import app.databinding.InfoCardBinding;
import app.databinding.InrAddBindingImpl;
import app.databinding.InrAddResultBinding2;
import app.databinding.InrNextDateBinding2;
import app.databinding.InrSelectDateBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MedicalRecordBinding2;
import app.databinding.MedicationsTabContentBinding;
import app.databinding.NotificationsTabBinding;
import app.databinding.PillDoseBindingImpl;
import app.databinding.RangeBinding;
import app.databinding.RangeInrChangeBinding2;
import app.databinding.RegInrBinding2;
import app.databinding.RalleMexBindingImpl;
import app.databinding.RegScheduleCommonBindingImpl;
import app.databinding.RegScheduleDetailsBinding2;
import app.databinding.RegUserBinding;
import app.databinding.ScheduleInfoFragmentBinding;
import app.databinding.SymptomsDetailsBinding2;
import app.databinding.CyraRelBinding;
import app.databinding.WarfarinCountBinding;
import app.databinding.WarfarinDoseBinding;
import app.databinding.WebAuthFragmentBinding;
import app.databinding.CircleLayoutBinding;


import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and filled once at class load, so any number of instances behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 33 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key and 0 must mean the layout is not handled here. A new layout needs the next
   * unused number, a put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_FRAGMENTCOMPATIBILITYDRUG = 1;

  private static final int LAYOUT_FRAGMENTCOMPATIBILITYSEARCH = 2;

  private static final int LAYOUT_FRAGMENTDIAGNOSIS = 3;

  private static final int LAYOUT_FRAGMENTDOCTORCONTACT = 4;

  private static final int LAYOUT_FRAGMENTHANDBOOKTAB = 5;

  private static final int LAYOUT_FRAGMENTINRADD = 6;

  private static final int LAYOUT_FRAGMENTINRADDRESULT = 7;

  private static final int LAYOUT_FRAGMENTINRNEXTDATE = 8;

  private static final int LAYOUT_FRAGMENTINRSELECTDATE = 9;

  private static final int LAYOUT_FRAGMENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTMEDICALRECORD = 11;

  private static final int LAYOUT_FRAGMENTMEDICATIONSTAB = 12;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSTAB = 13;

  private static final int LAYOUT_FRAGMENTRANGE = 14;

  private static final int LAYOUT_FRAGMENTRANGEINRCHANGE = 15;

  private static final int LAYOUT_FRAGMENTREGINR = 16;

  private static final int LAYOUT_FRAGMENTREGRANGE = 17;

  private static final int LAYOUT_FRAGMENTREGSCHEDULECOMMON = 18;

  private static final int LAYOUT_FRAGMENTREGSCHEDULEDETAILS = 19;

  private static final int LAYOUT_FRAGMENTREGUSER = 20;

  private static final int LAYOUT_FRAGMENTSCHEDULEINFO = 21;

  private static final int LAYOUT_FRAGMENTSYMPTOMSDETAILS = 22;

  private static final int LAYOUT_FRAGMENTUSER = 23;

  private static final int LAYOUT_FRAGMENTVITAMINK = 24;

  private static final int LAYOUT_FRAGMENTWARFARINCOUNT = 25;

  private static final int LAYOUT_FRAGMENTWEBAUTH = 26;

  private static final int LAYOUT_ITEMNOTIFICATIONSYMPTOM = 27;

  private static final int LAYOUT_ITEMNOTIFICATIONSINR = 28;

  private static final int LAYOUT_ITEMNOTIFICATIONSWARFARIN = 29;

  private static final int LAYOUT_ITEMNOTIFICATIONSWARFARINCOUNT = 30;

  private static final int LAYOUT_ITEMSCHEDULEDAY = 31;

  private static final int LAYOUT_ITEMSCHEDULEREGDAY = 32;

  private static final int LAYOUT_ITEMSYMPTOMDETAILS = 33;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. The initial capacity of 33
   * equals the number of puts, so the array is sized for every entry up front.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one layout resource with exactly one code. If two layouts shared a code, the
    // switch would test the wrong tag string and throw IllegalArgumentException for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_compatibility_drug, LAYOUT_FRAGMENTCOMPATIBILITYDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_compatibility_search, LAYOUT_FRAGMENTCOMPATIBILITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_diagnosis, LAYOUT_FRAGMENTDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_doctor_contact, LAYOUT_FRAGMENTDOCTORCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_handbook_tab, LAYOUT_FRAGMENTHANDBOOKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_inr_add, LAYOUT_FRAGMENTINRADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_inr_add_result, LAYOUT_FRAGMENTINRADDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_inr_next_date, LAYOUT_FRAGMENTINRNEXTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_inr_select_date, LAYOUT_FRAGMENTINRSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_medical_record, LAYOUT_FRAGMENTMEDICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_medications_tab, LAYOUT_FRAGMENTMEDICATIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_notifications_tab, LAYOUT_FRAGMENTNOTIFICATIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_range, LAYOUT_FRAGMENTRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_range_inr_change, LAYOUT_FRAGMENTRANGEINRCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_reg_inr, LAYOUT_FRAGMENTREGINR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_reg_range, LAYOUT_FRAGMENTREGRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_reg_schedule_common, LAYOUT_FRAGMENTREGSCHEDULECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_reg_schedule_details, LAYOUT_FRAGMENTREGSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_reg_user, LAYOUT_FRAGMENTREGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_schedule_info, LAYOUT_FRAGMENTSCHEDULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_symptoms_details, LAYOUT_FRAGMENTSYMPTOMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_vitamin_k, LAYOUT_FRAGMENTVITAMINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_warfarin_count, LAYOUT_FRAGMENTWARFARINCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.fragment_web_auth, LAYOUT_FRAGMENTWEBAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_notification_symptom, LAYOUT_ITEMNOTIFICATIONSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_notifications_inr, LAYOUT_ITEMNOTIFICATIONSINR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_notifications_warfarin, LAYOUT_ITEMNOTIFICATIONSWARFARIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_notifications_warfarin_count, LAYOUT_ITEMNOTIFICATIONSWARFARINCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_schedule_day, LAYOUT_ITEMSCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_schedule_reg_day, LAYOUT_ITEMSCHEDULEREGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.medlinks.lantedex.R.layout.item_symptom_details, LAYOUT_ITEMSYMPTOMDETAILS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of R.layout.fragment_inr_add comes back as 6, while any layout id not
    // put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this mapper; a 0 skips the tag check entirely and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a single null check covers all 33 cases.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to any binding, so this fails fast instead of
        // returning null, which would read as "not this mapper's layout".
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control can leave the switch only for a
      // code outside 1 to 33, which the lookup table never produces.
      switch(localizedLayoutId) {
        // Trace: a view from fragment_compatibility_drug tagged
        // "layout/fragment_compatibility_drug_0" maps to code 1 and gets a
        // CompatibilityDrugBinding built over the given component and view.
        case  LAYOUT_FRAGMENTCOMPATIBILITYDRUG: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // instead of causing a ClassCastException. Only the "_0" form of each layout's tag is
          // accepted.
          if("layout/fragment_compatibility_drug_0".equals(tag)) {
            return new CompatibilityDrugBinding(component, view);
          }
          // A tag naming a different layout, say "layout/fragment_range_0" arriving with the
          // compatibility drug id, ends up here. The message includes the received tag so the
          // mismatch is visible.
          throw new IllegalArgumentException("The tag for fragment_compatibility_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPATIBILITYSEARCH: {
          if("layout/fragment_compatibility_search_0".equals(tag)) {
            return new CompatibilitySearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compatibility_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSIS: {
          if("layout/fragment_diagnosis_0".equals(tag)) {
            return new DiagnosisFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORCONTACT: {
          if("layout/fragment_doctor_contact_0".equals(tag)) {
            return new DoctorContactBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDBOOKTAB: {
          if("layout/fragment_handbook_tab_0".equals(tag)) {
            return new HandbookTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_handbook_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINRADD: {
          if("layout/fragment_inr_add_0".equals(tag)) {
            return new InrAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inr_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINRADDRESULT: {
          if("layout/fragment_inr_add_result_0".equals(tag)) {
            return new InrAddResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inr_add_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINRNEXTDATE: {
          if("layout/fragment_inr_next_date_0".equals(tag)) {
            return new InrNextDateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inr_next_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINRSELECTDATE: {
          if("layout/fragment_inr_select_date_0".equals(tag)) {
            return new InrSelectDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inr_select_date is invalid. Received: " + tag);
        }
        // The binding class is chosen per case and need not share the layout's name: fragment_main
        // is bound by MainActivityBinding. Renaming either one means editing this case by hand.
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICALRECORD: {
          if("layout/fragment_medical_record_0".equals(tag)) {
            return new MedicalRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICATIONSTAB: {
          if("layout/fragment_medications_tab_0".equals(tag)) {
            return new MedicationsTabContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medications_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSTAB: {
          if("layout/fragment_notifications_tab_0".equals(tag)) {
            return new NotificationsTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANGE: {
          if("layout/fragment_range_0".equals(tag)) {
            return new RangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANGEINRCHANGE: {
          if("layout/fragment_range_inr_change_0".equals(tag)) {
            return new RangeInrChangeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_range_inr_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGINR: {
          if("layout/fragment_reg_inr_0".equals(tag)) {
            return new RegInrBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_inr is invalid. Received: " + tag);
        }
        // fragment_reg_range is paired with RalleMexBindingImpl. The R.layout entry, code 17 and
        // this class must all stay in step.
        case  LAYOUT_FRAGMENTREGRANGE: {
          if("layout/fragment_reg_range_0".equals(tag)) {
            return new RalleMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_range is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGSCHEDULECOMMON: {
          if("layout/fragment_reg_schedule_common_0".equals(tag)) {
            return new RegScheduleCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_schedule_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGSCHEDULEDETAILS: {
          if("layout/fragment_reg_schedule_details_0".equals(tag)) {
            return new RegScheduleDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_schedule_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGUSER: {
          if("layout/fragment_reg_user_0".equals(tag)) {
            return new RegUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEINFO: {
          if("layout/fragment_schedule_info_0".equals(tag)) {
            return new ScheduleInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYMPTOMSDETAILS: {
          if("layout/fragment_symptoms_details_0".equals(tag)) {
            return new SymptomsDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_symptoms_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new EditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVITAMINK: {
          if("layout/fragment_vitamin_k_0".equals(tag)) {
            return new CyraRelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vitamin_k is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARFARINCOUNT: {
          if("layout/fragment_warfarin_count_0".equals(tag)) {
            return new WarfarinCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warfarin_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBAUTH: {
          if("layout/fragment_web_auth_0".equals(tag)) {
            return new WebAuthFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_auth is invalid. Received: " + tag);
        }
        // The item_* layouts, codes 27 to 33, go through the same tag check as the fragment
        // layouts. item_notification_symptom is bound by PillDoseBindingImpl.
        case  LAYOUT_ITEMNOTIFICATIONSYMPTOM: {
          if("layout/item_notification_symptom_0".equals(tag)) {
            return new PillDoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSINR: {
          if("layout/item_notifications_inr_0".equals(tag)) {
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_inr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSWARFARIN: {
          if("layout/item_notifications_warfarin_0".equals(tag)) {
            return new InfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_warfarin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSWARFARINCOUNT: {
          if("layout/item_notifications_warfarin_count_0".equals(tag)) {
            return new CircleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications_warfarin_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDAY: {
          if("layout/item_schedule_day_0".equals(tag)) {
            return new WarfarinDoseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEREGDAY: {
          if("layout/item_schedule_reg_day_0".equals(tag)) {
            return new DoseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_reg_day is invalid. Received: " + tag);
        }
        // Code 33 is the highest in the table. Adding a layout past it needs a new constant and
        // put before a case here can ever be reached.
        case  LAYOUT_ITEMSYMPTOMDETAILS: {
          if("layout/item_symptom_details_0".equals(tag)) {
            return new CriticalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_symptom_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, meaning the layout id is none of the 33 entries.
    // Returning null rather than throwing signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * This multi-root variant validates the first view's tag for known layouts but never constructs
   * a binding. It returns null for every input that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read, so this check guards views[0] below. A null array
    // would throw NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for ids outside the table, 1 to 33 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the later views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag alike, since the tag's
    // value is never compared in this method.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the data binding library's own baseAdapters mapper. The other eleven come
    // from the inrange.feature, inrange.features and inrange.libraries packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new inrange.feature.report.DataBinderMapperImpl());
    result.add(new inrange.feature.tabhome.DataBinderMapperImpl());
    result.add(new inrange.feature.tabprofile.DataBinderMapperImpl());
    result.add(new inrange.features.base_symptoms_list.DataBinderMapperImpl());
    result.add(new inrange.features.device.DataBinderMapperImpl());
    result.add(new inrange.features.deviceconnect.DataBinderMapperImpl());
    result.add(new inrange.features.evveria.DataBinderMapperImpl());
    result.add(new inrange.features.uihistory.DataBinderMapperImpl());
    result.add(new inrange.features.uinotificationsettings.DataBinderMapperImpl());
    result.add(new inrange.libraries.databinding.DataBinderMapperImpl());
    result.add(new inrange.libraries.notifications.DataBinderMapperImpl());
    // Each call builds a new ArrayList, so a caller that adds to or reorders the returned list
    // does not affect later calls.
    return result;
  }

  // DataBinderMapper declares these two abstract. Layouts are found by id above, not by tag
  // name, so getLayoutId reports "unknown" (0); variable ids are named after BR.
  @Override
  public int getLayoutId(String tag) {
    // Every tag string yields 0 here, including "layout/..._0" tags that getDataBinder accepts.
    // Lookups by tag therefore never resolve through this mapper.
    return 0;
  }

  /**
   * Reverses the BR constants: given a variable id, it returns that variable's name, or null when
   * the id is not one of the seven listed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Case labels must be compile-time constants with distinct values. Each BR field used here
    // must therefore be a constant int, and no two may share a value, or this will not compile.
    switch (localId) {
      case com.medlinks.lantedex.BR._all: return "_all";
      case com.medlinks.lantedex.BR.item: return "item";
      case com.medlinks.lantedex.BR.gender: return "gender";
      case com.medlinks.lantedex.BR.viewState: return "viewState";
      case com.medlinks.lantedex.BR.viewModel: return "viewModel";
      case com.medlinks.lantedex.BR.state: return "state";
      case com.medlinks.lantedex.BR.items: return "items";
      // Any other id falls to null rather than a placeholder name, so callers must handle a
      // missing name.
      default: return null;
    }
  }
}
