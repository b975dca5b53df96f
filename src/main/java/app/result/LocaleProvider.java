package app.result;

import java.util.Locale;

import zg.h_2;

public final class LocaleProvider {
    /**
     * Holds what RussianLocaleFactory builds; getLocale casts its value to Locale.
     */
    public static final h_2 lazyLocale = new h_2<>(RussianLocaleFactory.instance);

    public static Locale getLocale() {
        return (Locale) lazyLocale.getValue();
    }
}
