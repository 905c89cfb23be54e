/*
 * Lazy initializer for the start-date picker's calendar constraints. FilterBottomSheetFragment
 * hands it to LazyKt.lazy, so it runs once per fragment on first use.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.util.AppUtils;

public final class DateConstraintsInitializer extends Lambda implements Function0 {
   public static final DateConstraintsInitializer INSTANCE = new DateConstraintsInitializer();

   public DateConstraintsInitializer() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Unlike the end picker, which passes the current start date and true, this passes an empty
      // string and false.
      return AppUtils.INSTANCE.buildCalendarConstraints("", Boolean.FALSE, false);
   }
}
