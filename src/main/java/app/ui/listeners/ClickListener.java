/*
 * A single click handler whose kind selects one of four behaviours, with owner and binding cast to
 * the types that behaviour expects. Kind 0 validates the registration form and, when it is
 * complete, saves the user through the view model's repository; kinds 1 and 2 look up the clicked
 * row in a drug search adapter or a symptom adapter and pass its id to that adapter's callback;
 * any other kind forwards the date of a history entry to the history adapter. A kind paired with
 * the wrong owner type throws ClassCastException on click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaro.inrange.presentation.features.authorization.user.RegUserFragment;
import com.valvaro.inrange.presentation.features.authorization.user.RegUserViewModel;
import app.databinding.RegUserBindingBase;
import app.datetime.DateTimeUtils;
import app.divider.DrugSearchAdapter;
import history.HistoryListData;
import app.spacing.HistoryListAdapter;
import app.domain.interactor.Interactor;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import app.register.state.RegUserState;
import androidx.lifecycle.ViewModelKt;
import symptoms.ui.SymptomAdapter;
import strings.StringMatchers;
import kotlin.text.StringsKt;
import app.domain.interactor2.SaveUser;
import app.symptoms.state.SymptomState;

public final class ClickListener implements View.OnClickListener {
    public final Object binding;
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 takes the history branch.
     */
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        HistoryListData historyListData = null;
        switch (this.kind) {
            case 0:
                RegUserFragment regUserFragment = (RegUserFragment) this.owner;
                RegUserBindingBase regUserBindingBase = (RegUserBindingBase) this.binding;
                RegUserViewModel viewModel = regUserFragment.getViewModel();
                String string = regUserBindingBase.nameInput.getText().toString();
                String string2 = regUserBindingBase.surnameInput.getText().toString();
                // With no current form state the click does nothing at all, not even validation.
                RegUserState regUserState = (RegUserState) viewModel.stateLiveData.getValue();
                if (regUserState != null) {
                    boolean nameBlank = StringsKt.isBlank(string);
                    Boolean isMan = regUserState.isMan;
                    // Validation stops at the first failing field; only a complete form is saved.
                    if (nameBlank) {
                        // Each failing branch sets exactly one of the five boolean arguments, each
                        // at its own position; here an empty surname is sent as null, and the next
                        // two branches send null for the surname too.
                        RegUserViewModel.updateState$default(viewModel, null, string2.length() == 0 ? null : string2, true, false, false, false, false, 121);
                    } else if (StringsKt.isBlank(string2)) {
                        RegUserViewModel.updateState$default(viewModel, string, null, false, true, false, false, false, 118);
                    } else if (StringMatchers.hasInvalidChars(string2)) {
                        RegUserViewModel.updateState$default(viewModel, string, null, false, false, true, false, false, 110);
                    } else if (!regUserState.isDateSet) {
                        RegUserViewModel.updateState$default(viewModel, string, string2, false, false, false, true, false, 92);
                    } else if (isMan == null) {
                        RegUserViewModel.updateState$default(viewModel, string, string2, false, false, false, false, true, 60);
                    } else {
                        // All five boolean arguments are false before saving.
                        RegUserViewModel.updateState$default(viewModel, string, string2, false, false, false, false, false, 124);
                        DateTimeFormatter dottedDateFormatter = DateTimeUtils.getDottedDateFormatter();
                        // The stored date string must be in the dotted format, or parse throws
                        // DateTimeParseException on click.
                        LocalDate date = LocalDate.parse(regUserState.date, dottedDateFormatter);
                        if (isMan != null) {
                            boolean booleanValue = isMan;
                            SaveUser.Params params = new SaveUser.Params(string, string2, null, date, booleanValue);
                            Flow flow = Interactor.invoke(viewModel.repository, params);
                            RegUserNextClickSuspend onResult = new RegUserNextClickSuspend(viewModel, null);
                            // The save flow starts only when launched in the view model's scope,
                            // so it is cancelled with that scope; RegUserNextClickSuspend runs
                            // when the flow completes.
                            FlowKt.launchIn(FlowKt.onCompletion(flow, onResult), ViewModelKt.getViewModelScope(viewModel));
                        }
                    }
                }
                return;
            case 1:
                DrugSearchAdapter drugSearchAdapter = (DrugSearchAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (DrugSearchAdapter.DrugViewHolder) this.binding;
                // peek reads the item at the holder's current adapter position; a null item makes
                // the click do nothing.
                app.notifications.symptom.IdentifiedItem drugSearchListItem = (app.notifications.symptom.IdentifiedItem) drugSearchAdapter.peek(viewHolder.getAdapterPosition());
                if (drugSearchListItem != null) {
                    Integer id = drugSearchListItem.getId();
                    drugSearchAdapter.onItemClick.invoke(id);
                    return;
                }
                return;
            case 2:
                SymptomAdapter symptomAdapter = (SymptomAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder2 = (SymptomAdapter.SymptomViewHolder) this.binding;
                // The clicked symptom is found by the holder's position in the adapter's current
                // list, and its Long symptomId is passed to onSymptomClick unchanged.
                int position = viewHolder2.getAdapterPosition();
                Long l = ((SymptomState) symptomAdapter.getCurrentList().get(position)).symptomId;
                symptomAdapter.onSymptomClick.invoke(l);
                return;
            default:
                HistoryListAdapter historyListAdapter = (HistoryListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder3 = (HistoryListAdapter.ItemViewHolder) this.binding;
                // Rows that are not HistoryListData, or have no dateId, are ignored; only dated
                // entries reach onDateSelected.
                Object item = historyListAdapter.itemAt(viewHolder3.getAdapterPosition());
                if (item instanceof HistoryListData) {
                    historyListData = (HistoryListData) item;
                }
                if (historyListData == null) {
                    return;
                }
                LocalDate localDate = historyListData.dateId;
                if (localDate != null) {
                    historyListAdapter.onDateSelected.invoke(localDate);
                    return;
                }
                return;
        }
    }
}
