/*
 * Interface with one method that injects an UnpinNotificationReceiver's fields.
 */
package dev.telmelor.pinnit.background.receivers;

public interface UnpinNotificationReceiver_GeneratedInjector {
  void injectUnpinNotificationReceiver(UnpinNotificationReceiver unpinNotificationReceiver);
}
