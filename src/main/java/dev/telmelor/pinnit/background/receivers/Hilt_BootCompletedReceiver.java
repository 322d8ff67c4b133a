/*
 * Fills a BootCompletedReceiver's injected fields on its first broadcast. It fetches the component
 * for the context and calls the generated injector on this instance, so the subclass's fields are
 * set once super.onReceive returns.
 */
package dev.telmelor.pinnit.background.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of BootCompletedReceiver: injects its fields from the application's component on the
 * first onReceive, before the subclass reads them.
 */
public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      // Set first, so later broadcasts on the same instance skip the lookup and keep the fields
      // already set.
      injected = true;
      Object component = BroadcastReceiverComponentManager.generatedComponent(context);
      ((BootCompletedReceiver_GeneratedInjector) component)
          .injectBootCompletedReceiver(UnsafeCasts.<BootCompletedReceiver>unsafeCast(this));
    }
  }
}
