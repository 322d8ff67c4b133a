/*
 * Builds ScheduleWorker instances that combine per-run arguments with injected services. The
 * caller supplies the Context and WorkerParameters for one run. The repository, notification
 * helper, clock and dispatcher source come from providers stored at construction. It implements no
 * Factory interface because get needs the two run-time arguments, which a no-argument provider
 * cannot supply.
 */
package dev.telmelor.pinnit.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class ScheduleWorker_Factory {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<UserClock> userClockProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ScheduleWorker_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<UserClock> userClockProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.userClockProvider = userClockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new worker. The Context and params
   * are passed through unchanged and unchecked.
   */
  public ScheduleWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, repositoryProvider.get(), notificationUtilProvider.get(), userClockProvider.get(), dispatcherProvider.get());
  }

  public static ScheduleWorker_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<UserClock> userClockProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new ScheduleWorker_Factory(repositoryProvider, notificationUtilProvider, userClockProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the ScheduleWorker constructor: context and params first, then
   * the four services.
   */
  public static ScheduleWorker newInstance(Context context, WorkerParameters params,
      NotificationRepository repository, NotificationUtil notificationUtil, UserClock userClock,
      DispatcherProvider dispatcherProvider) {
    return new ScheduleWorker(context, params, repository, notificationUtil, userClock, dispatcherProvider);
  }
}
