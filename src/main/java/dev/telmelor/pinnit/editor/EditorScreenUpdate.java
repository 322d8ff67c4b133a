/*
 * Pure transition function of the editor: each event yields a new model, effects, both, or
 * nothing. Schedule edits build a new immutable Schedule and request a ValidateSchedule effect,
 * whose answer returns as ScheduleValidated. Until that answer arrives, the previous validity flag
 * stays in place. Saving is refused while the title is blank or the note is still loading.
 */
package dev.telmelor.pinnit.editor;

import static com.spotify.mobius.Effects.effects;
import static com.spotify.mobius.Next.dispatch;
import static com.spotify.mobius.Next.next;
import static com.spotify.mobius.Next.noChange;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.editor.EditorScreenEffect.SaveNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.ValidateSchedule;
import dev.telmelor.pinnit.editor.EditorScreenEvent.AddScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.BackClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ContentChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.NotificationLoaded;
import dev.telmelor.pinnit.editor.EditorScreenEvent.RemoveScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.SaveClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleDateChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleRepeatChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleTimeChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleValidated;
import dev.telmelor.pinnit.editor.EditorScreenEvent.TitleChanged;
import dev.telmelor.pinnit.editor.EditorScreenViewEffect.CloseEditor;

import javax.inject.Inject;

public class EditorScreenUpdate
    implements Update<EditorScreenModel, EditorScreenEvent, EditorScreenEffect> {
  @Inject
  public EditorScreenUpdate() {
  }

  @Override
  public Next<EditorScreenModel, EditorScreenEffect> update(EditorScreenModel model,
      EditorScreenEvent event) {
    // Read once, up front. The date, time and repeat branches need it to be non-null; otherwise
    // they fall through to noChange.
    Schedule schedule = model.schedule();
    if (event instanceof NotificationLoaded loaded) {
      EditorScreenModel loadedModel = model.withNotification(loaded.notification());
      // A stored schedule is checked again on load, since its time may already be past.
      return loadedModel.schedule() == null ? next(loadedModel)
          : next(loadedModel, effects(new ValidateSchedule(loadedModel.schedule())));
    } else if (event instanceof TitleChanged changed) {
      return next(model.withTitle(changed.title()));
    } else if (event instanceof ContentChanged changed) {
      return next(model.withContent(changed.content()));
    } else if (event instanceof AddScheduleClicked added) {
      // A newly added schedule fires once: repeat is null.
      return validated(model, new Schedule(added.dateTime().toLocalDate(),
          added.dateTime().toLocalTime(), null));
    } else if (event instanceof RemoveScheduleClicked) {
      // Having no schedule counts as valid.
      return next(model.withSchedule(null, true));
    } else if (schedule != null && event instanceof ScheduleDateChanged changed) {
      return validated(model, new Schedule(changed.date(), schedule.time, schedule.repeat));
    } else if (schedule != null && event instanceof ScheduleTimeChanged changed) {
      return validated(model, new Schedule(schedule.date, changed.time(), schedule.repeat));
    } else if (schedule != null && event instanceof ScheduleRepeatChanged changed) {
      // A repeat change leaves the date and time alone, so no new validation is requested and the
      // current flag carries over.
      return next(model.withSchedule(new Schedule(schedule.date, schedule.time, changed.repeat()),
          model.scheduleValid()));
    } else if (event instanceof ScheduleValidated validated) {
      // Only the flag changes; the schedule held in the model stays as it is.
      return next(model.withSchedule(schedule, validated.valid()));
    } else if (event instanceof SaveClicked) {
      // A uuid without a notification means the stored note has not arrived yet. Example: clicking
      // save on an existing note before NotificationLoaded gives uuid set and notification null,
      // so the click is ignored.
      boolean loading = model.uuid() != null && model.notification() == null;
      if (model.title().isBlank() || loading) {
        return noChange();
      }
      // The model is left unchanged. The held notification (null for a new note), title, content
      // and schedule go to the effect handler.
      return dispatch(effects(new SaveNotification(model.notification(), model.title(),
          model.content(), schedule)));
    } else if (event instanceof BackClicked) {
      return dispatch(effects(new CloseEditor()));
    }
    // Unmatched events end here, including date, time or repeat changes made while there is no
    // schedule.
    return noChange();
  }

  /**
   * Stores the candidate schedule at once with the previous validity, then asks for it to be
   * validated.
   */
  private static Next<EditorScreenModel, EditorScreenEffect> validated(EditorScreenModel model,
      Schedule schedule) {
    return next(model.withSchedule(schedule, model.scheduleValid()),
        effects(new ValidateSchedule(schedule)));
  }
}
