/*
 * Tests Schedule date arithmetic: next, which returns the first repeat strictly after a given
 * time, period for the monthly repeat, and delay, which measures from a clock's instant to the
 * schedule's wall-clock time in that clock's zone.
 */
package dev.telmelor.pinnit.data;

import static org.junit.Assert.assertEquals;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;

public class ScheduleTest {
  private static final LocalTime NINE = LocalTime.of(9, 0);

  @Test
  public void nextIsTheFirstRepeatAfterNow() {
    Schedule daily = new Schedule(LocalDate.of(2030, 1, 1), NINE, Schedule.Repeat.DAILY);
    // The daily repeats from the 1st at 9:00 fall on the 2nd, 3rd, and so on. When now is exactly
    // the 5th at 9:00, that repeat does not count, so the result is the 6th.
    assertEquals(LocalDate.of(2030, 1, 6),
        daily.next(LocalDateTime.of(2030, 1, 5, 9, 0)).date);
    // Even when now is a month before the start, the result is the 2nd and not the start date
    // itself.
    assertEquals(LocalDate.of(2030, 1, 2), daily.next(LocalDateTime.of(2029, 12, 1, 0, 0)).date);
    Schedule weekly = new Schedule(LocalDate.of(2030, 1, 1), NINE, Schedule.Repeat.WEEKLY);
    // The weekly repeats from the 1st fall on the 8th and the 15th, and the 9th lies between them.
    assertEquals(LocalDate.of(2030, 1, 15), weekly.next(LocalDateTime.of(2030, 1, 9, 0, 0)).date);
  }

  @Test
  public void monthlyRepeatsKeepTheDayOfMonthWhereTheMonthHasIt() {
    // Starting on the 31st, February gives the 28th, but March is back on the 31st, so each month
    // is measured from the start day and not from the clamped one.
    Schedule monthly = new Schedule(LocalDate.of(2030, 1, 31), NINE, Schedule.Repeat.MONTHLY);
    assertEquals(LocalDate.of(2030, 2, 28), monthly.next(LocalDateTime.of(2030, 2, 1, 0, 0)).date);
    assertEquals(LocalDate.of(2030, 3, 31), monthly.next(LocalDateTime.of(2030, 3, 1, 0, 0)).date);
    // The monthly period is reported as a fixed 28 days.
    assertEquals(Duration.ofDays(28), monthly.period());
  }

  @Test
  public void delayRunsFromNowToTheScheduleInTheClocksZone() {
    ZoneId paris = ZoneId.of("Europe/Paris");
    // At 22:00 UTC it is 23:00 on the 30th in Paris. The zone moves forward an hour overnight, so
    // 9:00 on the 31st is only 9 real hours away, although the wall clock advances 10.
    Clock clock = Clock.fixed(Instant.parse("2030-03-30T22:00:00Z"), paris);
    Schedule acrossTheClockChange = new Schedule(LocalDate.of(2030, 3, 31), NINE, null);
    assertEquals(Duration.ofHours(9), acrossTheClockChange.delay(clock));
    // 22:00 local on the 30th is 21:00 UTC, one hour before the clock, so delay comes out negative
    // for a schedule already past.
    assertEquals(Duration.ofHours(-1),
        new Schedule(LocalDate.of(2030, 3, 30), LocalTime.of(22, 0), null).delay(clock));
  }
}
