/*
 * Events the editor's update function receives: user edits to the title, content and schedule, the
 * stored note once it is loaded, the validator's verdict, and the save and back clicks. Each
 * record carries only the new value, and the update builds a fresh model from it.
 */
package dev.telmelor.pinnit.editor;

import androidx.annotation.Nullable;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public interface EditorScreenEvent {
  record NotificationLoaded(PinnitNotification notification) implements EditorScreenEvent {
  }

  record TitleChanged(String title) implements EditorScreenEvent {
  }

  record ContentChanged(String content) implements EditorScreenEvent {
  }

  /** Adds a one-time schedule at the given date and time. */
  record AddScheduleClicked(LocalDateTime dateTime) implements EditorScreenEvent {
  }

  record RemoveScheduleClicked() implements EditorScreenEvent {
  }

  /**
   * Ignored by the update while the model has no schedule.
   */
  record ScheduleDateChanged(LocalDate date) implements EditorScreenEvent {
  }

  record ScheduleTimeChanged(LocalTime time) implements EditorScreenEvent {
  }

  /**
   * A null repeat means the schedule fires once, as a schedule made by AddScheduleClicked does.
   */
  record ScheduleRepeatChanged(@Nullable Schedule.Repeat repeat) implements EditorScreenEvent {
  }

  /**
   * The answer to a ValidateSchedule effect; only the validity flag changes.
   */
  record ScheduleValidated(boolean valid) implements EditorScreenEvent {
  }

  record SaveClicked() implements EditorScreenEvent {
  }

  record BackClicked() implements EditorScreenEvent {
  }
}
