/*
 * Wraps the notes DAO and stamps creation and change times from the UTC clock. A new note gets a
 * random UUID. An update keeps the uuid and createdAt and goes through the same DAO save call.
 */
package dev.telmelor.pinnit.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Stores the notes. Every call but notifications() touches the database: call them on io().
 */
public class NotificationRepository {
  private final PinnitNotification.RoomDao notificationDao;

  private final UtcClock utcClock;

  @Inject
  public NotificationRepository(PinnitNotification.RoomDao notificationDao, UtcClock utcClock) {
    this.notificationDao = notificationDao;
    this.utcClock = utcClock;
  }

  @NonNull
  public LiveData<List<PinnitNotification>> notifications() {
    // Returned as LiveData rather than read directly; the effect handler observes it on the main
    // executor.
    return notificationDao.notifications();
  }

  @Nullable
  public PinnitNotification notification(@NonNull UUID uuid) {
    // Null when no note has this uuid.
    return notificationDao.notification(uuid);
  }

  @NonNull
  public List<PinnitNotification> pinnedNotifications() {
    return notificationDao.pinnedNotifications();
  }

  @NonNull
  public PinnitNotification save(@NonNull String title, @NonNull String content, boolean isPinned,
      @Nullable Schedule schedule) {
    // One instant is used for both createdAt and updatedAt, so a new note's two stamps are equal.
    Instant now = Instant.now(utcClock);
    PinnitNotification notification =
        new PinnitNotification(UUID.randomUUID(), title, content, isPinned, now, now, schedule);
    notificationDao.save(notification);
    return notification;
  }

  @NonNull
  public PinnitNotification update(@NonNull PinnitNotification notification,
      @NonNull String title, @NonNull String content, boolean isPinned,
      @Nullable Schedule schedule) {
    // Keeps the uuid and createdAt, takes every other field from the arguments, and sets updatedAt
    // to now.
    PinnitNotification updated = new PinnitNotification(notification.uuid, title, content,
        isPinned, notification.createdAt, Instant.now(utcClock), schedule);
    notificationDao.save(updated);
    return updated;
  }

  @NonNull
  public PinnitNotification updatePinStatus(@NonNull PinnitNotification notification,
      boolean isPinned) {
    // Saves the note again with only isPinned changed. This also moves updatedAt to now, so the
    // card's timestamp changes on every pin toggle.
    return update(notification, notification.title, notification.content, isPinned,
        notification.schedule);
  }

  public void delete(@NonNull PinnitNotification notification) {
    notificationDao.delete(notification);
  }
}
