/*
 * Events the notes list screen feeds into its update: a freshly loaded list, and user actions that
 * each carry the note acted on, except create, which carries nothing.
 */
package dev.telmelor.pinnit.notifications;

import dev.telmelor.pinnit.data.PinnitNotification;

import java.util.List;

public interface NotificationsScreenEvent {
  record NotificationsLoaded(List<PinnitNotification> notifications)
      implements NotificationsScreenEvent {
  }

  record TogglePinStatusClicked(PinnitNotification notification)
      implements NotificationsScreenEvent {
  }

  record NotificationSwiped(PinnitNotification notification) implements NotificationsScreenEvent {
  }

  record NotificationClicked(PinnitNotification notification) implements NotificationsScreenEvent {
  }

  record CreateNotificationClicked() implements NotificationsScreenEvent {
  }
}
