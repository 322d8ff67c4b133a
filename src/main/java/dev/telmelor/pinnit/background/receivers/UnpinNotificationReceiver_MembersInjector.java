/*
 * Fills the repository, notification util and dispatcher provider fields of an
 * UnpinNotificationReceiver using Dagger providers. The constructor, or the static create factory,
 * keeps the three providers. Each injectMembers call then asks each provider for a value and
 * passes it to that field's static setter, in the order repository, notification util, dispatcher.
 * Because the setters are static and public, a caller can also assign any single field directly
 * with a value of its choosing.
 */
package dev.telmelor.pinnit.background.receivers;

import dagger.MembersInjector;

import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class UnpinNotificationReceiver_MembersInjector implements MembersInjector<UnpinNotificationReceiver> {
  /**
   * Providers are stored instead of instances, so every value is looked up only when injectMembers
   * is called.
   */
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UnpinNotificationReceiver_MembersInjector(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<UnpinNotificationReceiver> create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UnpinNotificationReceiver_MembersInjector(repositoryProvider, notificationUtilProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(UnpinNotificationReceiver instance) {
    // The fields are set one after another, so if a later get throws, the earlier fields stay
    // assigned and the later ones stay unset.
    injectRepository(instance, repositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectRepository(UnpinNotificationReceiver instance,
      NotificationRepository repository) {
    // Assigns the field directly, so UnpinNotificationReceiver must keep it non-private and
    // reachable from this package.
    instance.repository = repository;
  }

  public static void injectNotificationUtil(UnpinNotificationReceiver instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectDispatcherProvider(UnpinNotificationReceiver instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
