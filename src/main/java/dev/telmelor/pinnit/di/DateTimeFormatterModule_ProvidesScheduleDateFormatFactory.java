/*
 * Supplies the DateTimeFormatter for schedule dates from DateTimeFormatterModule; the module
 * method takes no inputs, so one shared stateless factory serves every create() caller.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.format.DateTimeFormatter;

public final class DateTimeFormatterModule_ProvidesScheduleDateFormatFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return providesScheduleDateFormat();
  }

  public static DateTimeFormatterModule_ProvidesScheduleDateFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter providesScheduleDateFormat() {
    // get() reaches the module on every call, and a null formatter is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DateTimeFormatterModule.INSTANCE.providesScheduleDateFormat());
  }

  private static final class InstanceHolder {
    private static final DateTimeFormatterModule_ProvidesScheduleDateFormatFactory INSTANCE = new DateTimeFormatterModule_ProvidesScheduleDateFormatFactory();
  }
}
