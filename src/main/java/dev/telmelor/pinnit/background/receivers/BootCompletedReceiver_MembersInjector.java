/*
 * Fills the repository, notification util and dispatcher provider fields of a
 * BootCompletedReceiver using Dagger providers. The constructor, or the static create factory,
 * keeps the three providers. Each injectMembers call then asks each provider for a value and hands
 * it to that field's static setter, in the order repository, notification util, dispatcher. The
 * static setters work on their own too, so a caller can assign any one field without going through
 * the providers.
 */
package dev.telmelor.pinnit.background.receivers;

import dagger.MembersInjector;

import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import javax.inject.Provider;

public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  /**
   * Providers are stored instead of instances, so every value is looked up only when injectMembers
   * is called.
   */
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BootCompletedReceiver_MembersInjector(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<BootCompletedReceiver> create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BootCompletedReceiver_MembersInjector(repositoryProvider, notificationUtilProvider,
        dispatcherProvider);
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // The fields are set one after another, so if a later get throws, the earlier fields stay
    // assigned and the later ones stay unset.
    injectRepository(instance, repositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectRepository(BootCompletedReceiver instance,
      NotificationRepository repository) {
    // Assigns the field directly, so BootCompletedReceiver must keep it non-private and reachable
    // from this package.
    instance.repository = repository;
  }

  public static void injectNotificationUtil(BootCompletedReceiver instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectDispatcherProvider(BootCompletedReceiver instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
