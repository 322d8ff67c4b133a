/*
 * Builds a ScheduleValidator from a UserClock taken from the held provider. get creates a new
 * validator on every call, and newInstance does the same from a clock the caller already has.
 */
package dev.telmelor.pinnit.editor;

import dagger.internal.Factory;

import dev.telmelor.pinnit.utils.UserClock;

import javax.inject.Provider;

public final class ScheduleValidator_Factory implements Factory<ScheduleValidator> {
  private final Provider<UserClock> userClockProvider;

  public ScheduleValidator_Factory(Provider<UserClock> userClockProvider) {
    this.userClockProvider = userClockProvider;
  }

  @Override
  public ScheduleValidator get() {
    // Makes one provider lookup per call, so whether validators share a clock depends on that
    // provider's binding.
    return newInstance(userClockProvider.get());
  }

  public static ScheduleValidator_Factory create(Provider<UserClock> userClockProvider) {
    return new ScheduleValidator_Factory(userClockProvider);
  }

  public static ScheduleValidator newInstance(UserClock userClock) {
    return new ScheduleValidator(userClock);
  }
}
