/*
 * Builds the WorkManager Configuration from a HiltWorkerFactory: get() takes the worker factory
 * from the injected provider and passes it to WorkManagerModule, which returns the configuration.
 */
package dev.telmelor.pinnit.di;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public WorkManagerModule_ProvidesWorkManagerConfigurationFactory(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The worker factory is requested anew on each call, so nothing from an earlier configuration
    // is reused by this factory.
    return providesWorkManagerConfiguration(workerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkManagerConfigurationFactory create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_ProvidesWorkManagerConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration providesWorkManagerConfiguration(HiltWorkerFactory workerFactory) {
    // Rejects a null configuration with NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.providesWorkManagerConfiguration(workerFactory));
  }
}
