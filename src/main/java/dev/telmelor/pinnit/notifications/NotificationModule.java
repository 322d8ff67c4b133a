/*
 * Dagger module, installed in the singleton component, that exposes the Room DAO for notes taken
 * from the app database, so NotificationRepository can be injected with it.
 */
package dev.telmelor.pinnit.notifications;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import dev.telmelor.pinnit.data.AppDatabase;
import dev.telmelor.pinnit.data.PinnitNotification;

@Module
@InstallIn(SingletonComponent.class)
public final class NotificationModule {
  public static final NotificationModule INSTANCE = new NotificationModule();

  private NotificationModule() {
  }

  @Provides
  public PinnitNotification.RoomDao providesNotificationDao(AppDatabase appDatabase) {
    return appDatabase.notificationDao();
  }
}
