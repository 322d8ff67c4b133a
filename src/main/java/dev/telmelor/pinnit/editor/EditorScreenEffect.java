/*
 * Effects the editor's update logic asks for, each carried out by EditorScreenEffectHandler: load
 * a stored note, check a schedule, or save.
 */
package dev.telmelor.pinnit.editor;

import androidx.annotation.Nullable;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;

import java.util.UUID;

public interface EditorScreenEffect {
  /**
   * Answered with NotificationLoaded when the note exists.
   */
  record LoadNotification(UUID uuid) implements EditorScreenEffect {
  }

  /**
   * Answered with a ScheduleValidated event.
   */
  record ValidateSchedule(Schedule schedule) implements EditorScreenEffect {
  }

  /** Stores the note, a new one when notification is null, then closes the editor. */
  record SaveNotification(@Nullable PinnitNotification notification, String title,
      String content, @Nullable Schedule schedule) implements EditorScreenEffect {
  }
}
