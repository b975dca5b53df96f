/*
 * Static string helpers: one concatenation and two mappings of codes 1 to 4 to sign symbols and
 * affect labels.
 */
package app.notifications.symptom;

import androidx.room.util.TableInfo;

public final class SignLabels {
    /**
     * Built by string concatenation, so each TableInfo is rendered by its toString and a null
     * argument becomes the text "null".
     */
    public static String concatenate(String prefix, TableInfo first, String separator, TableInfo second) {
        return prefix + first + separator + second;
    }

    public static String toSignSymbol(int value) {
        if (value == 1) {
            return "+-";
        } else if (value == 2) {
            return "+";
        } else if (value == 3) {
            return "-";
        } else if (value == 4) {
            return "0";
        } else {
            // Codes outside 1 to 4 throw NullPointerException here; toAffectLabel returns the text
            // "null" instead.
            throw null;
        }
    }

    public static String toAffectLabel(int value) {
        if (value == 1) {
            return "AFFECT";
        } else if (value == 2) {
            return "INCREASE";
        } else if (value == 3) {
            return "DECREASE";
        } else if (value == 4) {
            return "NO";
        } else {
            return "null";
        }
    }
}
