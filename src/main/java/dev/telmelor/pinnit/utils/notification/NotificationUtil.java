/*
 * Posts and cancels a note's notification under an id taken from the hash of the note's uuid. So
 * showing a note again replaces its notification, and dismissing finds it. The constructor makes
 * the channel every notification is posted to. Each notification carries three pending intents:
 * one opens MainActivity on tap, and two send broadcasts with the uuid, one when the notification
 * is cleared and one when Unpin is pressed.
 */
package dev.telmelor.pinnit.utils.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dagger.hilt.android.qualifiers.ApplicationContext;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.background.receivers.DeleteNotificationReceiver;
import dev.telmelor.pinnit.background.receivers.UnpinNotificationReceiver;
import dev.telmelor.pinnit.data.PinnitNotification;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows a pinned note as an ongoing notification, and takes it away again.
 */
@Singleton
public class NotificationUtil {
  public static final String EXTRA_UUID = "dev.telmelor.pinnit.extra.UUID";

  private static final String CHANNEL_ID = "pinned_notes";

  /**
   * FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent. Recent Android
   * versions require FLAG_IMMUTABLE or FLAG_MUTABLE on every pending intent.
   */
  private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

  private final Context context;

  private final NotificationManagerCompat notificationManager;

  @Inject
  public NotificationUtil(@ApplicationContext Context context) {
    this.context = context;
    notificationManager = NotificationManagerCompat.from(context);
    // Creating a channel that already exists only updates its name and description. So repeating
    // it on each construction leaves the user's settings for the channel in place.
    notificationManager.createNotificationChannel(new NotificationChannelCompat.Builder(
        CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
        .setName(context.getString(R.string.notification_channel))
        .build());
  }

  public void show(@NonNull PinnitNotification notification) {
    // The same id serves as the notification id, the request code of the tap intent, and, through
    // broadcast, the request code of both broadcast intents.
    int id = notification.uuid.hashCode();
    Intent open = new Intent(context, MainActivity.class);
    notificationManager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_pinnit)
        .setContentTitle(notification.title)
        .setContentText(notification.content)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.content))
        .setOngoing(true)
        .setContentIntent(PendingIntent.getActivity(context, id, open, FLAGS))
        .setDeleteIntent(broadcast(DeleteNotificationReceiver.class, notification))
        .addAction(0, context.getString(R.string.unpin),
            broadcast(UnpinNotificationReceiver.class, notification))
        .build());
  }

  public void dismiss(@NonNull PinnitNotification notification) {
    notificationManager.cancel(notification.uuid.hashCode());
  }

  private PendingIntent broadcast(Class<?> receiver, PinnitNotification notification) {
    Intent intent = new Intent(context, receiver)
        .putExtra(EXTRA_UUID, notification.uuid.toString());
    // The delete and unpin intents share a request code but name different receivers, so they stay
    // two separate pending intents.
    return PendingIntent.getBroadcast(context, notification.uuid.hashCode(), intent, FLAGS);
  }
}
