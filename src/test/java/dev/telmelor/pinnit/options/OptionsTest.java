/*
 * Robolectric tests of the options and about sheets. Choosing dark mode must be stored, applied
 * through AppCompatDelegate, and applied again when the application's onCreate runs. The about
 * sheet shows the version label, and its buttons start VIEW intents, which browsed reads back.
 */
package dev.telmelor.pinnit.options;

import static dev.telmelor.pinnit.background.receivers.AppHarness.app;
import static dev.telmelor.pinnit.background.receivers.AppHarness.await;
import static dev.telmelor.pinnit.background.receivers.AppHarness.screen;
import static dev.telmelor.pinnit.background.receivers.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.data.preferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
  private MainActivity activity;

  @Before
  public void start() {
    activity = Robolectric.setupActivity(MainActivity.class);
  }

  /**
   * The night mode is process-wide static state in AppCompatDelegate, so it is reset after each
   * test to keep it from leaking into later tests.
   */
  @After
  public void resetTheme() {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
  }

  @Test
  public void themeChoiceIsStoredAppliedAndAppliedAgainAtStart() {
    activity.findViewById(R.id.navigationIcon).performClick();
    OptionsBottomSheet sheet = shown(screen(activity), OptionsBottomSheet.class);
    MaterialButtonToggleGroup group = sheet.requireView().findViewById(R.id.themeButtonGroup);
    // With nothing chosen yet, the Auto button starts checked.
    await(() -> group.getCheckedButtonId() == R.id.darkModeAuto);
    sheet.requireView().findViewById(R.id.darkModeOn).performClick();
    await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
    // The stored value is read back through the sheet's own preferences store.
    assertEquals(AppPreferences.Theme.DARK,
        AppPreferences.read(sheet.appPreferencesStore).theme());
    // The mode is cleared by hand, so only the restarted application's onCreate can set it back to
    // dark from the stored preference.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    app().onCreate();
    await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
  }

  @Test
  public void aboutShowsTheVersionAndOpensTheSourceAndTheWarning() {
    activity.findViewById(R.id.actionIcon).performClick();
    AboutBottomSheet about = shown(screen(activity), AboutBottomSheet.class);
    View sheet = about.requireView();
    assertEquals("Version 1.4.0",
        ((TextView) sheet.findViewById(R.id.appVersionTextView)).getText().toString());
    // The source code button must start a VIEW intent for the project's page.
    sheet.findViewById(R.id.sourceCodeButton).performClick();
    assertEquals("https://github.com/telmelor/pinnit", browsed());
    sheet.findViewById(R.id.oemWarningButton).performClick();
    OemWarningDialog warning = shown(screen(activity), OemWarningDialog.class);
    // The warning dialog's instructions button opens an external page in the same way.
    warning.requireDialog().findViewById(R.id.showInstructionsButton).performClick();
    assertEquals("https://dontkillmyapp.com", browsed());
  }

  /**
   * Takes the next activity start that Robolectric recorded and removes it, so consecutive calls
   * see consecutive starts. It also checks that the intent is a VIEW.
   */
  private String browsed() {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    return intent.getDataString();
  }
}
