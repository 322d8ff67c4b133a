/*
 * Supplies the ZoneId from AppModule's providesSystemDefaultZone, asking the module again on every
 * get() rather than caching the zone.
 */
package dev.telmelor.pinnit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.ZoneId;

public final class AppModule_ProvidesSystemDefaultZoneFactory implements Factory<ZoneId> {
  @Override
  public ZoneId get() {
    return providesSystemDefaultZone();
  }

  public static AppModule_ProvidesSystemDefaultZoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneId providesSystemDefaultZone() {
    // Throws NullPointerException if the module returns null, so callers always receive a zone.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSystemDefaultZone());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesSystemDefaultZoneFactory INSTANCE = new AppModule_ProvidesSystemDefaultZoneFactory();
  }
}
