/*
 * Pure unit tests of the editor's Mobius init and update functions. Each test feeds a model and an
 * event and inspects the returned Next for the new model and the effects it dispatches. No Android
 * runtime is involved. The cases cover loading a stored note, the rules for saving, schedule edits
 * and validation, and the warning state.
 */
package dev.telmelor.pinnit.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.spotify.mobius.Next;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.editor.EditorScreenEffect.LoadNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.SaveNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.ValidateSchedule;
import dev.telmelor.pinnit.editor.EditorScreenEvent.AddScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.BackClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.NotificationLoaded;
import dev.telmelor.pinnit.editor.EditorScreenEvent.RemoveScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.SaveClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleDateChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleRepeatChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleTimeChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleValidated;
import dev.telmelor.pinnit.editor.EditorScreenEvent.TitleChanged;
import dev.telmelor.pinnit.editor.EditorScreenViewEffect.CloseEditor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

public class EditorScreenUpdateTest {
  private static final LocalDate DAY = LocalDate.of(2030, 1, 2);

  private static final Schedule ONCE = new Schedule(DAY, LocalTime.NOON, null);

  private final EditorScreenUpdate update = new EditorScreenUpdate();

  /**
   * A stored, pinned note carrying the one-off noon schedule. Later events are checked against its
   * fields.
   */
  private final PinnitNotification stored = new PinnitNotification(UUID.randomUUID(), "Stored",
      "Text", true, Instant.EPOCH, Instant.EPOCH, ONCE);

  @Test
  public void initLoadsOnlyAStoredNote() {
    // A model for a new note, with a null uuid, starts with no effects. A model for a stored uuid
    // starts by loading that note.
    assertFalse(new EditorScreenInit().init(EditorScreenModel.create(null)).hasEffects());
    assertEquals(Set.of(new LoadNotification(stored.uuid)),
        new EditorScreenInit().init(EditorScreenModel.create(stored.uuid)).effects());
  }

  @Test
  public void loadedNoteFillsTheModelAndChecksItsSchedule() {
    Next<EditorScreenModel, EditorScreenEffect> next =
        update.update(EditorScreenModel.create(stored.uuid), new NotificationLoaded(stored));
    assertEquals("Stored", next.modelUnsafe().title());
    assertEquals(ONCE, next.modelUnsafe().schedule());
    // Loading a note also asks for its schedule to be validated.
    assertEquals(Set.of(new ValidateSchedule(ONCE)), next.effects());
  }

  @Test
  public void saveNeedsATitleAndALoadedNote() {
    EditorScreenModel blank = EditorScreenModel.create(null);
    // A title of spaces counts as blank, so saving does nothing.
    assertFalse(update.update(blank.withTitle("  "), new SaveClicked()).hasEffects());
    // A stored note cannot be saved before NotificationLoaded arrives, even with a title typed.
    assertFalse(update.update(EditorScreenModel.create(stored.uuid).withTitle("Early"),
        new SaveClicked()).hasEffects());
    // A new note saves with a null existing note, empty content and no schedule.
    assertEquals(Set.of(new SaveNotification(null, "New", "", null)),
        update.update(blank.withTitle("New"), new SaveClicked()).effects());
    EditorScreenModel edited = update.update(EditorScreenModel.create(stored.uuid),
        new NotificationLoaded(stored)).modelUnsafe();
    edited = update.update(edited, new TitleChanged("Changed")).modelUnsafe();
    // Saving an edited note passes the loaded note with the changed title, while the content and
    // schedule stay as loaded.
    assertEquals(Set.of(new SaveNotification(stored, "Changed", "Text", ONCE)),
        update.update(edited, new SaveClicked()).effects());
    // Back only closes the editor. It dispatches no save.
    assertEquals(Set.of(new CloseEditor()), update.update(edited, new BackClicked()).effects());
  }

  @Test
  public void scheduleChangesAreValidatedExceptTheRepeat() {
    EditorScreenModel model = EditorScreenModel.create(null);
    // The date-time carried by the event becomes a one-off schedule, which is then validated.
    Next<EditorScreenModel, EditorScreenEffect> added = update.update(model,
        new AddScheduleClicked(LocalDateTime.of(DAY, LocalTime.NOON)));
    assertEquals(ONCE, added.modelUnsafe().schedule());
    assertEquals(Set.of(new ValidateSchedule(ONCE)), added.effects());
    Schedule nextDay = new Schedule(DAY.plusDays(1), LocalTime.NOON, null);
    // Changing the date keeps the time, and the reverse holds for the time change below. Each
    // change triggers validation again.
    assertEquals(Set.of(new ValidateSchedule(nextDay)),
        update.update(added.modelUnsafe(), new ScheduleDateChanged(DAY.plusDays(1))).effects());
    Schedule evening = new Schedule(DAY, LocalTime.of(18, 0), null);
    assertEquals(Set.of(new ValidateSchedule(evening)),
        update.update(added.modelUnsafe(), new ScheduleTimeChanged(LocalTime.of(18, 0)))
            .effects());
    Next<EditorScreenModel, EditorScreenEffect> monthly = update.update(added.modelUnsafe(),
        new ScheduleRepeatChanged(Schedule.Repeat.MONTHLY));
    assertEquals(Schedule.Repeat.MONTHLY, monthly.modelUnsafe().schedule().repeat);
    // Changing the repeat updates the model but dispatches nothing.
    assertFalse(monthly.hasEffects());
    // A date change with no schedule present leaves the model unchanged.
    assertFalse(update.update(model, new ScheduleDateChanged(DAY)).hasModel());
  }

  @Test
  public void invalidScheduleWarnsUntilItIsRemoved() {
    EditorScreenModel scheduled = EditorScreenModel.create(null).withSchedule(ONCE, true);
    EditorScreenModel invalid =
        update.update(scheduled, new ScheduleValidated(false)).modelUnsafe();
    assertFalse(invalid.scheduleValid());
    // Removing the schedule nulls it and resets scheduleValid to true, which clears the warning.
    EditorScreenModel removed = update.update(invalid, new RemoveScheduleClicked()).modelUnsafe();
    assertNull(removed.schedule());
    assertTrue(removed.scheduleValid());
  }
}
