/*
 * Each connection gets one LiveData of notes and one observer, which turns every emitted list into
 * NotificationsLoaded. LoadNotifications starts observing on the main executor, and dispose stops
 * observing on that same executor. Pin and delete work runs on the io executor. View effects go
 * straight to the consumer supplied through the factory.
 */
package dev.telmelor.pinnit.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.DeleteNotification;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.LoadNotifications;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffect.ToggleNotificationPinStatus;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationsLoaded;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import java.util.List;

/**
 * Carries out the notifications screen's effects: follows the stored notes, pins, unpins and
 * deletes them, and passes view effects on to the view.
 */
public class NotificationsScreenEffectHandler
    implements Connectable<NotificationsScreenEffect, NotificationsScreenEvent> {
  private final NotificationRepository repository;

  private final DispatcherProvider dispatcherProvider;

  private final NotificationUtil notificationUtil;

  private final PinnitNotificationScheduler scheduler;

  private final Consumer<NotificationScreenViewEffect> viewEffectConsumer;

  @AssistedInject
  public NotificationsScreenEffectHandler(NotificationRepository repository,
      DispatcherProvider dispatcherProvider, NotificationUtil notificationUtil,
      PinnitNotificationScheduler scheduler,
      @Assisted Consumer<NotificationScreenViewEffect> viewEffectConsumer) {
    this.repository = repository;
    this.dispatcherProvider = dispatcherProvider;
    this.notificationUtil = notificationUtil;
    this.scheduler = scheduler;
    this.viewEffectConsumer = viewEffectConsumer;
  }

  @NonNull
  @Override
  public Connection<NotificationsScreenEffect> connect(Consumer<NotificationsScreenEvent> output) {
    // Fetched once per connection so that accept and dispose share the same LiveData and observer,
    // since removeObserver needs that exact observer instance.
    LiveData<List<PinnitNotification>> notifications = repository.notifications();
    Observer<List<PinnitNotification>> observer =
        list -> output.accept(new NotificationsLoaded(list));
    return new Connection<>() {
      @Override
      public void accept(NotificationsScreenEffect effect) {
        if (effect instanceof LoadNotifications) {
          // observeForever is not tied to a lifecycle, so observation ends only when dispose
          // removes the observer.
          dispatcherProvider.main().execute(() -> notifications.observeForever(observer));
        } else if (effect instanceof ToggleNotificationPinStatus toggle) {
          // Flips the pin state the note had when the event was sent.
          dispatcherProvider.io().execute(() -> togglePinStatus(toggle.notification()));
        } else if (effect instanceof DeleteNotification delete) {
          dispatcherProvider.io().execute(() -> delete(delete.notification()));
        } else if (effect instanceof NotificationScreenViewEffect viewEffect) {
          viewEffectConsumer.accept(viewEffect);
        }
      }

      @Override
      public void dispose() {
        dispatcherProvider.main().execute(() -> notifications.removeObserver(observer));
      }
    };
  }

  private void togglePinStatus(PinnitNotification notification) {
    // Saves first, then calls show or dismiss according to the pin state of the saved note.
    PinnitNotification updated = repository.updatePinStatus(notification, !notification.isPinned);
    if (updated.isPinned) {
      notificationUtil.show(updated);
    } else {
      notificationUtil.dismiss(updated);
    }
  }

  /**
   * The note is deleted from storage, then passed to the notification util's dismiss and to the
   * scheduler's cancel, in that order.
   */
  private void delete(PinnitNotification notification) {
    repository.delete(notification);
    notificationUtil.dismiss(notification);
    scheduler.cancel(notification);
  }

  /**
   * Assisted factory: Dagger supplies every other dependency, and the caller passes only the
   * view-effect consumer.
   */
  @AssistedFactory
  public interface Factory {
    NotificationsScreenEffectHandler create(
        Consumer<NotificationScreenViewEffect> viewEffectConsumer);
  }
}
