/*
 * Hilt view model that runs the editor's Mobius loop. It seeds the loop with a model built from
 * the uuid argument in the saved state.
 */
package dev.telmelor.pinnit.editor;

import androidx.lifecycle.SavedStateHandle;

import com.spotify.mobius.runners.WorkRunner;

import dagger.hilt.android.lifecycle.HiltViewModel;

import dev.telmelor.pinnit.utils.MobiusLoopViewModel;

import java.util.UUID;

import javax.inject.Inject;

@HiltViewModel
public class EditorScreenViewModel extends MobiusLoopViewModel<EditorScreenModel,
    EditorScreenEvent, EditorScreenEffect, EditorScreenViewEffect> {
  /** The argument that names the note to edit; a new note has none. */
  static final String ARG_UUID = "uuid";

  @Inject
  public EditorScreenViewModel(SavedStateHandle savedStateHandle, EditorScreenUpdate update,
      EditorScreenInit init, EditorScreenEffectHandler.Factory effectHandlerFactory,
      WorkRunner workRunner) {
    // The effect handler factory is passed as a method reference, so the base class decides when
    // the handler is created.
    super(update, init, effectHandlerFactory::create, workRunner,
        EditorScreenModel.create(uuid(savedStateHandle.get(ARG_UUID))));
  }

  private static UUID uuid(String argument) {
    // A missing argument means a new note. A malformed string makes UUID.fromString throw
    // IllegalArgumentException.
    return argument == null ? null : UUID.fromString(argument);
  }
}
