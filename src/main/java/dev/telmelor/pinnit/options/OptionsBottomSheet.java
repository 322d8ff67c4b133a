/*
 * Reads the stored theme on the io executor, then on the main thread checks the matching button
 * and only afterwards starts listening. Because of that order, loading the saved choice never
 * writes it back. A later check stores the new theme on io and then applies its night mode on
 * main. The injected store and dispatchers are set by the base class on attach, before
 * onCreateView.
 */
package dev.telmelor.pinnit.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.core.DataStore;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.data.preferences.AppPreferences.Theme;
import dev.telmelor.pinnit.databinding.ThemeSelectionSheetBinding;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import javax.inject.Inject;

/**
 * Picks the app's theme: light, dark, or following the system. The choice is stored and applied
 * at once.
 */
@AndroidEntryPoint(BottomSheetDialogFragment.class)
public class OptionsBottomSheet extends Hilt_OptionsBottomSheet {
  @Inject
  DataStore<AppPreferences> appPreferencesStore;

  @Inject
  DispatcherProvider dispatcherProvider;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ThemeSelectionSheetBinding binding =
        ThemeSelectionSheetBinding.inflate(inflater, container, false);
    dispatcherProvider.io().execute(() -> {
      Theme saved = AppPreferences.read(appPreferencesStore).theme();
      dispatcherProvider.main().execute(() -> {
        // The switch covers every Theme value with no default, so adding a value will not compile
        // until it has a button here.
        binding.themeButtonGroup.check(switch (saved) {
          case LIGHT -> R.id.darkModeOff;
          case DARK -> R.id.darkModeOn;
          case AUTO -> R.id.darkModeAuto;
        });
        // The listener also fires for a button losing its check, so only the newly checked id
        // acts. Any id other than off or on counts as AUTO.
        binding.themeButtonGroup.addOnButtonCheckedListener((group, id, checked) -> {
          if (checked) {
            select(id == R.id.darkModeOff ? Theme.LIGHT
                : id == R.id.darkModeOn ? Theme.DARK : Theme.AUTO);
          }
        });
      });
    });
    return binding.getRoot();
  }

  private void select(Theme theme) {
    dispatcherProvider.io().execute(() -> {
      AppPreferences.update(appPreferencesStore, preferences -> preferences.withTheme(theme));
      // The night mode is applied only after the write returns, and setDefaultNightMode may
      // recreate started activities to show it.
      dispatcherProvider.main().execute(
          () -> AppCompatDelegate.setDefaultNightMode(theme.nightMode));
    });
  }
}
