/*
 * Builds the schedule time DateTimeFormatter from a Boolean clock-format flag: get() reads the
 * flag from the injected provider and passes it to DateTimeFormatterModule, so the format chosen
 * depends on the flag's value at that call.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory implements Factory<DateTimeFormatter> {
  private final Provider<Boolean> isClock24HourFormatProvider;

  public DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory(
      Provider<Boolean> isClock24HourFormatProvider) {
    this.isClock24HourFormatProvider = isClock24HourFormatProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // The Boolean is unboxed for the static method, so a null from the provider throws
    // NullPointerException before the module is ever called.
    return providesScheduleTimeFormat(isClock24HourFormatProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory create(
      Provider<Boolean> isClock24HourFormatProvider) {
    return new DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory(isClock24HourFormatProvider);
  }

  public static DateTimeFormatter providesScheduleTimeFormat(boolean isClock24HourFormat) {
    return Preconditions.checkNotNullFromProvides(DateTimeFormatterModule.INSTANCE.providesScheduleTimeFormat(isClock24HourFormat));
  }
}
