package app.datetime;

import java.util.Locale;

import kh.l_2;
import app.result.LocaleProvider;

public final class DayMonthYearFormatterFactory extends l_2 implements jh.a_2 {
    public static final DayMonthYearFormatterFactory INSTANCE = new DayMonthYearFormatterFactory();

    public DayMonthYearFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        Locale locale = LocaleProvider.getLocale();
        yi.c_2 builder = new yi.c_2();
        // Month names follow the locale read at build time, so in English this prints 5 March
        // 2024.
        builder.f("d MMMM yyyy");
        return builder.o(locale);
    }
}
