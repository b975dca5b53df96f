/*
 * Callback that receives the date of a tapped calendar day.
 */
package ui.calendar;

import org.threeten.bp.LocalDate;

public interface OnDayClickListener {

    void onDayClick(LocalDate localDate);
}
