/*
 * Starts MainActivity under Robolectric and checks the empty list and the background-work warning.
 * Each test waits through AppHarness.await for background loading to show the empty state before
 * asserting. The warning tests override Build.MANUFACTURER, which restoreManufacturer puts back
 * after every test.
 */
package dev.telmelor.pinnit.activity;

import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;

import dev.telmelor.pinnit.PinnitApp;
import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.options.OemWarningDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Read when the test instance is made, before any test changes it.
   */
  private final String manufacturer = Build.MANUFACTURER;

  @After
  public void restoreManufacturer() {
    ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
  }

  @Test
  public void startShowsTheEmptyList() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof PinnitApp);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertNotNull(activity.appPreferencesStore);
    assertNotNull(activity.dispatcherProvider);
    View empty = activity.findViewById(R.id.noNotificationsTextView);
    // The list loads off the main thread, so the empty text appears only after some polling.
    await(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE,
        activity.findViewById(R.id.noNotificationsImageView).getVisibility());
  }

  @Test
  public void oemWarningShowsOnceOnAListedManufacturer() {
    // A manufacturer on the warning list; the first launch must show the dialog and store that it
    // was shown.
    ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
    MainActivity first = Robolectric.setupActivity(MainActivity.class);
    await(() -> showsWarning(first));
    assertTrue(AppPreferences.read(first.appPreferencesStore).oemWarningShown());
    // The second activity reads the same stored flag, so no warning may appear.
    MainActivity second = Robolectric.setupActivity(MainActivity.class);
    settle(second);
    assertFalse(showsWarning(second));
  }

  @Test
  public void otherManufacturersGetNoWarning() {
    ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    settle(activity);
    assertFalse(showsWarning(activity));
    assertFalse(AppPreferences.read(activity.appPreferencesStore).oemWarningShown());
  }

  private static void settle(MainActivity activity) {
    View empty = activity.findViewById(R.id.noNotificationsTextView);
    await(() -> empty.getVisibility() == View.VISIBLE);
    // An extra 300 ms of polling gives a late warning check time to show a dialog, so asserting
    // that none appeared means something.
    long end = System.currentTimeMillis() + 300;
    await(() -> System.currentTimeMillis() > end);
  }

  private static boolean showsWarning(MainActivity activity) {
    // Only the activity's own fragment manager is searched, not child managers.
    return activity.getSupportFragmentManager().getFragments().stream()
        .anyMatch(fragment -> fragment instanceof OemWarningDialog);
  }
}
