/*
 * Adapts NotificationsScreenEffectHandler_Factory to the NotificationsScreenEffectHandler.Factory
 * interface. Injection sites can then call create with only a view-effect consumer and receive a
 * new handler.
 */
package dev.telmelor.pinnit.notifications;

import com.spotify.mobius.functions.Consumer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationsScreenEffectHandler_Factory_Impl implements NotificationsScreenEffectHandler.Factory {
  private final NotificationsScreenEffectHandler_Factory delegateFactory;

  NotificationsScreenEffectHandler_Factory_Impl(NotificationsScreenEffectHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationsScreenEffectHandler create(
      Consumer<NotificationScreenViewEffect> viewEffectConsumer) {
    return delegateFactory.get(viewEffectConsumer);
  }

  /**
   * Both static creators wrap a single adapter in an InstanceFactory, so every request for the
   * Factory returns that one adapter. They differ only in whether they return the javax or the
   * Dagger Provider type.
   */
  public static Provider<NotificationsScreenEffectHandler.Factory> create(
      NotificationsScreenEffectHandler_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationsScreenEffectHandler_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationsScreenEffectHandler.Factory> createFactoryProvider(
      NotificationsScreenEffectHandler_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationsScreenEffectHandler_Factory_Impl(delegateFactory));
  }
}
