/*
 * Qualifier whose value picks which of the schedule date or time formatters an injection point
 * receives.
 */
package dev.telmelor.pinnit.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Tells the two injected DateTimeFormatters apart: a schedule's date and its time of day.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DateTimeFormat {
  Type value();

  enum Type {
    ScheduleDateFormat,
    ScheduleTimeFormat
  }
}
