package app.selectdate;

import wi.n_2;
import kh.p_2;


public final class NextMonthProperty extends p_2 {
   public static final NextMonthProperty INSTANCE = new NextMonthProperty();

   public NextMonthProperty() {
      // Names the property "next" with the getter signature of a YearMonth-to-YearMonth function.
      super(x6.a_2.class, "next", "getNext(Lorg/threeten/bp/YearMonth;)Lorg/threeten/bp/YearMonth;", 1);
   }

   @Override
   public final Object get(Object receiver) {
      // Any receiver that is not an n_2 throws ClassCastException.
      return x6.a_2.d((n_2)receiver);
   }
}
