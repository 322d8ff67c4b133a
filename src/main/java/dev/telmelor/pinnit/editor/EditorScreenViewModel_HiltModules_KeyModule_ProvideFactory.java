/*
 * Exposes KeyModule.provide as a Dagger Factory of String, with its single instance held by
 * InstanceHolder. provide passes the module's string through checkNotNullFromProvides, which
 * throws if the @Provides method returns null.
 */
package dev.telmelor.pinnit.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditorScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
