/*
 * Injects MainActivity when its context first becomes available and routes view-model creation
 * through Hilt's factory. The component manager is made lazily on first use and then kept for the
 * life of the activity.
 */
package dev.telmelor.pinnit.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MainActivity: injects it as soon as it has a context, and hands its view models
 * Hilt's factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager is first called.
   */
  private ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_MainActivity() {
    // The listener fires during onCreate, so the fields are set by the time MainActivity's
    // onCreate continues past its super call. The flag stops a repeat dispatch from injecting
    // twice.
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((MainActivity_GeneratedInjector) generatedComponent())
            .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default factory, so view models known to Hilt come from the view-model component and
   * any others fall back to the default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
