/*
 * Once injected, reads the saved theme on the io dispatcher and applies its night mode on main.
 * The injected configuration is what WorkManager receives, so workers are built through the worker
 * factory from the root component.
 */
package dev.telmelor.pinnit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.core.DataStore;
import androidx.work.Configuration;

import dagger.hilt.android.HiltAndroidApp;

import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import javax.inject.Inject;

@HiltAndroidApp(Application.class)
public class PinnitApp extends Hilt_PinnitApp implements Configuration.Provider {
  @Inject
  DataStore<AppPreferences> appPreferencesStore;

  @Inject
  Configuration configuration;

  @Inject
  DispatcherProvider dispatcherProvider;

  @Override
  public void onCreate() {
    // Must come first: Hilt_PinnitApp injects the fields there, and until then they are null.
    super.onCreate();
    dispatcherProvider.io().execute(() -> {
      // The preferences read happens on io(), and only the resulting int crosses to main(), where
      // the delegate call is made.
      int nightMode = AppPreferences.read(appPreferencesStore).theme().nightMode;
      dispatcherProvider.main().execute(() -> AppCompatDelegate.setDefaultNightMode(nightMode));
    });
  }

  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    return configuration;
  }
}
