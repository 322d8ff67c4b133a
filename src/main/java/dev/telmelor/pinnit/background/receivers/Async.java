/*
 * Runs a receiver's work on the io dispatcher while holding the broadcast open, then releases it
 * once the work has ended, whether it returned or threw.
 */
package dev.telmelor.pinnit.background.receivers;

import android.content.BroadcastReceiver;

import dev.telmelor.pinnit.utils.DispatcherProvider;

/**
 * Keeps a broadcast alive while its work runs on io().
 */
final class Async {
  private Async() {
  }

  static void run(BroadcastReceiver receiver, DispatcherProvider dispatcherProvider,
      Runnable work) {
    // goAsync is taken on the calling thread, before onReceive returns, so the broadcast is not
    // treated as finished when onReceive ends.
    BroadcastReceiver.PendingResult result = receiver.goAsync();
    dispatcherProvider.io().execute(() -> {
      try {
        work.run();
      } finally {
        // In finally, so a throwing task still releases the broadcast instead of leaving it
        // pending.
        result.finish();
      }
    });
  }
}
