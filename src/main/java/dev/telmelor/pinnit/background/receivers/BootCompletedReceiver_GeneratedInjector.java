/*
 * Interface with one method that injects a BootCompletedReceiver's fields.
 */
package dev.telmelor.pinnit.background.receivers;

public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
