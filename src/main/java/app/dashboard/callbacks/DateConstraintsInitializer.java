package app.dashboard.callbacks;

import app.util.AppUtils;

/**
 * Constraints for the start picker, which unlike the end picker does not depend on a chosen date.
 */
public final class DateConstraintsInitializer extends sb.k_2 implements rb.a_2 {
   public static final DateConstraintsInitializer INSTANCE = new DateConstraintsInitializer();

   public DateConstraintsInitializer() {
      super(0);
   }

   @Override
   public final Object b() {
      return AppUtils.buildCalendarConstraints("", Boolean.FALSE, false);
   }
}
