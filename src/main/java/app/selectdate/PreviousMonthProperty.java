package app.selectdate;

import wi.n_2;
import kh.p_2;


public final class PreviousMonthProperty extends p_2 {
   public static final PreviousMonthProperty INSTANCE = new PreviousMonthProperty();

   public PreviousMonthProperty() {
      // Names the property "previous" with the getter signature of a YearMonth-to-YearMonth
      // function.
      super(x6.a_2.class, "previous", "getPrevious(Lorg/threeten/bp/YearMonth;)Lorg/threeten/bp/YearMonth;", 1);
   }

   @Override
   public final Object get(Object receiver) {
      // Any receiver that is not an n_2 throws ClassCastException.
      return ((n_2)receiver).v(-1L);
   }
}
