/*
 * Assembles a NotificationsScreenEffectHandler from four injected services plus a view-effect
 * consumer that the caller supplies when it asks for a handler. The four providers are stored at
 * construction and resolved only when get runs, and the consumer is passed straight through, so
 * each caller can route its own view effects. Unlike the plain factories beside it, this class
 * does not implement Dagger's Factory, because get needs that runtime argument.
 * NotificationsScreenEffectHandler_Factory_Impl adapts it to the handler's own Factory interface.
 */
package dev.telmelor.pinnit.notifications;

import com.spotify.mobius.functions.Consumer;

import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class NotificationsScreenEffectHandler_Factory {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider;

  public NotificationsScreenEffectHandler_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.pinnitNotificationSchedulerProvider = pinnitNotificationSchedulerProvider;
  }

  /**
   * Resolves every provider anew on each call and then builds a fresh handler, so two calls with
   * different consumers get separate handlers.
   */
  public NotificationsScreenEffectHandler get(
      Consumer<NotificationScreenViewEffect> viewEffectConsumer) {
    return newInstance(notificationRepositoryProvider.get(), dispatcherProvider.get(), notificationUtilProvider.get(), pinnitNotificationSchedulerProvider.get(), viewEffectConsumer);
  }

  public static NotificationsScreenEffectHandler_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider) {
    return new NotificationsScreenEffectHandler_Factory(notificationRepositoryProvider, dispatcherProvider, notificationUtilProvider, pinnitNotificationSchedulerProvider);
  }

  /**
   * The argument order must match the handler's constructor: repository, dispatcher provider,
   * notification utility, scheduler, then consumer.
   */
  public static NotificationsScreenEffectHandler newInstance(
      NotificationRepository notificationRepository, DispatcherProvider dispatcherProvider,
      NotificationUtil notificationUtil, PinnitNotificationScheduler pinnitNotificationScheduler,
      Consumer<NotificationScreenViewEffect> viewEffectConsumer) {
    return new NotificationsScreenEffectHandler(notificationRepository, dispatcherProvider, notificationUtil, pinnitNotificationScheduler, viewEffectConsumer);
  }
}
