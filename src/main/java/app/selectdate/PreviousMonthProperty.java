/*
 * A Kotlin property reference named for the YearMonth previous extension. Its get() computes the
 * result directly, as the receiver minus one month.
 */
package app.selectdate;

import org.threeten.bp.YearMonth;
import kotlin.jvm.internal.PropertyReference1Impl;


public final class PreviousMonthProperty extends PropertyReference1Impl {
   public static final PreviousMonthProperty INSTANCE = new PreviousMonthProperty();

   public PreviousMonthProperty() {
      super(com.kizitonwose.calendarview.utils.ExtensionsKt.class, "previous", "getPrevious(Lorg/threeten/bp/YearMonth;)Lorg/threeten/bp/YearMonth;", 1);
   }

   /**
    * Because plusMonths(-1) rolls the year, a January receiver yields December of the year before.
    */
   @Override
   public final Object get(Object receiver) {
      // Any receiver that is not a YearMonth throws ClassCastException.
      return ((YearMonth)receiver).plusMonths(-1L);
   }
}
