/*
 * Supplies a new NotificationsScreenUpdate on each get or newInstance call, with no dependencies.
 * The factory itself is a single instance kept in InstanceHolder, created when create first loads
 * that nested class.
 */
package dev.telmelor.pinnit.notifications;

import dagger.internal.Factory;

public final class NotificationsScreenUpdate_Factory implements Factory<NotificationsScreenUpdate> {
  @Override
  public NotificationsScreenUpdate get() {
    return newInstance();
  }

  public static NotificationsScreenUpdate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsScreenUpdate newInstance() {
    return new NotificationsScreenUpdate();
  }

  private static final class InstanceHolder {
    private static final NotificationsScreenUpdate_Factory INSTANCE = new NotificationsScreenUpdate_Factory();
  }
}
