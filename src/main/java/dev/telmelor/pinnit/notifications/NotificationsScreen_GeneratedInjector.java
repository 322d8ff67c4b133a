/*
 * Declares the hook through which a component fills the injected fields of a NotificationsScreen.
 */
package dev.telmelor.pinnit.notifications;

public interface NotificationsScreen_GeneratedInjector {
  void injectNotificationsScreen(NotificationsScreen notificationsScreen);
}
