/*
 * Registers EditorScreenViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name to a
 * set of strings.
 */
package dev.telmelor.pinnit.editor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditorScreenViewModel_HiltModules {
  private EditorScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dev.telmelor.pinnit.editor.EditorScreenViewModel")
    public abstract ViewModel binds(EditorScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dev.telmelor.pinnit.editor.EditorScreenViewModel";
    }
  }
}
