/*
 * Supplies NotificationUtil instances for Dagger by passing the Context from its provider to the
 * constructor.
 */
package dev.telmelor.pinnit.utils.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtil_Factory implements Factory<NotificationUtil> {
  private final Provider<Context> contextProvider;

  public NotificationUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUtil get() {
    // The Context is fetched on each call and nothing is stored, so each get builds a new
    // NotificationUtil.
    return newInstance(contextProvider.get());
  }

  public static NotificationUtil_Factory create(Provider<Context> contextProvider) {
    return new NotificationUtil_Factory(contextProvider);
  }

  public static NotificationUtil newInstance(Context context) {
    return new NotificationUtil(context);
  }
}
