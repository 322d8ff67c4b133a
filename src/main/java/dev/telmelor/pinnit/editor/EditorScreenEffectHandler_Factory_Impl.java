/*
 * Adapts EditorScreenEffectHandler_Factory to the EditorScreenEffectHandler.Factory interface.
 * create forwards the consumer to the delegate's get. Both static methods wrap a single adapter in
 * an InstanceFactory, so every lookup through that provider returns the same adapter object.
 */
package dev.telmelor.pinnit.editor;

import com.spotify.mobius.functions.Consumer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditorScreenEffectHandler_Factory_Impl implements EditorScreenEffectHandler.Factory {
  private final EditorScreenEffectHandler_Factory delegateFactory;

  EditorScreenEffectHandler_Factory_Impl(
      EditorScreenEffectHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditorScreenEffectHandler create(Consumer<EditorScreenViewEffect> viewEffectConsumer) {
    return delegateFactory.get(viewEffectConsumer);
  }

  public static Provider<EditorScreenEffectHandler.Factory> create(
      EditorScreenEffectHandler_Factory delegateFactory) {
    return InstanceFactory.create(new EditorScreenEffectHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create above, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<EditorScreenEffectHandler.Factory> createFactoryProvider(
      EditorScreenEffectHandler_Factory delegateFactory) {
    return InstanceFactory.create(new EditorScreenEffectHandler_Factory_Impl(delegateFactory));
  }
}
