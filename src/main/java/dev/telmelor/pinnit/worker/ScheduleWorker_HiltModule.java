/*
 * Registers the ScheduleWorker assisted factory in Hilt's map of worker factories.
 */
package dev.telmelor.pinnit.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ScheduleWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("dev.telmelor.pinnit.worker.ScheduleWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ScheduleWorker_AssistedFactory factory);
}
