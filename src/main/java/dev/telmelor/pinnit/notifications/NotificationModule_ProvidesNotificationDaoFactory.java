/*
 * Supplies the notification DAO for injection by taking an AppDatabase from its provider and
 * passing it to NotificationModule.INSTANCE.providesNotificationDao. Each get call asks the
 * database provider again, so whether one database is reused depends on that provider's scope.
 */
package dev.telmelor.pinnit.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.data.AppDatabase;
import dev.telmelor.pinnit.data.PinnitNotification;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationDaoFactory implements Factory<PinnitNotification.RoomDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationModule_ProvidesNotificationDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PinnitNotification.RoomDao get() {
    return providesNotificationDao(appDatabaseProvider.get());
  }

  public static NotificationModule_ProvidesNotificationDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationModule_ProvidesNotificationDaoFactory(appDatabaseProvider);
  }

  public static PinnitNotification.RoomDao providesNotificationDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providesNotificationDao(appDatabase));
  }
}
