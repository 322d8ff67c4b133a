/*
 * Turns the editor's effects into work and answers with events. connect returns a Connection whose
 * accept picks a branch by effect type. Loading and saving run on the io executor, schedule checks
 * run inline, and view effects go straight to the consumer given at creation. Results come back
 * through the output consumer as NotificationLoaded or ScheduleValidated, and a successful save
 * ends with CloseEditor.
 */
package dev.telmelor.pinnit.editor;

import androidx.annotation.NonNull;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.LoadNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.SaveNotification;
import dev.telmelor.pinnit.editor.EditorScreenEffect.ValidateSchedule;
import dev.telmelor.pinnit.editor.EditorScreenEvent.NotificationLoaded;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleValidated;
import dev.telmelor.pinnit.editor.EditorScreenViewEffect.CloseEditor;
import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

/**
 * Carries out the editor's effects: loads the note, checks the schedule, and saves the note with
 * its notification and scheduled work.
 */
public class EditorScreenEffectHandler
    implements Connectable<EditorScreenEffect, EditorScreenEvent> {
  private final NotificationRepository repository;

  private final DispatcherProvider dispatcherProvider;

  private final NotificationUtil notificationUtil;

  private final PinnitNotificationScheduler scheduler;

  private final ScheduleValidator scheduleValidator;

  /**
   * Supplied per screen through Factory.create; receives CloseEditor and any view effect that
   * arrives as an effect.
   */
  private final Consumer<EditorScreenViewEffect> viewEffectConsumer;

  @AssistedInject
  public EditorScreenEffectHandler(NotificationRepository repository,
      DispatcherProvider dispatcherProvider, NotificationUtil notificationUtil,
      PinnitNotificationScheduler scheduler, ScheduleValidator scheduleValidator,
      @Assisted Consumer<EditorScreenViewEffect> viewEffectConsumer) {
    this.repository = repository;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationUtil = notificationUtil;
    this.scheduler = scheduler;
    this.scheduleValidator = scheduleValidator;
    this.viewEffectConsumer = viewEffectConsumer;
  }

  @NonNull
  @Override
  public Connection<EditorScreenEffect> connect(Consumer<EditorScreenEvent> output) {
    return new Connection<>() {
      @Override
      public void accept(EditorScreenEffect effect) {
        // The load runs off the calling thread; an unknown uuid sends no event at all.
        if (effect instanceof LoadNotification load) {
          dispatcherProvider.io().execute(() -> {
            PinnitNotification notification = repository.notification(load.uuid());
            if (notification != null) {
              output.accept(new NotificationLoaded(notification));
            }
          });
        } else if (effect instanceof ValidateSchedule validate) {
          // Checked on the calling thread and answered at once.
          output.accept(new ScheduleValidated(scheduleValidator.isValid(validate.schedule())));
        } else if (effect instanceof SaveNotification save) {
          dispatcherProvider.io().execute(() -> save(save, output));
        } else if (effect instanceof EditorScreenViewEffect viewEffect) {
          viewEffectConsumer.accept(viewEffect);
        }
      }

      @Override
      public void dispose() {
      }
    };
  }

  /**
   * A note with a schedule waits unpinned for its time; one without stays pinned, and a new one
   * is pinned.
   */
  private void save(SaveNotification save, Consumer<EditorScreenEvent> output) {
    // The schedule is checked again when saving, since time has passed since the last
    // ValidateSchedule. A failing schedule reports false, and nothing is stored, shown or closed.
    if (save.schedule() != null && !scheduleValidator.isValid(save.schedule())) {
      output.accept(new ScheduleValidated(false));
      return;
    }
    PinnitNotification stored = save.notification();
    // Worked cases: any schedule gives false; no schedule and a new note gives true; no schedule
    // and a stored unpinned note stays false.
    boolean isPinned = save.schedule() == null && (stored == null || stored.isPinned);
    PinnitNotification notification = stored == null
        ? repository.save(save.title(), save.content(), isPinned, save.schedule())
        : repository.update(stored, save.title(), save.content(), isPinned, save.schedule());
    // The shade follows the pin state just stored: shown when pinned, dismissed otherwise.
    if (isPinned) {
      notificationUtil.show(notification);
    } else {
      notificationUtil.dismiss(notification);
    }
    // Uses the schedule on the returned note, so the scheduled work matches what was stored.
    // Removing a schedule cancels any pending work.
    if (notification.schedule != null) {
      scheduler.schedule(notification);
    } else {
      scheduler.cancel(notification);
    }
    // Sent from the io thread, only after storing and scheduling are done.
    viewEffectConsumer.accept(new CloseEditor());
  }

  @AssistedFactory
  public interface Factory {
    EditorScreenEffectHandler create(Consumer<EditorScreenViewEffect> viewEffectConsumer);
  }
}
