/*
 * Runs as WorkManager work for one note. startWork moves the job to the io executor and completes
 * its future with pin's result or with the exception it throws. pin reads the note by the uuid in
 * the input data and stores it pinned with the schedule that follows. It then shows the note's
 * notification and enqueues the note again when a next date exists.
 */
package dev.telmelor.pinnit.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.hilt.work.HiltWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Runs at a note's scheduled time: pins and shows the note, then moves a repeating schedule to
 * its next date, and enqueues it anew for that date, or clears a one-time one.
 */
@HiltWorker
public class ScheduleWorker extends ListenableWorker {
  public static final String INPUT_UUID = "uuid";

  private final NotificationRepository repository;

  private final NotificationUtil notificationUtil;

  private final UserClock userClock;

  private final DispatcherProvider dispatcherProvider;

  @AssistedInject
  public ScheduleWorker(@Assisted Context context, @Assisted WorkerParameters params,
      NotificationRepository repository, NotificationUtil notificationUtil, UserClock userClock,
      DispatcherProvider dispatcherProvider) {
    super(context, params);
    this.repository = repository;
    this.notificationUtil = notificationUtil;
    this.userClock = userClock;
    this.dispatcherProvider = dispatcherProvider;
  }

  @NonNull
  @Override
  public ListenableFuture<Result> startWork() {
    return CallbackToFutureAdapter.getFuture(completer -> {
      dispatcherProvider.io().execute(() -> {
        try {
          // Only runtime exceptions reach the future as failures; pin itself always returns
          // success.
          completer.set(pin());
        } catch (RuntimeException e) {
          completer.setException(e);
        }
      });
      // The returned string only labels the future for debugging.
      return "ScheduleWorker";
    });
  }

  private Result pin() {
    // Input without a uuid, or with one that is not in uuid form, throws here and fails the work
    // through startWork.
    UUID uuid = UUID.fromString(getInputData().getString(INPUT_UUID));
    PinnitNotification notification = repository.notification(uuid);
    // A note deleted since it was scheduled is skipped, and the work still succeeds.
    if (notification != null) {
      Schedule schedule = notification.schedule;
      // A one-time or missing schedule becomes null, so the update below clears it. A repeating
      // one moves to its next date after now on the user's clock.
      Schedule next = schedule == null || schedule.repeat == null
          ? null : schedule.next(LocalDateTime.now(userClock));
      PinnitNotification pinned = repository.update(notification, notification.title,
          notification.content, true, next);
      notificationUtil.show(pinned);
      if (next != null) {
        // The new enqueue uses the updated note, so its delay runs to the next date.
        new PinnitNotificationScheduler(WorkManager.getInstance(getApplicationContext()), userClock)
            .schedule(pinned);
      }
    }
    return Result.success();
  }
}
