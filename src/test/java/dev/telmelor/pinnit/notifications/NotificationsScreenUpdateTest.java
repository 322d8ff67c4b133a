/*
 * Pure unit tests of the list screen's Mobius init and update. Init must load notes, a loaded list
 * becomes the model, and each card or bar event only maps to one effect with the model left
 * untouched.
 */
package dev.telmelor.pinnit.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.spotify.mobius.Next;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.notifications.NotificationScreenViewEffect.OpenEditor;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.DeleteNotification;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.LoadNotifications;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.ToggleNotificationPinStatus;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.CreateNotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationSwiped;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationsLoaded;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.TogglePinStatusClicked;

import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

public class NotificationsScreenUpdateTest {
  private final NotificationsScreenUpdate update = new NotificationsScreenUpdate();

  /**
   * A model with a null list stands for the state before any notes have loaded.
   */
  private final NotificationsScreenModel loading = new NotificationsScreenModel(null);

  private final PinnitNotification note = new PinnitNotification(UUID.randomUUID(), "Title", "",
      true, Instant.EPOCH, Instant.EPOCH, null);

  @Test
  public void initLoadsAndLoadedNotesBecomeTheModel() {
    assertEquals(Set.of(new LoadNotifications()),
        new NotificationsScreenInit().init(loading).effects());
    Next<NotificationsScreenModel, NotificationsScreenEffect> next =
        update.update(loading, new NotificationsLoaded(List.of(note)));
    assertEquals(List.of(note), next.modelUnsafe().notifications());
    // Loaded notes replace the model and trigger nothing further.
    assertFalse(next.hasEffects());
  }

  @Test
  public void cardAndBarEventsOnlyDispatchEffects() {
    assertEffect(new TogglePinStatusClicked(note), new ToggleNotificationPinStatus(note));
    assertEffect(new NotificationSwiped(note), new DeleteNotification(note));
    assertEffect(new NotificationClicked(note), new OpenEditor(note.uuid));
    // Creating a note opens the editor with a null uuid, while a clicked card passes its own uuid.
    assertEffect(new CreateNotificationClicked(), new OpenEditor(null));
  }

  private void assertEffect(NotificationsScreenEvent event, NotificationsScreenEffect effect) {
    Next<NotificationsScreenModel, NotificationsScreenEffect> next = update.update(loading, event);
    // hasModel is false, meaning the event leaves the model unchanged, and exactly one effect must
    // come out.
    assertFalse(next.hasModel());
    assertEquals(Set.of(effect), next.effects());
  }
}
