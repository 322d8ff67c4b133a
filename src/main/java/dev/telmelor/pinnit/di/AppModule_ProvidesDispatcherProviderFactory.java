/*
 * Supplies a DispatcherProvider from AppModule; the module method needs no inputs, so a single
 * stateless factory object is shared by all create() callers.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.utils.DispatcherProvider;

public final class AppModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider();
  }

  public static AppModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDispatcherProvider());
  }

  /**
   * The holder class defers building the shared factory until create() first touches it; JVM class
   * initialization makes that one-time step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesDispatcherProviderFactory INSTANCE = new AppModule_ProvidesDispatcherProviderFactory();
  }
}
