/*
 * Provides NotificationsScreenInit instances, which need no dependencies. create hands out one
 * shared factory kept in a lazily loaded holder class, while get and newInstance still build a new
 * init object on every call.
 */
package dev.telmelor.pinnit.notifications;

import dagger.internal.Factory;

public final class NotificationsScreenInit_Factory implements Factory<NotificationsScreenInit> {
  @Override
  public NotificationsScreenInit get() {
    return newInstance();
  }

  public static NotificationsScreenInit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsScreenInit newInstance() {
    return new NotificationsScreenInit();
  }

  private static final class InstanceHolder {
    private static final NotificationsScreenInit_Factory INSTANCE = new NotificationsScreenInit_Factory();
  }
}
