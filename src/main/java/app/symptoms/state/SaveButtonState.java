package app.symptoms.state;

import java.util.List;

import app.notifications.symptom.SymptomType;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the symptoms list screens send about their save button: its look while choosing
 * (Active/Inactive, Confirmed when saving goes on to the details), the outcome of a save in the
 * main list (Saved, OpenDetails), and the history list's result (Empty, or the Selected types).
 */
public abstract class SaveButtonState {
    private SaveButtonState() {
    }

    public static final class Active extends SaveButtonState {
        public static final Active INSTANCE = new Active();

        private Active() {
        }
    }

    public static final class Inactive extends SaveButtonState {
        public static final Inactive INSTANCE = new Inactive();

        private Inactive() {
        }
    }

    public static final class Confirmed extends SaveButtonState {
        public static final Confirmed INSTANCE = new Confirmed();

        private Confirmed() {
        }
    }

    public static final class Saved extends SaveButtonState {
        public static final Saved INSTANCE = new Saved();

        private Saved() {
        }
    }

    public static final class OpenDetails extends SaveButtonState {
        public static final OpenDetails INSTANCE = new OpenDetails();

        private OpenDetails() {
        }
    }

    public static final class Empty extends SaveButtonState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Selected extends SaveButtonState {
        public final List<SymptomType> selectedSymptoms;

        public Selected(List<SymptomType> selectedSymptoms) {
            Intrinsics.checkNotNullParameter(selectedSymptoms, "selectedSymptoms");
            this.selectedSymptoms = selectedSymptoms;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Selected
                    && Intrinsics.areEqual(selectedSymptoms, ((Selected) other).selectedSymptoms));
        }

        @Override
        public int hashCode() {
            return selectedSymptoms.hashCode();
        }

        @Override
        public String toString() {
            return "Selected(selectedSymptoms=" + selectedSymptoms + ')';
        }
    }
}
