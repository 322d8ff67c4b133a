/*
 * Turns a note's schedule into WorkManager work that runs ScheduleWorker with the note's uuid as
 * input. The uuid string names the unique work. So scheduling a note again replaces whatever was
 * pending for it, and cancel stops it whether it was one-time or repeating.
 */
package dev.telmelor.pinnit.scheduler;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.worker.ScheduleWorker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Enqueues a note's ScheduleWorker for its schedule, as unique work named by the note's uuid.
 */
public class PinnitNotificationScheduler {
  private final WorkManager workManager;

  private final UserClock userClock;

  @Inject
  public PinnitNotificationScheduler(WorkManager workManager, UserClock userClock) {
    this.workManager = workManager;
    this.userClock = userClock;
  }

  public void schedule(@NonNull PinnitNotification notification) {
    // The note must have a schedule; a null one fails at the delay call below.
    Schedule schedule = notification.schedule;
    String name = notification.uuid.toString();
    Data input = new Data.Builder().putString(ScheduleWorker.INPUT_UUID, name).build();
    // The wait before the first run, worked out against the user's clock and given in
    // milliseconds.
    long delay = schedule.delay(userClock).toMillis();
    if (schedule.repeat == null) {
      workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE,
          new OneTimeWorkRequest.Builder(ScheduleWorker.class)
              .setInitialDelay(delay, TimeUnit.MILLISECONDS)
              .setInputData(input)
              .build());
    } else {
      // A repeating schedule runs first after the delay and then once per period. For example, a
      // two-hour delay with a one-day period runs in two hours and then daily. WorkManager raises
      // periods under its fifteen-minute minimum to that minimum.
      workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
          new PeriodicWorkRequest.Builder(ScheduleWorker.class, schedule.period().toMillis(),
              TimeUnit.MILLISECONDS)
              .setInitialDelay(delay, TimeUnit.MILLISECONDS)
              .setInputData(input)
              .build());
    }
  }

  public void cancel(@NonNull PinnitNotification notification) {
    workManager.cancelUniqueWork(notification.uuid.toString());
  }
}
