/*
 * Lets Hilt's worker factory build ScheduleWorker with arguments known only at run time.
 */
package dev.telmelor.pinnit.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ScheduleWorker_AssistedFactory extends WorkerAssistedFactory<ScheduleWorker> {
}
