/*
 * Fragment base through which Hilt's component manager member-injects EditorScreen once, on its
 * first attach. It also routes ViewModelProvider requests through Hilt's factory so that
 * @HiltViewModel classes can be built.
 */
package dev.telmelor.pinnit.editor;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of EditorScreen: injects it from its activity's component when it attaches, and
 * hands its view models Hilt's factory.
 */
public abstract class Hilt_EditorScreen extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created lazily on first use, then reused for the fragment's lifetime.
   */
  private FragmentComponentManager componentManager;

  /**
   * onAttach can run more than once for the same fragment; this flag keeps injection to the first
   * time.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag is set before injecting, so a second attach never injects again.
    if (!injected) {
      injected = true;
      ((EditorScreen_GeneratedInjector) generatedComponent())
          .injectEditorScreen(UnsafeCasts.<EditorScreen>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's own default factory, which it takes as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
