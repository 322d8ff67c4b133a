/*
 * Fills the data store and dispatcher fields of an existing OptionsBottomSheet for Dagger's
 * members injection. The constructor only stores the providers. Each injectMembers call asks both
 * providers again, so nothing is cached here. The static setters let a caller assign one field
 * without building this class.
 */
package dev.telmelor.pinnit.options;

import androidx.datastore.core.DataStore;

import dagger.MembersInjector;

import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import javax.inject.Provider;

public final class OptionsBottomSheet_MembersInjector implements MembersInjector<OptionsBottomSheet> {
  private final Provider<DataStore<AppPreferences>> appPreferencesStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public OptionsBottomSheet_MembersInjector(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appPreferencesStoreProvider = appPreferencesStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<OptionsBottomSheet> create(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OptionsBottomSheet_MembersInjector(appPreferencesStoreProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(OptionsBottomSheet instance) {
    // The store is set before the dispatcher. The sheet should not rely on either field until
    // injectMembers returns.
    injectAppPreferencesStore(instance, appPreferencesStoreProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectAppPreferencesStore(OptionsBottomSheet instance,
      DataStore<AppPreferences> appPreferencesStore) {
    // This assigns the field directly from another class, so the field cannot be private in
    // OptionsBottomSheet.
    instance.appPreferencesStore = appPreferencesStore;
  }

  public static void injectDispatcherProvider(OptionsBottomSheet instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
