/*
 * Closed set of events the symptom details screen can raise. DateSelected and ItemSelected carry a
 * value, while Dismiss and Confirm are stateless singletons shared through their INSTANCE fields.
 */
package app.symptom;


import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public abstract class SymptomDetailsEvent {

    public static final class DateSelected extends SymptomDetailsEvent {
        public final LocalDate date;

        public DateSelected(LocalDate localDate) {
            // The date is required, and a null throws here.
            Intrinsics.checkNotNullParameter(localDate, "date");
            this.date = localDate;
        }
    }

    public static final class Dismiss extends SymptomDetailsEvent {
        /**
         * Without an `equals` override, the singleton is matched by identity, so callers should
         * use this instance.
         */
        public static final SymptomDetailsEvent.Dismiss INSTANCE = new SymptomDetailsEvent.Dismiss();
    }

    public static final class Confirm extends SymptomDetailsEvent {
        public static final SymptomDetailsEvent.Confirm INSTANCE = new SymptomDetailsEvent.Confirm();
    }

    public static final class ItemSelected extends SymptomDetailsEvent {
        public final SymptomCode item;

        public ItemSelected(SymptomCode symptomCode) {
            // Stored without a null check, so the item may be null.
            this.item = symptomCode;
        }
    }

    // Kotlin callers name the singletons as values (SymptomDetailsEvent.Dismiss), which resolves to these fields.
    public static final SymptomDetailsEvent.Dismiss Dismiss = SymptomDetailsEvent.Dismiss.INSTANCE;
    public static final SymptomDetailsEvent.Confirm Confirm = SymptomDetailsEvent.Confirm.INSTANCE;
}
