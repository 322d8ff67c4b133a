/*
 * Interface with one method that injects a MainActivity's fields.
 */
package dev.telmelor.pinnit.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
