package converters;

import app.notifications.symptom.SymptomSelection;
import app.notifications.symptom.SymptomType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Readers of the list columns: symptoms.symptomsList ("id:flag;id:flag", written with
 * SymptomSelectionFormatter) and diagnosis.diagnosis ("3|15|7"). The same bodies stand in
 * AppUtils.parseSymptomList and ConnectionUtils.parseLongList, where the shrinker had merged them.
 */
public final class ListConverters {
    private ListConverters() {
    }

    // Parses entries of the form "id:flag" separated by ';'
    public static List parseSymptomList(String value) {
        // Null or empty input returns EmptyList.INSTANCE. Otherwise one SymptomSelection is produced per
        // entry in input order, with duplicates kept. For example, "3:1;5:0" gives the type with
        // id 3 selected and the type with id 5 not selected.
        List list;
        if (value != null) {
            String nonEmpty;
            if (value.length() != 0) {
                nonEmpty = value;
            } else {
                nonEmpty = null;
            }
            if (nonEmpty != null) {
                Iterable entries = (Iterable) StringsKt.split(nonEmpty, new String[]{";"}, false, 0);
                int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList result = new ArrayList<>(size);
                list = result;
                for (String entry : (Iterable<String>) entries) {
                    // Non-numeric id or flag text makes parseLong or parseInt throw
                    // NumberFormatException.
                    List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
                    long id = Long.parseLong((String) parts.get(0));
                    SymptomType[] types = SymptomType.values();
                    int length = types.length;
                    int index = 0;
                    SymptomType type;
                    // This is a linear search over SymptomType.values() by id. An id with no
                    // matching type aborts the whole parse rather than skipping that entry.
                    while (true) {
                        if (index >= length) {
                            type = null;
                            break;
                        }
                        type = types[index];
                        if (id == type.id) {
                            break;
                        }
                        index++;
                    }
                    if (type == null) {
                        throw new IllegalArgumentException("Illegal symptom id");
                    }
                    // Any non-zero flag, negatives included, counts as selected.
                    boolean selected = Integer.parseInt((String) parts.get(1)) != 0;
                    result.add(new SymptomSelection(type, selected));
                }
                return list;
            }
        }
        list = EmptyList.INSTANCE;
        return list;
    }

    /**
     * Splits on "|", so "3|15|7" gives [3, 15, 7]. An empty string gives an empty list. Any part
     * that is not a valid long makes Long.parseLong throw NumberFormatException.
     */
    public static List parseLongList(String data) {
        List list;
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.length() == 0) {
            data = null;
        }
        if (data != null) {
            Iterable parts = (Iterable) StringsKt.split(data, new String[]{"|"}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                arrayList.add(Long.valueOf(Long.parseLong((String) part)));
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
