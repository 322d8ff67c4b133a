/*
 * Robolectric tests for the app's broadcast paths, driven through real notifications in the shade.
 * Each test stores notes with the repository through onIo, shows or broadcasts, then waits with
 * await until the shade or stored state matches. They cover the Unpin action, delete intents on
 * swiped-away notifications, and reposting after boot or a package update.
 */
package dev.telmelor.pinnit.background.receivers;

import static dev.telmelor.pinnit.background.receivers.AppHarness.app;
import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static dev.telmelor.pinnit.background.receivers.AppHarness.notificationUtil;
import static dev.telmelor.pinnit.background.receivers.AppHarness.onIo;
import static dev.telmelor.pinnit.background.receivers.AppHarness.repository;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shade;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import dev.telmelor.pinnit.data.PinnitNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
  @Test
  public void unpinActionStoresTheNoteUnpinnedAndDismissesIt() throws Exception {
    PinnitNotification note = shown("Milk", true);
    Notification notification = shade().get(0);
    // The test depends on the Unpin action being the first action on the notification.
    assertEquals("Unpin", notification.actions[0].title.toString());
    // Sending the PendingIntent stands in for the user tapping the action.
    notification.actions[0].actionIntent.send();
    await(() -> shade().isEmpty());
    // Both results are awaited: the notification must leave the shade, and the stored note must
    // read back unpinned.
    await(() -> !onIo(() -> repository().notification(note.uuid)).isPinned);
  }

  @Test
  public void swipedAwayPinnedNotificationComesBackButAnUnpinnedOneDoesNot() throws Exception {
    shown("Pinned", true);
    // The delete intent is read before cancelAll, because afterwards the notification is no longer
    // in the shade.
    PendingIntent deleteIntent = shade().get(0).deleteIntent;
    // cancelAll clears the shade without firing delete intents, so the test sends the captured one
    // itself, as a swipe would.
    app().getSystemService(NotificationManager.class).cancelAll();
    deleteIntent.send();
    await(() -> shade().size() == 1);
    PinnitNotification unpinned = shown("Unpinned", false);
    // Two notifications may be showing now, so the unpinned one is picked by title rather than by
    // position.
    PendingIntent unpinnedDelete = shade().stream()
        .filter(n -> "Unpinned".equals(n.extras.getString(Notification.EXTRA_TITLE)))
        .findFirst().get().deleteIntent;
    notificationUtil().dismiss(unpinned);
    unpinnedDelete.send();
    // There is nothing to wait for when a notification must stay gone, so the test waits a fixed
    // 300 ms and then checks that only the pinned one remains.
    long end = System.currentTimeMillis() + 300;
    await(() -> System.currentTimeMillis() > end);
    assertEquals(1, shade().size());
  }

  @Test
  public void bootAndAppUpdateShowPinnedNotesAgain() {
    // Both notes are only stored, not shown, so the shade starts empty and anything in it comes
    // from the broadcast.
    onIo(() -> repository().save("Pinned", "", true, null));
    onIo(() -> repository().save("Unpinned", "", false, null));
    app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    await(() -> shade().size() == 1);
    assertEquals("Pinned", shade().get(0).extras.getString(Notification.EXTRA_TITLE));
    // The shade is cleared so the package-replaced broadcast must repost the pinned note by
    // itself.
    app().getSystemService(NotificationManager.class).cancelAll();
    app().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    await(() -> shade().size() == 1);
    assertEquals("Pinned", shade().get(0).extras.getString(Notification.EXTRA_TITLE));
  }

  /**
   * Saves and shows in one onIo call and returns the stored note, so callers can look it up again
   * by uuid.
   */
  private static PinnitNotification shown(String title, boolean isPinned) {
    return onIo(() -> {
      PinnitNotification note = repository().save(title, "", isPinned, null);
      notificationUtil().show(note);
      return note;
    });
  }
}
