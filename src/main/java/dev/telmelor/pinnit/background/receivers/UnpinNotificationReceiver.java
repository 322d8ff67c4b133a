/*
 * Handles the Unpin action of a note's notification. It reads the note's uuid from the intent,
 * then through Async.run loads the note, stores it unpinned and dismisses its notification.
 */
package dev.telmelor.pinnit.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.AndroidEntryPoint;

import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The notification's "Unpin" action: stores the note unpinned and takes its notification away.
 */
@AndroidEntryPoint(BroadcastReceiver.class)
public class UnpinNotificationReceiver extends Hilt_UnpinNotificationReceiver {
  @Inject
  NotificationRepository repository;

  @Inject
  NotificationUtil notificationUtil;

  @Inject
  DispatcherProvider dispatcherProvider;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must come first: it sets repository, notificationUtil and dispatcherProvider, which are null
    // before it.
    super.onReceive(context, intent);
    // UUID.fromString throws if the extra is absent or not a valid uuid.
    UUID uuid = UUID.fromString(intent.getStringExtra(NotificationUtil.EXTRA_UUID));
    Async.run(this, dispatcherProvider, () -> {
      PinnitNotification notification = repository.notification(uuid);
      // A note deleted after its notification was posted loads as null, and the broadcast then
      // does nothing.
      if (notification != null) {
        // The copy returned by updatePinStatus, not the one loaded before it, is what gets
        // dismissed.
        notificationUtil.dismiss(repository.updatePinStatus(notification, false));
      }
    });
  }
}
