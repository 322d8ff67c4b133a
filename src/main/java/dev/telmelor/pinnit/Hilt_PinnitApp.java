/*
 * Creates the root component on demand from the application itself and injects PinnitApp once in
 * onCreate, before the platform's onCreate and before any subclass code that follows it.
 */
package dev.telmelor.pinnit;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of PinnitApp: owns the root component and injects the application in onCreate.
 */
public abstract class Hilt_PinnitApp extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second onCreate injecting again.
   */
  private boolean injected = false;

  /**
   * The supplier runs on the first generatedComponent call, not when the application is
   * constructed; the application passes itself as the context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerPinnitApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PinnitApp.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so subclass code that runs after super.onCreate
    // returns sees its fields set.
    if (!injected) {
      injected = true;
      ((PinnitApp_GeneratedInjector) generatedComponent())
          .injectPinnitApp(UnsafeCasts.<PinnitApp>unsafeCast(this));
    }
    super.onCreate();
  }
}
