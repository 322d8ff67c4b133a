/*
 * Supplies a WorkManager by handing a Context from the injected provider to WorkManagerModule,
 * doing both steps again on every get().
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public WorkManagerModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static WorkManagerModule_ProvidesWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new WorkManagerModule_ProvidesWorkManagerFactory(contextProvider);
  }

  /**
   * Callable without a provider when a Context is already at hand; a null from the module throws
   * NullPointerException.
   */
  public static WorkManager providesWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.providesWorkManager(context));
  }
}
