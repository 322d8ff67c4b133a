/*
 * Holds providers for the five graph dependencies an EditorScreenEffectHandler needs, and combines
 * them with a viewEffectConsumer that the caller passes at creation time. It does not implement
 * Dagger's Factory interface because its get takes an argument.
 * EditorScreenEffectHandler_Factory_Impl wraps it so that it can be injected as
 * EditorScreenEffectHandler.Factory. Each get call queries all five providers and builds a new
 * handler.
 */
package dev.telmelor.pinnit.editor;

import com.spotify.mobius.functions.Consumer;

import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class EditorScreenEffectHandler_Factory {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Holds a Provider of DispatcherProvider, not a DispatcherProvider itself. The field keeps the
   * name of its constructor parameter.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider;

  private final Provider<ScheduleValidator> scheduleValidatorProvider;

  public EditorScreenEffectHandler_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider,
      Provider<ScheduleValidator> scheduleValidatorProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.pinnitNotificationSchedulerProvider = pinnitNotificationSchedulerProvider;
    this.scheduleValidatorProvider = scheduleValidatorProvider;
  }

  /**
   * The consumer never comes from the graph: it is passed straight through as the last constructor
   * argument, so the handler sends its view effects to whatever the caller supplied.
   */
  public EditorScreenEffectHandler get(Consumer<EditorScreenViewEffect> viewEffectConsumer) {
    return newInstance(notificationRepositoryProvider.get(), dispatcherProvider.get(), notificationUtilProvider.get(), pinnitNotificationSchedulerProvider.get(), scheduleValidatorProvider.get(), viewEffectConsumer);
  }

  public static EditorScreenEffectHandler_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<PinnitNotificationScheduler> pinnitNotificationSchedulerProvider,
      Provider<ScheduleValidator> scheduleValidatorProvider) {
    return new EditorScreenEffectHandler_Factory(notificationRepositoryProvider, dispatcherProvider, notificationUtilProvider, pinnitNotificationSchedulerProvider, scheduleValidatorProvider);
  }

  /**
   * Argument order must match EditorScreenEffectHandler's constructor exactly, with the consumer
   * last.
   */
  public static EditorScreenEffectHandler newInstance(
      NotificationRepository notificationRepository, DispatcherProvider dispatcherProvider,
      NotificationUtil notificationUtil,
      PinnitNotificationScheduler pinnitNotificationScheduler,
      ScheduleValidator scheduleValidator, Consumer<EditorScreenViewEffect> viewEffectConsumer) {
    return new EditorScreenEffectHandler(notificationRepository, dispatcherProvider, notificationUtil, pinnitNotificationScheduler, scheduleValidator, viewEffectConsumer);
  }
}
