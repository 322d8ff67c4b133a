/*
 * Constructs NotificationsScreenViewModel from five providers: the saved-state handle, the Mobius
 * update and init logic, the effect-handler factory and a WorkRunner. The providers are kept at
 * construction and resolved only inside get, so nothing is created until a view model is
 * requested. Each get produces a new view model from whatever values the providers return under
 * their own scoping. NotificationsScreenViewModel_HiltModules binds the resulting view model into
 * a map keyed by its class name.
 */
package dev.telmelor.pinnit.notifications;

import androidx.lifecycle.SavedStateHandle;

import com.spotify.mobius.runners.WorkRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsScreenViewModel_Factory implements Factory<NotificationsScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotificationsScreenUpdate> updateProvider;

  private final Provider<NotificationsScreenInit> initProvider;

  /**
   * This provider supplies the assisted factory rather than a finished handler, because a handler
   * also needs a view-effect consumer that this class cannot provide.
   */
  private final Provider<NotificationsScreenEffectHandler.Factory> effectHandlerFactoryProvider;

  private final Provider<WorkRunner> workRunnerProvider;

  public NotificationsScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationsScreenUpdate> updateProvider,
      Provider<NotificationsScreenInit> initProvider,
      Provider<NotificationsScreenEffectHandler.Factory> effectHandlerFactoryProvider,
      Provider<WorkRunner> workRunnerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateProvider = updateProvider;
    this.initProvider = initProvider;
    this.effectHandlerFactoryProvider = effectHandlerFactoryProvider;
    this.workRunnerProvider = workRunnerProvider;
  }

  @Override
  public NotificationsScreenViewModel get() {
    // Resolves the five providers in constructor parameter order and passes them to newInstance,
    // which calls the constructor directly.
    return newInstance(savedStateHandleProvider.get(), updateProvider.get(), initProvider.get(), effectHandlerFactoryProvider.get(), workRunnerProvider.get());
  }

  public static NotificationsScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationsScreenUpdate> updateProvider,
      Provider<NotificationsScreenInit> initProvider,
      Provider<NotificationsScreenEffectHandler.Factory> effectHandlerFactoryProvider,
      Provider<WorkRunner> workRunnerProvider) {
    return new NotificationsScreenViewModel_Factory(savedStateHandleProvider, updateProvider, initProvider, effectHandlerFactoryProvider, workRunnerProvider);
  }

  public static NotificationsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      NotificationsScreenUpdate update, NotificationsScreenInit init,
      NotificationsScreenEffectHandler.Factory effectHandlerFactory, WorkRunner workRunner) {
    return new NotificationsScreenViewModel(savedStateHandle, update, init, effectHandlerFactory, workRunner);
  }
}
