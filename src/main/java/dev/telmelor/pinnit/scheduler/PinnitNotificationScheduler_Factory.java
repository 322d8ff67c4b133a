/*
 * Builds PinnitNotificationScheduler instances for Dagger from a WorkManager and a UserClock
 * supplied through providers. get resolves both and passes them to newInstance, the one place here
 * that calls the constructor. create only wraps the providers and does not resolve them.
 */
package dev.telmelor.pinnit.scheduler;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import dev.telmelor.pinnit.utils.UserClock;

import javax.inject.Provider;

public final class PinnitNotificationScheduler_Factory implements Factory<PinnitNotificationScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserClock> userClockProvider;

  public PinnitNotificationScheduler_Factory(Provider<WorkManager> workManagerProvider,
      Provider<UserClock> userClockProvider) {
    this.workManagerProvider = workManagerProvider;
    this.userClockProvider = userClockProvider;
  }

  @Override
  public PinnitNotificationScheduler get() {
    // Both providers are resolved on every call and no instance is kept, so whether callers share
    // a scheduler depends on how the providers are bound.
    return newInstance(workManagerProvider.get(), userClockProvider.get());
  }

  public static PinnitNotificationScheduler_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<UserClock> userClockProvider) {
    return new PinnitNotificationScheduler_Factory(workManagerProvider, userClockProvider);
  }

  public static PinnitNotificationScheduler newInstance(WorkManager workManager,
      UserClock userClock) {
    return new PinnitNotificationScheduler(workManager, userClock);
  }
}
