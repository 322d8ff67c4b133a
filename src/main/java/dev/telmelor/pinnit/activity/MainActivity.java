/*
 * Shows the notes list on a fresh start and, on devices from the listed makers, shows a one-time
 * warning dialog. The check runs on io() and the dialog is posted back to main(), and a stored
 * flag keeps it from appearing again.
 */
package dev.telmelor.pinnit.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.core.DataStore;

import dagger.hilt.android.AndroidEntryPoint;

import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.notifications.NotificationsScreen;
import dev.telmelor.pinnit.options.OemWarningDialog;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Hosts the screens, starting with the list of notes.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MainActivity extends Hilt_MainActivity {
  /** Makers known to stop apps' background work, as Build.MANUFACTURER names them. */
  static final List<String> BACKGROUND_KILLING_MANUFACTURERS = Arrays.asList("samsung", "huawei",
      "honor", "xiaomi", "oneplus", "oppo", "realme", "vivo", "meizu", "asus", "sony", "nokia");

  @Inject
  DataStore<AppPreferences> appPreferencesStore;

  @Inject
  DispatcherProvider dispatcherProvider;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the screen, so replacing it again would throw
    // away the restored one; the warning check is also skipped.
    if (savedInstanceState != null) {
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, new NotificationsScreen())
        .commit();
    // Lowercased with Locale.ROOT so the match against the lowercase list does not depend on the
    // device locale; for example, a capitalised maker name still matches.
    if (BACKGROUND_KILLING_MANUFACTURERS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
      dispatcherProvider.io().execute(this::warnOnce);
    }
  }

  private void warnOnce() {
    // Runs on io(); once the flag is set, every later launch returns here.
    if (AppPreferences.read(appPreferencesStore).oemWarningShown()) {
      return;
    }
    // The flag is stored on io() before the dialog is posted to main().
    AppPreferences.update(appPreferencesStore, AppPreferences::withOemWarningShown);
    dispatcherProvider.main().execute(() -> {
      // Showing a dialog after the state has been saved would throw from the fragment manager, so
      // the show is skipped in that case.
      if (!getSupportFragmentManager().isStateSaved()) {
        new OemWarningDialog().show(getSupportFragmentManager(), null);
      }
    });
  }
}
