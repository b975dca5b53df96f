package navargs;

import android.os.Bundle;

import app.util.DateArgsKt;

import org.threeten.bp.LocalDate;

/**
 * Arguments of the symptoms details screen: the day whose symptoms it shows, under the key
 * SymptomsDetailsViewModel reads ("com.valvaro.inrange.date").
 */
public final class SymptomsDetailsArgs {
    private SymptomsDetailsArgs() {
    }

    public static Bundle of(LocalDate date) {
        return DateArgsKt.toBundle(date);
    }
}
