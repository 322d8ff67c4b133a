/*
 * Declares the single method through which an OptionsBottomSheet receives injected fields.
 */
package dev.telmelor.pinnit.options;

public interface OptionsBottomSheet_GeneratedInjector {
  void injectOptionsBottomSheet(OptionsBottomSheet optionsBottomSheet);
}
