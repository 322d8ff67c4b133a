/*
 * Wraps another Clock and takes both its instant and its zone from it, so the zone is whatever the
 * wrapped clock was built with. withZone returns the wrapped clock's result, not a UserClock.
 */
package dev.telmelor.pinnit.utils;

import androidx.annotation.NonNull;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

/**
 * The clock in the user's time zone: the zone schedules are picked and shown in.
 */
public final class UserClock extends Clock {
  private final Clock clock;

  public UserClock(@NonNull Clock clock) {
    this.clock = clock;
  }

  @Override
  public ZoneId getZone() {
    return clock.getZone();
  }

  @Override
  public Clock withZone(ZoneId zone) {
    return clock.withZone(zone);
  }

  @Override
  public Instant instant() {
    return clock.instant();
  }
}
