/*
 * Function object bound to a symptoms details view model that turns a clicked symptom type into an
 * item-selected event sent to that model. It presents itself as a one-argument reference to the
 * model's onArticleClick and returns Unit after sending.
 */
package app.symptoms.details;

import com.valvaro.inrange.presentation.features.symptoms.details.SymptomsDetailsViewModel;

import app.notifications.symptom.SymptomType;
import app.symptom.SymptomDetailsEvent;
import app.symptom.SymptomCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickHandler extends FunctionReferenceImpl implements Function1 {
    public ArticleClickHandler(SymptomsDetailsViewModel sdvm) {
        // Arity 1 and the bound receiver; the name and signature strings only describe the
        // reference and are not used to dispatch the call.
        super(1, sdvm, SymptomsDetailsViewModel.class, "onArticleClick", "onArticleClick(Linrange/libraries/domain/model/SymptomId;)V", 0);
    }

    // Only the tenth to fourteenth symptom types open an article; all others map to NONE.
    @Override
    public Object invoke(Object p0) {
        SymptomType symptomType = (SymptomType) p0;
        // A null argument throws before any event is sent.
        Intrinsics.checkNotNullParameter(symptomType, "p0");
        SymptomsDetailsViewModel sdvm = (SymptomsDetailsViewModel) this.receiver;
        // Calling getClass acts as a null check on the receiver.
        sdvm.getClass();
        // Depends on enum order: ordinal 11 sends SYMPTOM_TWELFTH, while ordinal 0 or 14 sends
        // NONE.
        switch (symptomType.ordinal()) {
            case 9:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.SYMPTOM_TENTH));
                break;
            case 10:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.SYMPTOM_ELEVENTH));
                break;
            case 11:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.SYMPTOM_TWELFTH));
                break;
            case 12:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.SYMPTOM_THIRTEENTH));
                break;
            case 13:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.SYMPTOM_FOURTEENTH));
                break;
            default:
                sdvm.sendEvent(new SymptomDetailsEvent.ItemSelected(SymptomCode.NONE));
                break;
        }
        return Unit.INSTANCE;

    }
}
