package app.datetime;

import java.util.Locale;

import kh.l_2;
import app.result.LocaleProvider;

public final class ShortDayMonthFormatterFactory extends l_2 implements jh.a_2 {
    public static final ShortDayMonthFormatterFactory INSTANCE = new ShortDayMonthFormatterFactory();

    public ShortDayMonthFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        Locale locale = LocaleProvider.getLocale();
        yi.c_2 builder = new yi.c_2();
        // The quoted dot is literal and both fields are two digits, so 5 March prints as 05.03.
        builder.f("dd'.'MM");
        return builder.o(locale);
    }
}
