/*
 * Decides how the notes list screen reacts to each event. Only a loaded list changes the model.
 * Every click or swipe leaves the model as it is and hands the work to an effect: toggling the
 * pin, deleting the note, or OpenEditor. An event type with no branch here ends in an exception.
 */
package dev.telmelor.pinnit.notifications;

import static com.spotify.mobius.Effects.effects;
import static com.spotify.mobius.Next.dispatch;
import static com.spotify.mobius.Next.next;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import dev.telmelor.pinnit.notifications.NotificationScreenViewEffect.OpenEditor;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.DeleteNotification;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.ToggleNotificationPinStatus;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.CreateNotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationSwiped;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationsLoaded;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.TogglePinStatusClicked;

import javax.inject.Inject;

public class NotificationsScreenUpdate implements
    Update<NotificationsScreenModel, NotificationsScreenEvent, NotificationsScreenEffect> {
  @Inject
  public NotificationsScreenUpdate() {
  }

  @Override
  public Next<NotificationsScreenModel, NotificationsScreenEffect> update(
      NotificationsScreenModel model, NotificationsScreenEvent event) {
    if (event instanceof NotificationsLoaded loaded) {
      // Replaces the whole model, so the list shown is exactly the last list loaded, in the order
      // it came.
      return next(new NotificationsScreenModel(loaded.notifications()));
    } else if (event instanceof TogglePinStatusClicked clicked) {
      return dispatch(effects(new ToggleNotificationPinStatus(clicked.notification())));
    } else if (event instanceof NotificationSwiped swiped) {
      return dispatch(effects(new DeleteNotification(swiped.notification())));
    } else if (event instanceof NotificationClicked clicked) {
      return dispatch(effects(new OpenEditor(clicked.notification().uuid)));
    } else if (event instanceof CreateNotificationClicked) {
      // A null uuid opens the editor on a new note, while a click on an existing note passes that
      // note's uuid.
      return dispatch(effects(new OpenEditor(null)));
    }
    // Reached only by a NotificationsScreenEvent type that has no branch above.
    throw new IllegalArgumentException("Unknown event " + event);
  }
}
