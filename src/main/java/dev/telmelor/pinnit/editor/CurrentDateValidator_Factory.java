/*
 * Builds a CurrentDateValidator for Dagger by taking one UserClock and one UtcClock from the held
 * providers on every get call. Each call therefore yields a new validator.
 */
package dev.telmelor.pinnit.editor;

import dagger.internal.Factory;

import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import javax.inject.Provider;

public final class CurrentDateValidator_Factory implements Factory<CurrentDateValidator> {
  private final Provider<UserClock> userClockProvider;

  private final Provider<UtcClock> utcClockProvider;

  public CurrentDateValidator_Factory(Provider<UserClock> userClockProvider,
      Provider<UtcClock> utcClockProvider) {
    this.userClockProvider = userClockProvider;
    this.utcClockProvider = utcClockProvider;
  }

  @Override
  public CurrentDateValidator get() {
    // Providers are queried in constructor order, user clock before UTC clock, once per call.
    return newInstance(userClockProvider.get(), utcClockProvider.get());
  }

  public static CurrentDateValidator_Factory create(Provider<UserClock> userClockProvider,
      Provider<UtcClock> utcClockProvider) {
    return new CurrentDateValidator_Factory(userClockProvider, utcClockProvider);
  }

  /**
   * Static path that builds a validator from clocks the caller already holds, without touching any
   * provider.
   */
  public static CurrentDateValidator newInstance(UserClock userClock, UtcClock utcClock) {
    return new CurrentDateValidator(userClock, utcClock);
  }
}
