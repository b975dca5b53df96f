package app.datetime;

import kh.l_2;

public final class DottedDateFormatterFactory extends l_2 implements jh.a_2 {
    public static final DottedDateFormatterFactory INSTANCE = new DottedDateFormatterFactory();

    public DottedDateFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        // Two-digit day and month, four-digit year: 5 March 2024 prints as 05.03.2024.
        return yi.b_2.b("dd.MM.yyyy");
    }
}
