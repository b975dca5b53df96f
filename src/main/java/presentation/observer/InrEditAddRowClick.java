package presentation.observer;

import android.widget.EditText;

import com.medlinks.lantedex.R;

import app.notifications.symptom.InputSource;
import domain.TargetRange;
import inrange.libraries.commonui.inr.InrEditView;
import inrange.libraries.commonui.keyboeard.NumberKeyboard;
import records.InrRecord;
import ui.inredit.InrEditViewState;

import java.util.UUID;

/**
 * DispatchingClickListener's kind 15 (the INR edit view's add-row button), kept apart: no view
 * registers that kind any more (InrEditView builds its rows from setState), and the row names it
 * uses (domain.TargetRange, records.InrRecord, InrEditView.createRowView/releaseRow/currentRow,
 * Callback.onRowAdded) have no class in the tree. This file stays out of the build until they do.
 */
final class InrEditAddRowClick {
  static void onClick(Object target) {
    switch (15) {
	  case 15:
	  {
		InrEditView editView = (InrEditView) target;
		// Only the first child is checked; new rows are inserted at index 0, so it is the newest
		// row.
		if (editView.getChildCount() > 0)
		{
		  Float value = null;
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
		// The new row takes the range currently set for new entries.
		TargetRange targetRange = editView.getNewInrTargetRange().toTargetRange();
		String id = UUID.randomUUID().toString();
		// -1 marks the value as not yet entered; a random UUID gives each row its own id.
		InrRecord record = new InrRecord(-1.0F, targetRange, id, null, -1, InputSource.MANUAL_INPUT_TYPE_SOURCE);
		InrEditViewState.Row row = new InrEditViewState.Row(record, true, null, true, false);
		// The current row is released before the new one is put on top.
		editView.releaseRow(editView.currentRow);
		editView.addView(editView.createRowView(row, true), 0);
		editView.getCallback().onRowAdded(row);
		break;
	  }
    }
  }
}
