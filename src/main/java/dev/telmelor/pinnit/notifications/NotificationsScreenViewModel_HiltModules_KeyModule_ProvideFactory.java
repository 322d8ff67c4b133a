/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's class-name key. One factory
 * instance is shared through InstanceHolder. provide wraps the module call in
 * checkNotNullFromProvides, which throws if the key comes back null.
 */
package dev.telmelor.pinnit.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
