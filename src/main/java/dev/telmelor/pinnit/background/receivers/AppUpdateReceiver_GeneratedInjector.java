/*
 * Interface with one method that injects an AppUpdateReceiver's fields.
 */
package dev.telmelor.pinnit.background.receivers;

public interface AppUpdateReceiver_GeneratedInjector {
  void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver);
}
