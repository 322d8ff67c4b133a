/*
 * Builds a NotificationRepository from a notification DAO and a UtcClock, each taken from its own
 * provider. get resolves both providers on every call and passes them to newInstance, so each call
 * yields a new repository. create only wraps the providers and resolves nothing.
 */
package dev.telmelor.pinnit.notifications;

import dagger.internal.Factory;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.utils.UtcClock;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<PinnitNotification.RoomDao> notificationDaoProvider;

  private final Provider<UtcClock> utcClockProvider;

  public NotificationRepository_Factory(Provider<PinnitNotification.RoomDao> notificationDaoProvider,
      Provider<UtcClock> utcClockProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.utcClockProvider = utcClockProvider;
  }

  @Override
  public NotificationRepository get() {
    // Arguments are resolved DAO first, then clock, which matches the constructor's parameter
    // order.
    return newInstance(notificationDaoProvider.get(), utcClockProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<PinnitNotification.RoomDao> notificationDaoProvider,
      Provider<UtcClock> utcClockProvider) {
    return new NotificationRepository_Factory(notificationDaoProvider, utcClockProvider);
  }

  public static NotificationRepository newInstance(PinnitNotification.RoomDao notificationDao,
      UtcClock utcClock) {
    return new NotificationRepository(notificationDao, utcClock);
  }
}
