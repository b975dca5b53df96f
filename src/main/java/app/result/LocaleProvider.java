package app.result;

import java.util.Locale;

import kotlin.Lazy;

public final class LocaleProvider {
    /**
     * Holds what RussianLocaleFactory builds; getLocale casts its value to Locale.
     */
    public static final Lazy lazyLocale = kotlin.LazyKt.lazy(RussianLocaleFactory.instance);

    public static Locale getLocale() {
        return (Locale) lazyLocale.getValue();
    }

    /** The app's locale (the one texts are cased and formatted with). */
    public static Locale current() {
        return getLocale();
    }
}
