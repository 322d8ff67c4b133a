/*
 * Sets PinnitApp's three injected fields from providers the component passes in. create and the
 * constructor only store the providers. injectMembers calls get() on each one once and writes the
 * results in a fixed order through the static helpers, which a component can also call directly
 * with ready values.
 */
package dev.telmelor.pinnit;

import androidx.datastore.core.DataStore;
import androidx.work.Configuration;

import dagger.MembersInjector;

import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.utils.DispatcherProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinnitApp_MembersInjector implements MembersInjector<PinnitApp> {
  private final Provider<DataStore<AppPreferences>> appPreferencesStoreProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PinnitApp_MembersInjector(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appPreferencesStoreProvider = appPreferencesStoreProvider;
    this.configurationProvider = configurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<PinnitApp> create(
      Provider<DataStore<AppPreferences>> appPreferencesStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PinnitApp_MembersInjector(appPreferencesStoreProvider, configurationProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PinnitApp instance) {
    // Each get() runs on every call here; whether repeated injections share one instance depends
    // on how the binding is scoped, not on this class.
    injectAppPreferencesStore(instance, appPreferencesStoreProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectAppPreferencesStore(PinnitApp instance,
      DataStore<AppPreferences> appPreferencesStore) {
    // Writes the field directly, so it must stay visible within this package; making it private in
    // PinnitApp breaks this class.
    instance.appPreferencesStore = appPreferencesStore;
  }

  public static void injectConfiguration(PinnitApp instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectDispatcherProvider(PinnitApp instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
