/*
 * One click listener class shared by many screens: the kind chosen at construction picks a branch
 * in onClick, and target is cast to the type that branch expects. Branches pop or navigate a
 * fragment's NavController, post actions to view models, restart the registration activity, scroll
 * a calendar by one month, dismiss dialogs after setting their result flags, or ask an INR edit
 * view to add an empty row. A target that does not match its kind fails with ClassCastException
 * only when clicked.
 */
package presentation.observer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.compat.model.RegDiagnosisAction;
import app.emergency.view.EmergencyViewHolder;
import app.selectdate.NextMonthProperty;
import app.selectdate.PreviousMonthProperty;
import app.update.UpdateItemHolder;

import com.kizitonwose.calendarview.model.CalendarMonth;

import com.kizitonwose.calendarview.CalendarView;
import com.medlinks.lantedex.R;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisFragment;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.RegDiagnosisViewModel;
import com.valvaro.inrange.presentation.features.authorization.diagnosis.success.RegDiagnosisSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.greeting.RegGreetingFragment;
import com.valvaro.inrange.presentation.features.authorization.schedule_details.success.RegScheduleSuccessFragment;
import com.valvaro.inrange.presentation.features.authorization.user.success.RegUserSuccessFragment;
import com.valvaro.inrange.presentation.features.guide.article.ArticleFragment;

import base.BaseFragment;
import app.databinding.InrNextDateBinding;
import app.databinding.InrSelectDateBindingBase;

import app.notifications.symptom.InputSource;
import app.notifications.symptom.InrTier;
import app.viewdata.InrViewData;

import ui.inredit.InrEditViewState;

import inrange.feature.update.critical.CriticalUpdateFragment;
import inrange.features.evveria.send.DorbeToFragment;
import inrange.features.uihistory.delete.BottomDeleteInrDialog;
import inrange.features.uinotificationsettings.instructions.InstructionMeizuFragment;
import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;
import inrange.libraries.commonui.permissions.BottomPermissionRationaleDialog;


import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.PropertyReference1Impl;


import registration.RegDestination;

import navigation.ScreenNavigator;

import org.threeten.bp.YearMonth;

public final class DispatchingClickListener implements View.OnClickListener
{

  // Selects which click handler this listener runs.
  public final int kind;

  /**
   * Object the chosen branch acts on; each branch casts it without checking, so its runtime type
   * must match kind.
   */
  public final Object target;

  public DispatchingClickListener(Object target, int kind)
  {
	this.kind = kind;
	this.target = target;
  }

