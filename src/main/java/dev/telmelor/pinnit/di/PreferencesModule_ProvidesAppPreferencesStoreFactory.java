/*
 * Supplies the DataStore holding AppPreferences by passing a Context from the injected provider to
 * PreferencesModule. This factory keeps no reference to a store it has returned; every get() asks
 * the module again.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class PreferencesModule_ProvidesAppPreferencesStoreFactory implements Factory<DataStore<AppPreferences>> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidesAppPreferencesStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<AppPreferences> get() {
    return providesAppPreferencesStore(contextProvider.get());
  }

  public static PreferencesModule_ProvidesAppPreferencesStoreFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidesAppPreferencesStoreFactory(contextProvider);
  }

  public static DataStore<AppPreferences> providesAppPreferencesStore(Context context) {
    // A null store from the module surfaces as a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providesAppPreferencesStore(context));
  }
}
