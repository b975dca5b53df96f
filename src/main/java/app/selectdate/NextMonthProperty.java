/*
 * A Kotlin property-reference object for the YearMonth next extension. get() delegates to that
 * extension's getter, and INSTANCE is the shared reference.
 */
package app.selectdate;

import org.threeten.bp.YearMonth;
import kotlin.jvm.internal.PropertyReference1Impl;


public final class NextMonthProperty extends PropertyReference1Impl {
   public static final NextMonthProperty INSTANCE = new NextMonthProperty();

   /**
    * The arguments give the owner class, the property name, the JVM getter signature and the
    * flags.
    */
   public NextMonthProperty() {
      super(com.kizitonwose.calendarview.utils.ExtensionsKt.class, "next", "getNext(Lorg/threeten/bp/YearMonth;)Lorg/threeten/bp/YearMonth;", 1);
   }

   @Override
   public final Object get(Object receiver) {
      // Any receiver that is not a YearMonth throws ClassCastException.
      return com.kizitonwose.calendarview.utils.ExtensionsKt.getNext((YearMonth)receiver);
   }
}
