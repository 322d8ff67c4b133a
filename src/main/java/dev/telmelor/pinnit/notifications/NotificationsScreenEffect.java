/*
 * Work the notifications screen's loop asks its effect handler to do: start following the stored
 * notes, flip a note's pin, or delete a note.
 */
package dev.telmelor.pinnit.notifications;

import dev.telmelor.pinnit.data.PinnitNotification;

public interface NotificationsScreenEffect {
  record LoadNotifications() implements NotificationsScreenEffect {
  }

  record ToggleNotificationPinStatus(PinnitNotification notification)
      implements NotificationsScreenEffect {
  }

  record DeleteNotification(PinnitNotification notification) implements NotificationsScreenEffect {
  }
}
