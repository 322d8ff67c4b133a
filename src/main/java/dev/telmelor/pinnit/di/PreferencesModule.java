/*
 * Builds the one DataStore behind AppPreferences. It reads and writes datastore/app_preferences.pb
 * under the app's files directory, using AppPreferences.Serializer.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import dev.telmelor.pinnit.data.preferences.AppPreferences;

import java.io.File;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class PreferencesModule {
  public static final PreferencesModule INSTANCE = new PreferencesModule();

  private PreferencesModule() {
  }

  /**
   * Singleton because DataStore allows only one active instance per file.
   */
  @Provides
  @Singleton
  public DataStore<AppPreferences> providesAppPreferencesStore(
      @ApplicationContext Context context) {
    // The lambda yields the file only when DataStore first needs it.
    return DataStoreFactory.INSTANCE.create(new AppPreferences.Serializer(),
        () -> new File(context.getFilesDir(), "datastore/app_preferences.pb"));
  }
}
