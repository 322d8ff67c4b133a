package dev.telmelor.pinnit.editor;

import androidx.annotation.NonNull;

import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.utils.UserClock;

import java.time.LocalDateTime;

import javax.inject.Inject;

/**
 * A schedule can be saved only while its date and time are still ahead of the user's now.
 */
public class ScheduleValidator {
  private final UserClock userClock;

  @Inject
  public ScheduleValidator(UserClock userClock) {
    this.userClock = userClock;
  }

  public boolean isValid(@NonNull Schedule schedule) {
    return schedule.dateTime().isAfter(LocalDateTime.now(userClock));
  }
}
