package app.datetime;

import java.util.Locale;

import kh.l_2;
import app.result.LocaleProvider;

public final class DayMonthFormatterFactory extends l_2 implements jh.a_2 {
    public static final DayMonthFormatterFactory INSTANCE = new DayMonthFormatterFactory();

    public DayMonthFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        Locale locale = LocaleProvider.getLocale();
        yi.c_2 builder = new yi.c_2();
        // Month names come from the locale read when this formatter is built.
        builder.f("d MMMM");
        return builder.o(locale);
    }
}
