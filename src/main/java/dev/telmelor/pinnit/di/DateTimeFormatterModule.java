/*
 * Supplies the device's 12/24-hour setting and the formats used for a schedule's date and time
 * labels. The time format follows that setting through the injected boolean.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

@Module
@InstallIn(SingletonComponent.class)
public final class DateTimeFormatterModule {
  public static final DateTimeFormatterModule INSTANCE = new DateTimeFormatterModule();

  private DateTimeFormatterModule() {
  }

  @Provides
  public boolean providesIsClock24HourFormat(@ApplicationContext Context context) {
    // Unscoped, so the system setting is read again on every injection.
    return android.text.format.DateFormat.is24HourFormat(context);
  }

  @Provides
  @DateTimeFormat(DateTimeFormat.Type.ScheduleDateFormat)
  public DateTimeFormatter providesScheduleDateFormat() {
    // Medium localized style, e.g. the month as a short word rather than a number.
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
  }

  @Provides
  @DateTimeFormat(DateTimeFormat.Type.ScheduleTimeFormat)
  public DateTimeFormatter providesScheduleTimeFormat(boolean isClock24HourFormat) {
    // 14:05 shows as 14:05 with the 24-hour pattern and as 2:05 PM with the other.
    return DateTimeFormatter.ofPattern(isClock24HourFormat ? "HH:mm" : "h:mm a");
  }
}
