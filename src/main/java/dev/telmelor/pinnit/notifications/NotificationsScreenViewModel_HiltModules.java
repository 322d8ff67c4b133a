/*
 * Registers NotificationsScreenViewModel for lookup by name. KeyModule adds the class name to a
 * string set, and BindsModule puts the view model into a ViewModel map under that same name. The
 * two string literals must stay identical, or the key and the map entry no longer line up.
 */
package dev.telmelor.pinnit.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsScreenViewModel_HiltModules {
  private NotificationsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.telmelor.pinnit.notifications.NotificationsScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.telmelor.pinnit.notifications.NotificationsScreenViewModel")
    public abstract ViewModel binds(NotificationsScreenViewModel vm);
  }
}
