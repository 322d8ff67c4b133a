/*
 * Robolectric tests of ScheduleWorker and the scheduler that enqueues it. run enqueues a one-off
 * request carrying a note uuid and waits for the work to finish. The tests then check the stored
 * note, the shade and the unique work named by the uuid. A one-off schedule must pin and clear
 * itself, a repeating one must advance past now and re-enqueue, and a missing note must end
 * quietly.
 */
package dev.telmelor.pinnit.worker;

import static dev.telmelor.pinnit.background.receivers.AppHarness.app;
import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static dev.telmelor.pinnit.background.receivers.AppHarness.onIo;
import static dev.telmelor.pinnit.background.receivers.AppHarness.repository;
import static dev.telmelor.pinnit.background.receivers.AppHarness.resetWorkManager;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.UserClock;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkerTest {
  @Before
  public void reset() {
    resetWorkManager();
  }

  @Test
  public void oneTimeScheduleIsPinnedShownAndCleared() throws Exception {
    // The schedule is set to the current date and time, so it is already due when the worker runs.
    PinnitNotification note = onIo(() -> repository().save("Meds", "One pill", false,
        new Schedule(LocalDate.now(), LocalTime.now(), null)));
    assertEquals(WorkInfo.State.SUCCEEDED, run(note.uuid));
    PinnitNotification pinned = onIo(() -> repository().notification(note.uuid));
    assertTrue(pinned.isPinned);
    // After firing, a one-off note is stored pinned with no schedule and is shown.
    assertNull(pinned.schedule);
    assertEquals("Meds", shade().get(0).extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void repeatingScheduleMovesToItsNextDateAfterNowAndRunsThen() throws Exception {
    // Weekly from midnight ten days ago, the repeats fall 3 days ago and 4 days ahead, so the next
    // one must be start plus two weeks.
    LocalDate start = LocalDate.now().minusDays(10);
    PinnitNotification note = onIo(() -> repository().save("Stretch", "", false,
        new Schedule(start, LocalTime.MIDNIGHT, Schedule.Repeat.WEEKLY)));
    WorkManager workManager = WorkManager.getInstance(app());
    // The scheduler uses a system-zone clock, matching the zone used to compute the expected run
    // time below.
    new PinnitNotificationScheduler(workManager, new UserClock(Clock.systemDefaultZone()))
        .schedule(note);
    // Because the start is past, the note is expected to be shown now while its work is enqueued
    // again.
    await(() -> shade().size() == 1
        && work(workManager, note).getState() == WorkInfo.State.ENQUEUED);
    Schedule next = onIo(() -> repository().notification(note.uuid)).schedule;
    assertEquals(start.plusWeeks(2), next.date);
    assertTrue(next.dateTime().isAfter(LocalDateTime.now()));
    // The next run time must match the next schedule's instant in the system zone, allowing 1000
    // ms of slack.
    assertEquals(next.dateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        work(workManager, note).getNextScheduleTimeMillis(), 1000);
  }

  @Test
  public void aDeletedNoteEndsTheWorkQuietly() throws Exception {
    // A random uuid matches no stored note. The work still succeeds and shows nothing.
    assertEquals(WorkInfo.State.SUCCEEDED, run(UUID.randomUUID()));
    assertTrue(shade().isEmpty());
  }

  private static WorkInfo.State run(UUID uuid) throws Exception {
    WorkManager workManager = WorkManager.getInstance(app());
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ScheduleWorker.class)
        .setInputData(new Data.Builder().putString(ScheduleWorker.INPUT_UUID, uuid.toString())
            .build())
        .build();
    // Waits for the enqueue operation itself before polling the request's state until it finishes.
    workManager.enqueue(request).getResult().get();
    await(() -> state(workManager, request).isFinished());
    return state(workManager, request);
  }

  private static WorkInfo work(WorkManager workManager, PinnitNotification note) {
    try {
      // The note's work is looked up as unique work named by its uuid string, and the first entry
      // is used.
      return workManager.getWorkInfosForUniqueWork(note.uuid.toString()).get().get(0);
    } catch (Exception e) {
      // Checked exceptions are rethrown as AssertionError so the helper can be called inside await
      // lambdas.
      throw new AssertionError(e);
    }
  }

  private static WorkInfo.State state(WorkManager workManager, OneTimeWorkRequest request) {
    try {
      return workManager.getWorkInfoById(request.getId()).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
