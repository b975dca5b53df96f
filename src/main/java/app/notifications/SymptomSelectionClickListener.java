/*
 * Turns a click on a symptom card into a Selected event: it reads the SymptomType of the holder's
 * current item, maps its ordinal to a SymptomCode and sends that to the view model. The mapping
 * rests on the enum's declaration order, so reordering SymptomType changes which code a card
 * sends.
 */
package app.notifications;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel;

import app.databinding.PillDoseBinding;

import app.notification.NotificationEvent;
import app.notification.NotificationsSymptomState;

import app.notifications.symptom.SymptomType;

import app.symptom.SymptomCode;

final public class SymptomSelectionClickListener implements
View.OnClickListener{
    public final AdapterDelegateViewBindingViewHolder<NotificationsSymptomState, PillDoseBinding> stateHolder;
    public final NotificationsTabViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Read at click time, so a recycled holder reports the item bound now, not the one bound
        // when the listener was made.
        SymptomType symptomType = ((NotificationsSymptomState) this.stateHolder.getItem()).id;
        SymptomCode symptomCode;
        // Only the symptom types at positions 9 to 13 have a dedicated code
        switch (symptomType.ordinal()) {
            // Ordinal 9 maps to SYMPTOM_TENTH; each later ordinal maps one code on, so 13 gives
            // SYMPTOM_FOURTEENTH.
            case 9:
                symptomCode = SymptomCode.SYMPTOM_TENTH;
                break;
            case 10:
                symptomCode = SymptomCode.SYMPTOM_ELEVENTH;
                break;
            case 11:
                symptomCode = SymptomCode.SYMPTOM_TWELFTH;
                break;
            case 12:
                symptomCode = SymptomCode.SYMPTOM_THIRTEENTH;
                break;
            case 13:
                symptomCode = SymptomCode.SYMPTOM_FOURTEENTH;
                break;
            // Every other ordinal, 0 to 8 or above 13, sends NONE, so a click always emits a
            // Selected event.
            default:
                symptomCode = SymptomCode.NONE;
                break;
        }
        this.viewModel.sendEvent(new NotificationEvent.Selected(symptomCode));
    }

    public SymptomSelectionClickListener(AdapterDelegateViewBindingViewHolder adapterBindingScope, NotificationsTabViewModel notificationsTabViewModel) {
        this.stateHolder = adapterBindingScope;
        this.viewModel = notificationsTabViewModel;
    }
}
