/*
 * Declares the single method a component uses to inject PinnitApp's members.
 */
package dev.telmelor.pinnit;

public interface PinnitApp_GeneratedInjector {
  void injectPinnitApp(PinnitApp pinnitApp);
}
