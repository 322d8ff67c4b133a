/*
 * Supplies a WorkRunner from AppModule; the factory holds no state, so create() always returns the
 * one lazily built instance in InstanceHolder.
 */
package dev.telmelor.pinnit.di;

import com.spotify.mobius.runners.WorkRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWorkRunnerFactory implements Factory<WorkRunner> {
  @Override
  public WorkRunner get() {
    return providesWorkRunner();
  }

  public static AppModule_ProvidesWorkRunnerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkRunner providesWorkRunner() {
    // Each call asks the module again; this factory does not cache the runner.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesWorkRunner());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesWorkRunnerFactory INSTANCE = new AppModule_ProvidesWorkRunnerFactory();
  }
}
