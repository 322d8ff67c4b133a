/*
 * Interface with one method that injects a DeleteNotificationReceiver's fields.
 */
package dev.telmelor.pinnit.background.receivers;

public interface DeleteNotificationReceiver_GeneratedInjector {
  void injectDeleteNotificationReceiver(DeleteNotificationReceiver deleteNotificationReceiver);
}
