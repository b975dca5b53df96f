/*
 * Static string helpers: one concatenation, one map-put helper, and two mappings of level codes 1
 * to 4 to words.
 */
package app.notifications.symptom;

import java.util.HashMap;
import java.util.HashSet;

import org.threeten.bp.temporal.TemporalField;

import androidx.room.util.TableInfo;

public final class ResponseLabels {
    public static String concatWith(String prefix, TemporalField value) {
        return prefix + value;
    }

    /**
     * Puts value into map under key, then returns a new empty HashSet sized by capacity; the set
     * has no tie to the map.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    public static String toLevelWord(int value) {
        if (value == 1) {
            return "highly";
        } else if (value == 2) {
            return "moderately";
        } else if (value == 3) {
            return "minimally";
        } else if (value == 4) {
            return "no";
        } else {
            // Any value outside 1 to 4 throws NullPointerException here, while toLevelName returns
            // the text "null" instead.
            throw null;
        }
    }

    public static String toLevelName(int value) {
        if (value == 1) {
            return "HIGHLY";
        } else if (value == 2) {
            return "MODERATELY";
        } else if (value == 3) {
            return "MINIMALLY";
        } else if (value == 4) {
            return "NO";
        } else {
            return "null";
        }
    }
}
