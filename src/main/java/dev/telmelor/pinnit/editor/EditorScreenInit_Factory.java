/*
 * Supplies dependency-free EditorScreenInit objects. create returns one shared factory held lazily
 * in InstanceHolder, yet each get or newInstance call builds a new EditorScreenInit.
 */
package dev.telmelor.pinnit.editor;

import dagger.internal.Factory;

public final class EditorScreenInit_Factory implements Factory<EditorScreenInit> {
  @Override
  public EditorScreenInit get() {
    return newInstance();
  }

  public static EditorScreenInit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorScreenInit newInstance() {
    return new EditorScreenInit();
  }

  private static final class InstanceHolder {
    private static final EditorScreenInit_Factory INSTANCE = new EditorScreenInit_Factory();
  }
}
