/*
 * Function0 that builds a Locale for the "ru" language. LocaleProvider passes it to Kotlin's lazy,
 * which calls invoke on first access and caches the Locale it returns.
 */
package app.result;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;

public final class RussianLocaleFactory extends Lambda implements Function0 {
    public static final RussianLocaleFactory instance = new RussianLocaleFactory();

    public RussianLocaleFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Locale("ru");
    }
}
