/*
 * Immutable editor state: each with method returns a copy with one part replaced, so the update
 * never changes a model in place.
 */
package dev.telmelor.pinnit.editor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;

import java.util.UUID;

/**
 * The note being written: the stored note it edits (none for a new one, or until it is loaded),
 * the text as typed, and the schedule with whether it is still ahead of now.
 */
public record EditorScreenModel(@Nullable UUID uuid, @Nullable PinnitNotification notification,
    @NonNull String title, @NonNull String content, @Nullable Schedule schedule,
    boolean scheduleValid) {
  @NonNull
  public static EditorScreenModel create(@Nullable UUID uuid) {
    // A new model starts blank, with scheduleValid true, so a note without a schedule counts as
    // valid.
    return new EditorScreenModel(uuid, null, "", "", null, true);
  }

  @NonNull
  EditorScreenModel withNotification(@NonNull PinnitNotification notification) {
    // Copies the stored title, content and schedule over whatever was typed, but keeps the old
    // validity flag; the update then asks for a ValidateSchedule effect to refresh it.
    return new EditorScreenModel(uuid, notification, notification.title, notification.content,
        notification.schedule, scheduleValid);
  }

  @NonNull
  EditorScreenModel withTitle(@NonNull String title) {
    return new EditorScreenModel(uuid, notification, title, content, schedule, scheduleValid);
  }

  @NonNull
  EditorScreenModel withContent(@NonNull String content) {
    return new EditorScreenModel(uuid, notification, title, content, schedule, scheduleValid);
  }

  @NonNull
  EditorScreenModel withSchedule(@Nullable Schedule schedule, boolean scheduleValid) {
    return new EditorScreenModel(uuid, notification, title, content, schedule, scheduleValid);
  }
}
