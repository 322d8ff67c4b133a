/*
 * Test helpers that reach the running app. Injected objects are pulled from a freshly injected
 * UnpinNotificationReceiver, and app state is read from Robolectric's application, notification
 * manager and fragment managers. await is the one waiting loop; it drains the main looper between
 * checks so posted work and LiveData updates land before the condition is tested.
 */
package dev.telmelor.pinnit.background.receivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.work.impl.WorkManagerImpl;

import dev.telmelor.pinnit.PinnitApp;
import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Reaches the app's own objects through its component, and waits for its background work. */
public final class AppHarness {
  private AppHarness() {
  }

  public static NotificationRepository repository() {
    return injected().repository;
  }

  /** Every stored note, read the way the list reads them. */
  public static List<PinnitNotification> allNotes() {
    // observeForever makes the LiveData active so its query runs; the empty observer exists only
    // for that.
    LiveData<List<PinnitNotification>> notes = repository().notifications();
    notes.observeForever(list -> {
    });
    // Returns the first non-null list, which is empty when nothing is stored.
    await(() -> notes.getValue() != null);
    return notes.getValue();
  }

  public static NotificationUtil notificationUtil() {
    return injected().notificationUtil;
  }

  private static UnpinNotificationReceiver injected() {
    // Each call injects a new receiver only to read its repository and notificationUtil fields,
    // which are visible from this package.
    UnpinNotificationReceiver receiver = new UnpinNotificationReceiver();
    ((UnpinNotificationReceiver_GeneratedInjector) app().generatedComponent())
        .injectUnpinNotificationReceiver(receiver);
    return receiver;
  }

  public static PinnitApp app() {
    return (PinnitApp) RuntimeEnvironment.getApplication();
  }

  /** Runs a database call off the main thread, as Room requires. */
  public static <T> T onIo(Callable<T> call) {
    FutureTask<T> task = new FutureTask<>(call);
    new Thread(task).start();
    try {
      // Blocks the test until the call finishes on its own thread. Any failure, including one
      // thrown by the call, becomes an AssertionError.
      return task.get();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  public static void await(BooleanSupplier condition) {
    // The limit is ten seconds from the call, polled every 10 ms.
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      // Idling first means work already posted to the main looper counts on the very first check.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("Timed out waiting");
      }
      try {
        // Sleeping lets background threads make progress between looper drains.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static List<Notification> shade() {
    return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
  }

  public static Fragment screen(MainActivity activity) {
    // The screen fragment sits in the activity's content container.
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /** Waits until parent shows a dialog or sheet of the given type, and returns it. */
  public static <T extends DialogFragment> T shown(Fragment parent, Class<T> type) {
    // A one-element array lets the lambda hand its find back out.
    Object[] found = new Object[1];
    await(() -> {
      // Only the parent's child manager is searched, so a dialog shown on another manager is not
      // found and the wait times out.
      parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance)
          .findFirst().ifPresent(fragment -> found[0] = fragment);
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /** WorkManager keeps its instance in static fields; each test's app starts its own. */
  public static void resetWorkManager() {
    // Clearing both fields makes the next getInstance start a fresh WorkManager for the new app.
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
  }
}
