/*
 * Builds a UserClock by taking a ZoneId from the injected provider and handing it to AppModule;
 * the zone is fetched afresh on each get(), so the clock is built from whatever zone the provider
 * returns at that moment.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.utils.UserClock;

import java.time.ZoneId;

import javax.inject.Provider;

public final class AppModule_ProvidesUserClockFactory implements Factory<UserClock> {
  private final Provider<ZoneId> userTimeZoneProvider;

  public AppModule_ProvidesUserClockFactory(Provider<ZoneId> userTimeZoneProvider) {
    this.userTimeZoneProvider = userTimeZoneProvider;
  }

  @Override
  public UserClock get() {
    return providesUserClock(userTimeZoneProvider.get());
  }

  public static AppModule_ProvidesUserClockFactory create(Provider<ZoneId> userTimeZoneProvider) {
    return new AppModule_ProvidesUserClockFactory(userTimeZoneProvider);
  }

  /**
   * The static form lets callers pass a zone directly without going through a provider.
   */
  public static UserClock providesUserClock(ZoneId userTimeZone) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUserClock(userTimeZone));
  }
}
