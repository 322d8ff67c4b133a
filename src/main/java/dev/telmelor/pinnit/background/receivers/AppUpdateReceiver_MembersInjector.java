/*
 * Fills the repository, notification util and dispatcher provider fields of an AppUpdateReceiver
 * using Dagger providers. The constructor, or the create factory, keeps the three providers. Each
 * injectMembers call then asks each provider for a value and passes it to that field's static
 * setter, in the order repository, notification util, dispatcher. The static setters can also be
 * called directly, for example with substitutes chosen by the caller.
 */
package dev.telmelor.pinnit.background.receivers;

import dagger.MembersInjector;

import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  /**
   * Providers are stored instead of instances, so every value is looked up only when injectMembers
   * is called.
   */
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppUpdateReceiver_MembersInjector(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<AppUpdateReceiver> create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppUpdateReceiver_MembersInjector(repositoryProvider, notificationUtilProvider,
        dispatcherProvider);
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    // The fields are set in this order, so if a later get throws, the earlier fields stay assigned
    // and the later ones stay unset.
    injectRepository(instance, repositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectRepository(AppUpdateReceiver instance,
      NotificationRepository repository) {
    // Assigns the field directly, so AppUpdateReceiver must keep it non-private and reachable from
    // this package.
    instance.repository = repository;
  }

  public static void injectNotificationUtil(AppUpdateReceiver instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectDispatcherProvider(AppUpdateReceiver instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
