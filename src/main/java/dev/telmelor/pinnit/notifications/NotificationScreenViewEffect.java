package dev.telmelor.pinnit.notifications;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * What the notifications screen's view does for its effect handler. Each is also an effect, which
 * the handler passes on to the view.
 */
public interface NotificationScreenViewEffect {
  /** Opens the editor on the note with this uuid, or on a new note when it is null. */
  record OpenEditor(@Nullable UUID uuid)
      implements NotificationScreenViewEffect, NotificationsScreenEffect {
  }
}
