/*
 * End-to-end Robolectric tests of the editor, run through MainActivity. A test opens the editor
 * from the list or from a card, types into the fields, saves, and then checks the repository, the
 * notification shade and WorkManager. The helpers share the activity field set in start, and they
 * wait with await because screens and lists update asynchronously. The same contentActionButton id
 * opens the editor on the list screen and saves inside the editor.
 */
package dev.telmelor.pinnit.editor;

import static dev.telmelor.pinnit.background.receivers.AppHarness.allNotes;
import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static dev.telmelor.pinnit.background.receivers.AppHarness.notificationUtil;
import static dev.telmelor.pinnit.background.receivers.AppHarness.onIo;
import static dev.telmelor.pinnit.background.receivers.AppHarness.repository;
import static dev.telmelor.pinnit.background.receivers.AppHarness.resetWorkManager;
import static dev.telmelor.pinnit.background.receivers.AppHarness.screen;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shade;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.notifications.NotificationsScreen;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
  private MainActivity activity;

  @Before
  public void start() {
    // WorkManager is reset before the activity is created, so work looked up by note uuid comes
    // only from the current test.
    resetWorkManager();
    activity = Robolectric.setupActivity(MainActivity.class);
  }

  @Test
  public void createStoresPinsAndShowsTheNote() {
    openEditor(R.id.contentActionButton);
    type(R.id.titleEditText, "Milk");
    type(R.id.contentEditText, "Two litres");
    save();
    // Waiting for one row confirms both that the editor closed back to the list and that the new
    // note reached it.
    awaitList(1);
    PinnitNotification note = onIo(() -> repository().pinnedNotifications()).get(0);
    assertEquals("Milk", note.title);
    assertEquals("Two litres", note.content);
    await(() -> shade().size() == 1);
    Notification notification = shade().get(0);
    assertEquals("Milk", notification.extras.getString(Notification.EXTRA_TITLE));
    // The shown notification must carry the ongoing flag and open MainActivity when tapped.
    assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    assertEquals(MainActivity.class.getName(),
        shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void saveWithABlankTitleDoesNothing() {
    openEditor(R.id.contentActionButton);
    type(R.id.contentEditText, "No title");
    save();
    await(() -> true);
    // A blank title keeps the editor open and stores nothing.
    assertTrue(screen(activity) instanceof EditorScreen);
    assertTrue(onIo(() -> repository().pinnedNotifications()).isEmpty());
  }

  @Test
  public void editUpdatesTheNoteAndItsNotificationAndBackDiscards() {
    // The note is stored and shown up front, so the edit can be checked against an existing
    // notification.
    PinnitNotification note = onIo(() -> {
      PinnitNotification saved = repository().save("Milk", "One litre", true, null);
      notificationUtil().show(saved);
      return saved;
    });
    openCard();
    assertEquals("Milk", this.<EditText>view(R.id.titleEditText).getText().toString());
    type(R.id.titleEditText, "Bread");
    // The navigation icon acts as back in the editor and discards the typed title, so the stored
    // title stays Milk.
    activity.findViewById(R.id.navigationIcon).performClick();
    awaitList(1);
    assertEquals("Milk", onIo(() -> repository().notification(note.uuid)).title);
    openCard();
    // The content is loaded after the title, so the test waits for it before overwriting it.
    await(() -> "One litre".equals(this.<EditText>view(R.id.contentEditText).getText().toString()));
    type(R.id.contentEditText, "Two litres");
    save();
    awaitList(1);
    PinnitNotification edited = onIo(() -> repository().notification(note.uuid));
    assertEquals("Two litres", edited.content);
    assertTrue(edited.isPinned);
    // This is not a strict after check, since both timestamps can fall on the same clock tick.
    assertFalse(edited.updatedAt.isBefore(note.updatedAt));
    await(() -> "Two litres".equals(
        shade().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
    // The edited note updates its notification in place instead of adding a second one.
    assertEquals(1, shade().size());
  }

  @Test
  public void validScheduleStoresTheNoteUnpinnedAndEnqueuesIt() throws Exception {
    openEditor(R.id.contentActionButton);
    type(R.id.titleEditText, "Stand up");
    view(R.id.addRemoveScheduleButton).performClick();
    await(() -> view(R.id.scheduleTimeButton).getVisibility() == View.VISIBLE);
    view(R.id.scheduleDateButton).performClick();
    MaterialDatePicker<?> datePicker = shown(screen(activity), MaterialDatePicker.class);
    // The picker's preselected date is accepted as is.
    datePicker.requireDialog().findViewById(R.id.confirm_button).performClick();
    view(R.id.scheduleTimeButton).performClick();
    MaterialTimePicker timePicker = shown(screen(activity), MaterialTimePicker.class);
    // 23:59 is the latest time of the chosen day, which keeps the schedule ahead of now and so
    // lets it pass validation.
    timePicker.setHour(23);
    timePicker.setMinute(59);
    timePicker.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
    view(R.id.repeatEveryCheckBox).performClick();
    await(() -> view(R.id.repeatEveryButtonGroup).getVisibility() == View.VISIBLE);
    view(R.id.repeatWeeklyButton).performClick();
    // The time button shows a 12-hour label. Save waits until the label reflects the picked time.
    await(() -> "11:59 PM".equals(this.<TextView>view(R.id.scheduleTimeButton).getText()
        .toString()));
    save();
    RecyclerView list = awaitList(1);
    // allNotes is used because a scheduled note is stored unpinned and would not be among the
    // pinned notifications.
    PinnitNotification note = allNotes().get(0);
    assertFalse(note.isPinned);
    assertEquals(LocalTime.of(23, 59), note.schedule.time);
    assertEquals(Schedule.Repeat.WEEKLY, note.schedule.repeat);
    // Work is looked up as unique work named by the note's uuid string. A weekly repeat must
    // produce periodic work.
    List<WorkInfo> work = WorkManager.getInstance(activity)
        .getWorkInfosForUniqueWork(note.uuid.toString()).get();
    assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    assertTrue(work.get(0).getPeriodicityInfo() != null);
    await(() -> list.getChildAt(0).findViewById(R.id.scheduleButton).getVisibility()
        == View.VISIBLE);
    // A scheduled note is not shown until its schedule fires.
    assertTrue(shade().isEmpty());
  }

  @Test
  public void pastScheduleWarnsAndBlocksSaveUntilItIsRemoved() throws Exception {
    // A one-off schedule at noon yesterday is in the past, so loading it into the editor fails
    // validation.
    PinnitNotification note = onIo(() -> repository().save("Late", "", false,
        new Schedule(LocalDate.now().minusDays(1), LocalTime.NOON, null)));
    openCard();
    await(() -> view(R.id.scheduleWarningContainer).getVisibility() == View.VISIBLE);
    // With the warning up, save leaves the editor open and enqueues no work.
    save();
    await(() -> true);
    assertTrue(screen(activity) instanceof EditorScreen);
    assertTrue(WorkManager.getInstance(activity)
        .getWorkInfosForUniqueWork(note.uuid.toString()).get().isEmpty());
    // The same button removes an existing schedule, which clears the warning and allows the save.
    view(R.id.addRemoveScheduleButton).performClick();
    await(() -> view(R.id.scheduleWarningContainer).getVisibility() == View.GONE);
    save();
    awaitList(1);
    assertNull(onIo(() -> repository().notification(note.uuid)).schedule);
  }

  private void openEditor(int button) {
    activity.findViewById(button).performClick();
    // Waits for the EditorScreen and for its title field to be inflated, since the screen switch
    // is asynchronous.
    await(() -> screen(activity) instanceof EditorScreen && view(R.id.titleEditText) != null);
  }

  private void openCard() {
    RecyclerView list = awaitList(1);
    list.getChildAt(0).performClick();
    await(() -> screen(activity) instanceof EditorScreen && view(R.id.titleEditText) != null);
    // A non-empty title shows that the stored note has finished loading into the fields.
    await(() -> this.<EditText>view(R.id.titleEditText).length() > 0);
  }

  /**
   * The size is compared with the list's attached child count, that is, the rows currently laid
   * out.
   */
  private RecyclerView awaitList(int size) {
    await(() -> screen(activity) instanceof NotificationsScreen
        && view(R.id.notificationsRecyclerView) != null);
    RecyclerView list = view(R.id.notificationsRecyclerView);
    await(() -> list.getChildCount() == size);
    return list;
  }

  private void type(int id, String text) {
    this.<EditText>view(id).setText(text);
  }

  private void save() {
    view(R.id.contentActionButton).performClick();
  }

  /**
   * Looks the view up in the whole activity, with the type chosen by the caller. It returns null
   * while the view is absent, which the await conditions rely on.
   */
  private <T extends View> T view(int id) {
    return activity.findViewById(id);
  }
}
