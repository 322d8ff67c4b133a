/*
 * Supplies dependency-free EditorScreenUpdate objects. create hands back a single factory created
 * on first use of InstanceHolder, while every get call still constructs a fresh
 * EditorScreenUpdate.
 */
package dev.telmelor.pinnit.editor;

import dagger.internal.Factory;

public final class EditorScreenUpdate_Factory implements Factory<EditorScreenUpdate> {
  @Override
  public EditorScreenUpdate get() {
    return newInstance();
  }

  public static EditorScreenUpdate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorScreenUpdate newInstance() {
    return new EditorScreenUpdate();
  }

  private static final class InstanceHolder {
    private static final EditorScreenUpdate_Factory INSTANCE = new EditorScreenUpdate_Factory();
  }
}
