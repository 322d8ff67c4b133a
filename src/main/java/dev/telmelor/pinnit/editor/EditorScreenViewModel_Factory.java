/*
 * Builds an EditorScreenViewModel from five providers: the SavedStateHandle, the update and init
 * objects, the effect handler factory and a Mobius WorkRunner. The view model gets the factory
 * rather than a finished handler, because building a handler needs a view effect consumer that the
 * graph does not provide. Each get call queries every provider once and returns a new view model.
 */
package dev.telmelor.pinnit.editor;

import androidx.lifecycle.SavedStateHandle;

import com.spotify.mobius.runners.WorkRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorScreenViewModel_Factory implements Factory<EditorScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EditorScreenUpdate> updateProvider;

  private final Provider<EditorScreenInit> initProvider;

  private final Provider<EditorScreenEffectHandler.Factory> effectHandlerFactoryProvider;

  private final Provider<WorkRunner> workRunnerProvider;

  public EditorScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditorScreenUpdate> updateProvider, Provider<EditorScreenInit> initProvider,
      Provider<EditorScreenEffectHandler.Factory> effectHandlerFactoryProvider,
      Provider<WorkRunner> workRunnerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateProvider = updateProvider;
    this.initProvider = initProvider;
    this.effectHandlerFactoryProvider = effectHandlerFactoryProvider;
    this.workRunnerProvider = workRunnerProvider;
  }

  @Override
  public EditorScreenViewModel get() {
    // Argument order follows EditorScreenViewModel's constructor: handle, update, init, effect
    // handler factory, then work runner.
    return newInstance(savedStateHandleProvider.get(), updateProvider.get(), initProvider.get(), effectHandlerFactoryProvider.get(), workRunnerProvider.get());
  }

  public static EditorScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditorScreenUpdate> updateProvider, Provider<EditorScreenInit> initProvider,
      Provider<EditorScreenEffectHandler.Factory> effectHandlerFactoryProvider,
      Provider<WorkRunner> workRunnerProvider) {
    return new EditorScreenViewModel_Factory(savedStateHandleProvider, updateProvider, initProvider, effectHandlerFactoryProvider, workRunnerProvider);
  }

  /**
   * Lets callers build the view model from ready objects without going through any provider.
   */
  public static EditorScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      EditorScreenUpdate update, EditorScreenInit init,
      EditorScreenEffectHandler.Factory effectHandlerFactory, WorkRunner workRunner) {
    return new EditorScreenViewModel(savedStateHandle, update, init, effectHandlerFactory, workRunner);
  }
}
