/*
 * Re-shows every pinned note when this receiver's broadcast arrives. The repository is read off
 * the main thread through Async, which keeps the broadcast alive until the loop ends.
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

import javax.inject.Inject;

/**
 * Shows every pinned note again once the app is updated.
 */
@AndroidEntryPoint(BroadcastReceiver.class)
public class AppUpdateReceiver extends Hilt_AppUpdateReceiver {
  @Inject
  NotificationRepository repository;

  @Inject
  NotificationUtil notificationUtil;

  @Inject
  DispatcherProvider dispatcherProvider;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Comes first because the Hilt base class injects the fields in its onReceive.
    super.onReceive(context, intent);
    Async.run(this, dispatcherProvider, () -> {
      // With no pinned notes the loop does nothing and the broadcast simply finishes.
      for (PinnitNotification notification : repository.pinnedNotifications()) {
        notificationUtil.show(notification);
      }
    });
  }
}
