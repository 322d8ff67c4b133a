/*
 * Fills the preferences data store and dispatcher provider fields of a MainActivity using Dagger
 * providers. The constructor, or the create factory, keeps the two providers. Each injectMembers
 * call then asks each provider for a value and passes it to that field's static setter, store
 * first and dispatcher second. The static setters can also be called directly with values obtained
 * some other way.
 */
package dev.telmelor.pinnit.activity;

import androidx.datastore.core.DataStore;

import dagger.MembersInjector;

import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The provider is kept instead of a data store, so the store is only fetched when injectMembers
   * runs.
   */
  private final Provider<DataStore<AppPreferences>> appPreferencesStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MainActivity_MembersInjector(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appPreferencesStoreProvider = appPreferencesStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MainActivity_MembersInjector(appPreferencesStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If this get throws, the dispatcher field below is never assigned.
    injectAppPreferencesStore(instance, appPreferencesStoreProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectAppPreferencesStore(MainActivity instance,
      DataStore<AppPreferences> appPreferencesStore) {
    // Assigns the field directly, so MainActivity must keep it non-private and visible from this
    // package.
    instance.appPreferencesStore = appPreferencesStore;
  }

  public static void injectDispatcherProvider(MainActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
