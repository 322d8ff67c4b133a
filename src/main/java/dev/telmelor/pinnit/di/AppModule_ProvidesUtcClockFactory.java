/*
 * Supplies a UtcClock from AppModule through one shared, stateless factory; each get() calls the
 * module again.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.utils.UtcClock;

public final class AppModule_ProvidesUtcClockFactory implements Factory<UtcClock> {
  @Override
  public UtcClock get() {
    return providesUtcClock();
  }

  public static AppModule_ProvidesUtcClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtcClock providesUtcClock() {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUtcClock());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesUtcClockFactory INSTANCE = new AppModule_ProvidesUtcClockFactory();
  }
}
