/*
 * Takes instant and zone from the wrapped clock, so it is in UTC only if that clock is. withZone
 * hands back the wrapped clock's copy rather than a UtcClock.
 */
package dev.telmelor.pinnit.utils;

import androidx.annotation.NonNull;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

/**
 * The clock in UTC: the zone notes are time-stamped in.
 */
public final class UtcClock extends Clock {
  private final Clock clock;

  public UtcClock(@NonNull Clock clock) {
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