  @Override
  public final void onClick(View view)
  {
	switch (kind)
	{
	  case 0:
	  {
		RegDiagnosisFragment fragment = (RegDiagnosisFragment) target;
		RegDiagnosisViewModel viewModel = fragment.getViewModel();
		// Going back is signalled as a GO_BACK value on the view model's state source; this branch
		// does no navigation itself.
		viewModel.getStateSource().setValue(RegDiagnosisAction.GO_BACK);
		break;
	  }
	  case 1:
	  {
		BaseFragment fragment = (RegDiagnosisSuccessFragment) target;
		fragment.getNavController().popBackStack();
		break;
	  }
	  case 2:
	  {
		Fragment fragment = (RegGreetingFragment) target;
		FragmentActivity activity = fragment.requireActivity();
		RegDestination destination = RegDestination.USER;
		// Only when the host activity was not started with the registration action does the click
		// launch that action inside this package with USER as destination and finish the current
		// activity; otherwise the click does nothing.
		if (!Objects.equals(activity.getIntent().getAction(), "com.valvaro.inrange.presentation.features.registration"))
		{
		  Intent intent = new Intent("com.valvaro.inrange.presentation.features.registration").setPackage(activity.getPackageName())
			  .putExtra("com.valvaro.inrange.reg_destination", destination);
		  // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
		  intent.setFlags(603979776);
		  activity.startActivity(intent);
		  activity.finish();
		}
		break;
	  }
	  case 3:
	  {
		BaseFragment fragment = (RegScheduleSuccessFragment) target;
		fragment.getNavController().popBackStack();
		break;
	  }
	  case 4:
	  {
		BaseFragment fragment = (RegUserSuccessFragment) target;
		NavController controller = fragment.getNavController();
		// Navigates by action id with an empty argument bundle.
		controller.navigate(R.id.to_ralleMexFragment, new Bundle());
		break;
	  }
	  case 5:
	  {
		Fragment fragment = (ArticleFragment) target;
		FragmentActivity activity = fragment.requireActivity();
		ScreenNavigator.close(activity, null, 14);
		break;
	  }
	  case 6:
	  {
		InrNextDateBinding binding = (InrNextDateBinding) target;
		CalendarView calendarView = binding.calendarView;
		// When no month is visible the click is ignored.
		CalendarMonth visibleMonth = calendarView.findFirstVisibleMonth();
		if (visibleMonth != null)
		{
		  YearMonth current = visibleMonth.getYearMonth();
		  // plusMonths(-1) rolls over year boundaries, so January of one year scrolls back to
		  // December of the year before.
		  calendarView.smoothScrollToMonth(current.plusMonths(-1L));
		}
		break;
	  }
	  case 7:
	  {
		InrSelectDateBindingBase binding = (InrSelectDateBindingBase) target;
		// Both arrow buttons share this listener: a click on monthPrevButton picks the
		// previous-month property, and any other view picks the next-month one.
		PropertyReference1Impl monthStep = Objects.equals(view, binding.monthPrevButton) ? PreviousMonthProperty.INSTANCE : NextMonthProperty.INSTANCE;
		CalendarView calendarView = binding.calendarView;
		CalendarMonth visibleMonth = calendarView.findFirstVisibleMonth();
		if (visibleMonth != null)
		{
		  YearMonth current = visibleMonth.getYearMonth();
		  if (current != null)
		  {
			// Applying the property reference to the visible month yields the month to scroll to;
			// a null at any step ends the click without scrolling.
			YearMonth next = (YearMonth) monthStep.get(current);
			if (next != null)
			{
			  calendarView.smoothScrollToMonth(next);
			}
		  }
		}
		break;
	  }
	  // Runs the listener stored on the view holder.
	  case 8:
		((EmergencyViewHolder) target).emergencyListener.invoke();
		break;
	  case 9:
		((UpdateItemHolder) target).callback.invoke();
		break;
	  case 10:
	  {
		Fragment fragment = (CriticalUpdateFragment) target;
		// Leaves the critical-update screen through the activity's back handling.
		fragment.requireActivity().onBackPressed();
		break;
	  }
	  case 11:
	  {
		DorbeToFragment fragment = (DorbeToFragment) target;
		fragment.getViewModel().onCancelClick();
		break;
	  }
	  case 12:
	  {
		BottomDeleteInrDialog dialog = (BottomDeleteInrDialog) target;
		// Cancel path: deleteConfirmed is set to false before dismiss() runs, so the flag already
		// reads false during dismissal.
		dialog.deleteConfirmed = false;
		dialog.dismiss();
		break;
	  }
	  case 13:
	  {
		BaseFragment fragment = (InstructionMeizuFragment) target;
		fragment.getNavController().popBackStack();
		break;
	  }
	  case 14:
		((androidx.appcompat.app.AlertDialog) target).dismiss();
		break;
	  case 15:
	  {
		InrEditView editView = (InrEditView) target;
		// With no child rows nothing is checked and a new row is always requested.
		if (editView.getChildCount() > 0)
		{
		  Float value = null;
		  // Only the first row's input field is read; a missing field leaves value null, which
		  // also lets the new row through.
		  EditText text = (EditText) editView.getChildAt(0).findViewById(R.id.editInrVal);
		  if (text != null)
		  {
			NumberKeyboard keyboard = editView.numberKeyboard;
			value = keyboard.readValue(text);
		  }
		  // The first row still holds the empty value (-1), so no new row is added.
		  if (value != null && value.floatValue() == -1.0F)
		  {
			return;
		  }
		}
		// The new row carries -1 as its value, the edit view's new target range, a random UUID as
		// id and manual input as its source.
		InrTier targetRange = editView.getNewInrTargetRange().getTarget();
		String id = UUID.randomUUID().toString();
		InrViewData record = new InrViewData(-1.0F, targetRange, id, null, -1, InputSource.MANUAL_INPUT_TYPE_SOURCE);
		InrEditViewState.InrEditViewDetails row = new InrEditViewState.InrEditViewDetails(record, true, null, true, false);
		// The view model puts the row on top; the view builds its rows again from the new state.
		editView.getCallback().onItemRemoved(row);
		break;
	  }
	  // Reached for every kind outside 0 to 15, negatives included: marks the permission rationale
	  // as confirmed, then dismisses.
	  default:
	  {
		BottomPermissionRationaleDialog dialog = (BottomPermissionRationaleDialog) target;
		dialog.confirmed = true;
		dialog.dismiss();
		break;
	  }
	}
  }
}
