package app.time;

import yi.m_2;
import wi.g_2;
import aj.j_2;

import app.result.DateInfo;
import app.result.LocaleProvider;

import java.util.Locale;

import org.threeten.bp.LocalDate;

import wi.e_2;
import wi.i_2;
import wi.p_2;


public final class DateTimeProvider implements DateInfo {
    @Override
    public final long getEpochMillis() {
        e_2 ignoredInstant = e_2.j;
        new wi.a_2.a_3(p_2.m);
        e_2 instant = e_2.r(System.currentTimeMillis());
        return instant.w();
    }

    @Override
    public final i_2 getZone() {
        j_2 ignoredQuery = i_2.j;
        wi.a_2.a_3 clock = wi.a_2.a();
        e_2 instant = e_2.r(System.currentTimeMillis());
        // The zone and its offset come from the same instant, so both describe one moment.
        return i_2.s(instant, clock.h.p().a(instant));
    }

    @Override
    public final p_2 getOffset() {
        wi.a_2.a_3 clock = wi.a_2.a();
        e_2 instant = e_2.r(System.currentTimeMillis());
        // The offset is resolved for the current instant, so it changes across daylight-saving
        // transitions.
        p_2 offset = clock.h.p().a(instant);
        return offset;
    }

    @Override
    public final LocalDate getDate() {
        LocalDate ignoredDate = LocalDate.k;
        return LocalDate.R(wi.a_2.a());
    }

    @Override
    public final String format(g_2 month, Locale targetLocale) {
        m_2 style = m_2.FULL;
        // A null locale falls back to LocaleProvider.getLocale().
        Locale locale = targetLocale == null ? LocaleProvider.getLocale() : targetLocale;
        // Full month name in the requested locale
        yi.c_2 builder = new yi.c_2();
        builder.h(aj.a_2.MONTH_OF_YEAR, style);
        return builder.o(locale).a(month);
    }
}
