/*
 * Robolectric tests of the list screen in MainActivity. Notes are written straight to the
 * repository, and the tests wait for the cards to follow. They check card contents, pin toggling
 * against the shade, swipe-to-delete and the empty-state text, and navigation to the sheets and
 * the editor. awaitCard finds rows by title among the laid-out children of the list field that
 * start captures.
 */
package dev.telmelor.pinnit.notifications;

import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static dev.telmelor.pinnit.background.receivers.AppHarness.onIo;
import static dev.telmelor.pinnit.background.receivers.AppHarness.repository;
import static dev.telmelor.pinnit.background.receivers.AppHarness.resetWorkManager;
import static dev.telmelor.pinnit.background.receivers.AppHarness.screen;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.editor.EditorScreen;
import dev.telmelor.pinnit.options.AboutBottomSheet;
import dev.telmelor.pinnit.options.OptionsBottomSheet;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {
  private MainActivity activity;

  private RecyclerView list;

  @Before
  public void start() {
    // WorkManager is reset before the activity starts, as in the editor tests, so no earlier work
    // carries over.
    resetWorkManager();
    activity = Robolectric.setupActivity(MainActivity.class);
    list = activity.findViewById(R.id.notificationsRecyclerView);
  }

  @Test
  public void cardsShowStoredNotesAndFollowChanges() {
    Schedule schedule = new Schedule(LocalDate.of(2031, 3, 4), LocalTime.of(9, 30),
        Schedule.Repeat.WEEKLY);
    // Only the repository is written. The card must appear because the list follows stored
    // changes.
    onIo(() -> repository().save("Call mum", "Sunday", false, schedule));
    View card = awaitCard("Call mum");
    assertEquals("Sunday", this.<TextView>in(card, R.id.contentTextView).getText().toString());
    assertFalse(this.<TextView>in(card, R.id.timeStamp).getText().toString().isEmpty());
    // The schedule label joins the date and time with the repeat name.
    assertEquals("Mar 4, 2031, 9:30 AM · Weekly",
        this.<TextView>in(card, R.id.scheduleButton).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.noNotificationsTextView).getVisibility());
    onIo(() -> repository().save("Water plants", "", true, null));
    awaitCard("Water plants");
    // The card is looked up again rather than reused, since the list may rebind its rows after a
    // change. A note without a schedule hides the schedule button.
    assertEquals(View.GONE, in(awaitCard("Water plants"), R.id.scheduleButton).getVisibility());
  }

  @Test
  public void pinToggleShowsAndDismissesTheNotification() {
    PinnitNotification note = onIo(() -> repository().save("Gym", "7pm", false, null));
    in(awaitCard("Gym"), R.id.togglePinIcon).performClick();
    await(() -> shade().size() == 1);
    assertTrue(onIo(() -> repository().notification(note.uuid)).isPinned);
    // Pinning must reach the shade, the stored flag and the card's checked icon.
    await(() -> this.<dev.telmelor.pinnit.widgets.CheckableImageView>in(awaitCard("Gym"),
        R.id.togglePinIcon).isChecked());
    // The card is found afresh before the second click, which unpins the note and clears the
    // shade.
    in(awaitCard("Gym"), R.id.togglePinIcon).performClick();
    await(() -> shade().isEmpty());
    assertFalse(onIo(() -> repository().notification(note.uuid)).isPinned);
  }

  @Test
  public void swipingACardDeletesItsNote() {
    PinnitNotification note = onIo(() -> repository().save("Old", "", true, null));
    awaitCard("Old");
    NotificationsScreen screen = (NotificationsScreen) screen(activity);
    // The swipe callback is invoked directly with direction 0 instead of simulating a drag
    // gesture.
    screen.swipeToDelete.onSwiped(list.findViewHolderForAdapterPosition(0), 0);
    await(() -> list.getAdapter().getItemCount() == 0);
    assertNull(onIo(() -> repository().notification(note.uuid)));
    // With the last note deleted, the empty-state text is shown.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.noNotificationsTextView).getVisibility());
  }

  @Test
  public void bottomBarAndCardsOpenTheOtherScreens() {
    NotificationsScreen screen = (NotificationsScreen) screen(activity);
    // The navigation icon opens the options sheet and the action icon opens the about sheet. Both
    // are child fragments of the list screen.
    activity.findViewById(R.id.navigationIcon).performClick();
    await(() -> shows(screen, OptionsBottomSheet.class));
    activity.findViewById(R.id.actionIcon).performClick();
    await(() -> shows(screen, AboutBottomSheet.class));
    onIo(() -> repository().save("Gym", "", true, null));
    awaitCard("Gym").performClick();
    await(() -> screen(activity) instanceof EditorScreen);
    // Back from the editor returns to the list. From there, the content action button opens the
    // editor for a new note.
    activity.onBackPressed();
    await(() -> screen(activity) instanceof NotificationsScreen);
    activity.findViewById(R.id.contentActionButton).performClick();
    await(() -> screen(activity) instanceof EditorScreen);
  }

  /**
   * Sheets are looked for among the child fragments of the screen, not the activity's.
   */
  private static boolean shows(Fragment parent, Class<?> sheet) {
    return parent.getChildFragmentManager().getFragments().stream().anyMatch(sheet::isInstance);
  }

  private View awaitCard(String title) {
    // A one-element array lets the await lambda hand out the card it found, since captured locals
    // must be effectively final.
    View[] card = new View[1];
    await(() -> {
      // Only attached children are searched, so a card must be laid out to be found.
      for (int i = 0; i < list.getChildCount(); i++) {
        TextView titleView = list.getChildAt(i).findViewById(R.id.titleTextView);
        if (titleView.getText().toString().equals(title)) {
          card[0] = list.getChildAt(i);
          return true;
        }
      }
      return false;
    });
    return card[0];
  }

  private <T extends View> T in(View card, int id) {
    return card.findViewById(id);
  }
}
