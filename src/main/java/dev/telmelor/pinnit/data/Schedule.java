/*
 * Holds a local date, a time of day and an optional repeat, and works out when that moment falls.
 * delay measures from now to the moment in a given clock's zone. period gives one repeat interval,
 * and next moves a repeating schedule to its first occurrence after a given time. Equality
 * compares all three fields.
 */
package dev.telmelor.pinnit.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * When a note is to be pinned: a date and time in the user's zone, once or on every repeat.
 */
public final class Schedule {
  public enum Repeat {
    DAILY(ChronoUnit.DAYS), WEEKLY(ChronoUnit.WEEKS), MONTHLY(ChronoUnit.MONTHS);

    /**
     * The calendar step that period and next add.
     */
    final ChronoUnit unit;

    Repeat(ChronoUnit unit) {
      this.unit = unit;
    }
  }

  @NonNull
  public final LocalDate date;

  @NonNull
  public final LocalTime time;

  @Nullable
  public final Repeat repeat;

  public Schedule(@NonNull LocalDate date, @NonNull LocalTime time, @Nullable Repeat repeat) {
    this.date = date;
    this.time = time;
    this.repeat = repeat;
  }

  @NonNull
  public LocalDateTime dateTime() {
    return LocalDateTime.of(date, time);
  }

  /** Time left until this schedule's date and time, read in the clock's zone. */
  @NonNull
  public Duration delay(@NonNull Clock clock) {
    // Negative once the moment has passed; e.g. a schedule one hour behind the clock gives minus
    // one hour.
    return Duration.between(Instant.now(clock), dateTime().atZone(clock.getZone()).toInstant());
  }

  /** One repeat period from this schedule's date and time; only for a repeating schedule. */
  @NonNull
  public Duration period() {
    // Measured between local date-times, so a zone's clock change inside the period is not
    // counted. A monthly period starting on the 31st of January ends on the last day of February.
    return Duration.between(dateTime(), dateTime().plus(1, repeat.unit));
  }

  /** The first repeat after this schedule's date that lies after now; only when repeating. */
  @NonNull
  public Schedule next(@NonNull LocalDateTime now) {
    // Each try adds a multiple of the unit to the original date rather than to the previous try,
    // so month ends don't drift. From the 31st of January, two months gives the 31st of March,
    // while stepping from the end of February would give the 28th.
    LocalDate next = date.plus(1, repeat.unit);
    // Starts at 2 because one period was tried above; a moment equal to now does not count as
    // after it and is stepped past.
    for (long periods = 2; !LocalDateTime.of(next, time).isAfter(now); periods++) {
      next = date.plus(periods, repeat.unit);
    }
    return new Schedule(next, time, repeat);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Schedule that && date.equals(that.date) && time.equals(that.time)
        && repeat == that.repeat;
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, time, repeat);
  }
}
