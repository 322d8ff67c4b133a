/*
 * Provides WorkManager and a configuration that uses Hilt's worker factory, so workers are built
 * with their dependencies injected.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class WorkManagerModule {
  public static final WorkManagerModule INSTANCE = new WorkManagerModule();

  private WorkManagerModule() {
  }

  @Provides
  public Configuration providesWorkManagerConfiguration(HiltWorkerFactory workerFactory) {
    // HiltWorkerFactory creates each worker through its injected constructor.
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }

  @Provides
  public WorkManager providesWorkManager(@ApplicationContext Context context) {
    // Returns the process-wide WorkManager instance.
    return WorkManager.getInstance(context);
  }
}
