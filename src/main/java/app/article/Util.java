/*
 * Small static helpers: one forwards a match to TypeMatcher, one appends a measurement's text to a
 * string, one throws when an int flag is zero, and one maps state codes 1 to 5 to fixed names.
 */
package app.article;

import app.notifications.symptom.EditableMeasurement;

import java.util.List;

public final class Util {
    /**
     * Returns whatever typeMatcher.matches gives for the input and the adapter list.
     */
    public static Boolean dispatch(Number indentSpaceCount, TypeMatcher typeMatcher, Object inputObject, List ruleAdapters) {
        indentSpaceCount.intValue();
        return typeMatcher.matches(inputObject, ruleAdapters);
    }

    public static String concat(String str, EditableMeasurement editableMeasurement) {
        // A null measurement is appended as the text null; a null str throws from the
        // StringBuilder constructor.
        return new StringBuilder(str).append(editableMeasurement).toString();
    }

    public static void checkNotNull(int i, String str) {
        // Zero counts as the missing case; every other value passes.
        if (i == 0) {
            throw new NullPointerException(str + " must not be null");
        }
    }

    /**
     * Maps 1 to ATTEMPT_MIGRATION, 2 to NOT_GENERATED, 3 to UNREGISTERED, 4 to REGISTERED and 5 to
     * REGISTER_ERROR; any other code returns the string null, not a null reference.
     */
    public static String stateName(int i) {
        String str = "REGISTER_ERROR";
        if (i != 5) {
            str = "null";
            if (i == 1) {
                return "ATTEMPT_MIGRATION";
            }
            if (i == 2) {
                return "NOT_GENERATED";
            }
            if (i == 3) {
                return "UNREGISTERED";
            }
            if (i != 4) {
                return str;
            }
            return "REGISTERED";
        }
        return str;
    }
}
