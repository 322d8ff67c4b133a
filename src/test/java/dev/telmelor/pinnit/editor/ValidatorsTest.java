/*
 * Tests the editor's validators against fixed clocks in non-UTC zones. The schedule validator
 * accepts only date-times strictly after the user's local now, and the date validator judges the
 * picker's UTC-midnight millis by the user's own today.
 */
package dev.telmelor.pinnit.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import org.junit.Test;

public class ValidatorsTest {
  private static final Instant NOW = Instant.parse("2030-06-15T12:00:00Z");

  @Test
  public void scheduleMustBeAheadOfTheUsersNow() {
    ZoneId tokyo = ZoneId.of("Asia/Tokyo");
    ScheduleValidator validator = new ScheduleValidator(new UserClock(Clock.fixed(NOW, tokyo)));
    // 12:00 UTC is 21:00 local in Tokyo. The schedule is local, so it is compared with that.
    LocalDateTime now = LocalDateTime.ofInstant(NOW, tokyo);
    assertFalse(validator.isValid(at(now.minusMinutes(1))));
    // A schedule exactly at now is rejected. Only a time after now passes.
    assertFalse(validator.isValid(at(now)));
    assertTrue(validator.isValid(at(now.plusMinutes(1))));
  }

  @Test
  public void datePickerOffersTheUsersTodayAndLater() {
    ZoneId kiritimati = ZoneId.of("Pacific/Kiritimati");
    // At 12:00 UTC it is already 02:00 on the next day in Kiritimati, so the user's today is one
    // date ahead of UTC's.
    CurrentDateValidator validator = new CurrentDateValidator(
        new UserClock(Clock.fixed(NOW, kiritimati)),
        new UtcClock(Clock.fixed(NOW, ZoneOffset.UTC)));
    LocalDate today = LocalDate.ofInstant(NOW, kiritimati);
    assertTrue(validator.isValid(startInUtc(today)));
    assertTrue(validator.isValid(startInUtc(today.plusDays(1))));
    // The day before the user's today is the current UTC date, and it is rejected. That shows the
    // check uses the user's zone rather than UTC.
    assertFalse(validator.isValid(startInUtc(today.minusDays(1))));
  }

  private static Schedule at(LocalDateTime dateTime) {
    return new Schedule(dateTime.toLocalDate(), dateTime.toLocalTime(), null);
  }

  /**
   * Builds the millisecond form the date validator takes: midnight UTC at the start of the given
   * day.
   */
  private static long startInUtc(LocalDate day) {
    return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
  }
}
